/*
 * Abstract binding base for a detail screen with three RecyclerViews kept as public final fields.
 * It also declares two bound variables, an InfoDetailBean and a DetailOptVM, through abstract
 * setters that subclasses implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnorix.bean.InfoDetailBean;
import com.garnorix.viewmodels.others.DetailOptVM;

public abstract class InfoDetailBaseBinding extends ViewDataBinding {
  public final RecyclerView imgRecy;

  public final RecyclerView recyclerSecond;

  public final RecyclerView rvFile;

  /**
   * Public and mutable; nothing here assigns it, so it stays null until a subclass setter or a
   * caller fills it.
   */
  public InfoDetailBean mInfoDetail;

  public DetailOptVM mDetailOptVm;

  public InfoDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView imgRecy, RecyclerView recyclerSecond, RecyclerView rvFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRecy = imgRecy;
    this.recyclerSecond = recyclerSecond;
    this.rvFile = rvFile;
  }

  public abstract void setInfoDetail(InfoDetailBean infoDetail);

  public abstract void setDetailOptVm(DetailOptVM detailOptVm);
}
