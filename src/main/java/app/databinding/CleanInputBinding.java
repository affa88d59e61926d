/*
 * Base binding for a search input bar. It keeps references to a back-button ImageView and a
 * CleanableEditText for the query, both set in the constructor and fixed afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RLinearLayout;
import com.garnorix.ui.view.CleanableEditText;

public abstract class CleanInputBinding extends ViewDataBinding {
  public final ImageView backButton;

  public final CleanableEditText searchContent;

  public CleanInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, CleanableEditText searchContent, RLinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.searchContent = searchContent;
  }
}
