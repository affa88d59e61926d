/*
 * Abstract binding base that exposes six views of its layout as final fields, each assigned once
 * in the constructor: a RecyclerView, a SmartRefreshLayout, an RLinearLayout, an RTextView and two
 * ImageViews. It also holds a public invAnsVm field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garnorix.viewmodels.activity.InvAnsVM;

public abstract class InvAnsBinding3 extends ViewDataBinding {

  
  public final RecyclerView recyclerView;
  
  public final RLinearLayout sharedThridLayout;
  
  public final SmartRefreshLayout smartRefreshLayout;
  
  public final RTextView tvSendInv;
  
  public final ImageView weixin;
  
  public final ImageView weixinpy;
  
  /**
   * This field is neither final nor assigned here, so it stays null until something sets it.
   */
  public InvAnsVM invAnsVm;
  

  public InvAnsBinding3(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, RLinearLayout sharedThridLayout, SmartRefreshLayout smartRefreshLayout, RTextView tvSendInv, ImageView weixin, ImageView weixinpy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.sharedThridLayout = sharedThridLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvSendInv = tvSendInv;
    this.weixin = weixin;
    this.weixinpy = weixinpy;
  }

}
