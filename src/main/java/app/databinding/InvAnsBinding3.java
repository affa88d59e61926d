package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garnorix.viewmodels.activity.InvAnsVM;

/**
 * Base binding for the screen with a refreshable list, a rounded container and text, and two
 * images.
 */
public abstract class InvAnsBinding3 extends ViewDataBinding {

  
  public final RecyclerView recyclerView;
  
  public final RLinearLayout linearLayout;
  
  public final SmartRefreshLayout refreshLayout;
  
  public final RTextView textView;
  
  public final ImageView firstImage;
  
  public final ImageView secondImage;
  
  public InvAnsVM invAnsVm;
  

  /**
   * Argument order must match the subclass's casts from its bindings array.
   */
  public InvAnsBinding3(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, RLinearLayout linearLayout, SmartRefreshLayout refreshLayout, RTextView textView, ImageView firstImage, ImageView secondImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.linearLayout = linearLayout;
    this.refreshLayout = refreshLayout;
    this.textView = textView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }

}
