/*
 * Base binding for an expert authentication screen. It holds an auth button, a tip text and three
 * RecyclerViews for certificates, education and experience. ExpertAuthBindingImpl pulls these
 * views from the inflated layout and passes them to the constructor in a fixed argument order.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ExpertAuthBinding extends ViewDataBinding {
  public final Button btAuth;

  public final RecyclerView certificateRecycler;

  public final RecyclerView eduRecycler;

  public final RecyclerView expRecycler;

  public final TextView tvTip;

  /**
   * Arguments are positional: ExpertAuthBindingImpl passes slots 5, 2, 4, 3 and 1 here, so
   * eduRecycler gets slot 4 and expRecycler gets slot 3.
   */
  public ExpertAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btAuth, RecyclerView certificateRecycler, RecyclerView eduRecycler,
      RecyclerView expRecycler, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAuth = btAuth;
    this.certificateRecycler = certificateRecycler;
    this.eduRecycler = eduRecycler;
    this.expRecycler = expRecycler;
    this.tvTip = tvTip;
  }
}
