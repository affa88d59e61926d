/*
 * Abstract binding base with the button btJubao and a RecyclerView kept as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnorix.viewmodels.activity.ReportVM;

public abstract class ReportBaseBinding extends ViewDataBinding {
  public final Button btJubao;

  public final RecyclerView recycler;

  /**
   * Public and mutable; it is never assigned here, so it is null until a subclass or caller sets
   * it.
   */
  public ReportVM mReportVm;

  public ReportBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btJubao, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btJubao = btJubao;
    this.recycler = recycler;
  }
}
