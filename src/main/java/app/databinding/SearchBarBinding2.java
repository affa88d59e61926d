package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RLinearLayout;
import com.garnorix.ui.view.CleanableEditText;

/**
 * Binding base for a search bar; the searchLayout argument is accepted but not kept in a field.
 */
public abstract class SearchBarBinding2 extends ViewDataBinding {
  @NonNull
  public final CleanableEditText tvSearchEnter;

  @NonNull
  public final ImageView ivSearchEnter;

  public SearchBarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSearchEnter, CleanableEditText tvSearchEnter, RLinearLayout searchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSearchEnter = tvSearchEnter;
    this.ivSearchEnter = ivSearchEnter;
  }
}
