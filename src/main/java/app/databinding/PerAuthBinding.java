/*
 * Base binding for a personal authentication form. It holds the EditText etComname, an image
 * RecyclerView and the tvHangye and tvTip text views, with mViewModel available for the bound
 * PerAuthVM.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnorix.viewmodels.activity.PerAuthVM;

public abstract class PerAuthBinding extends ViewDataBinding {
  /**
   * Public and mutable so a concrete subclass can store the bound view model; it starts null.
   */
  public PerAuthVM mViewModel;

  public final EditText etComname;

  public final RecyclerView imageRecycler;

  public final TextView tvHangye;

  public final TextView tvTip;

  public PerAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etComname, RecyclerView imageRecycler, TextView tvHangye, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etComname = etComname;
    this.imageRecycler = imageRecycler;
    this.tvHangye = tvHangye;
    this.tvTip = tvTip;
  }
}
