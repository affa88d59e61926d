/*
 * Abstract binding giving typed access to a CleanableEditText and an ImageView of its layout,
 * stored after the root and local field count go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RLinearLayout;
import com.garnorix.ui.view.CleanableEditText;

public abstract class SearchBarBinding2 extends ViewDataBinding {
  @NonNull
  public final CleanableEditText searchContent;

  @NonNull
  public final ImageView imageView;

  /**
   * Parameters come as image, edit text, then layout, which is a different order from the fields,
   * so a subclass must follow this signature.
   */
  public SearchBarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, CleanableEditText searchContent, RLinearLayout searchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchContent = searchContent;
    this.imageView = imageView;
  }
}
