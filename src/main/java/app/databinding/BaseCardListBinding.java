/*
 * Holds typed references to one layout's filter card and two RecyclerViews, so callers reach them
 * as fields rather than by lookup. It is abstract, so a subclass constructor must supply all three
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseCardListBinding extends ViewDataBinding {
  public final androidx.cardview.widget.CardView cardFilter;
  public final androidx.recyclerview.widget.RecyclerView rvFirst;
  public final androidx.recyclerview.widget.RecyclerView rvSecond;

  public BaseCardListBinding(Object bindingComponent, View root, int localFieldCount
      , androidx.cardview.widget.CardView cardFilter
      , androidx.recyclerview.widget.RecyclerView rvFirst
      , androidx.recyclerview.widget.RecyclerView rvSecond
  ) {
    super(bindingComponent, root, localFieldCount);
    this.cardFilter = cardFilter;
    this.rvFirst = rvFirst;
    this.rvSecond = rvSecond;
  }
}
