/*
 * Abstract binding base for a list panel. It keeps its single RecyclerView in the final field
 * recycler, which is set in the constructor after the superclass setup.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListPanelBaseBinding extends ViewDataBinding {
  public final RecyclerView recycler;

  public ListPanelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }
}
