/*
 * Abstract binding that keeps seven of a detail layout's views as final fields and holds a
 * speDataDetail variable. A subclass supplies the views in constructor order and implements
 * setSpeDataDetail. getSpeDataDetail returns the protected field as it stands, which is null until
 * something assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseSpeDataDetailBinding extends ViewDataBinding {
  public final com.ruffian.library.widget.RImageView rivImage;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final android.widget.LinearLayout llCollection;
  public final android.widget.LinearLayout llShare;
  public final androidx.core.widget.NestedScrollView nestedScrollView;
  public final com.ruffian.library.widget.RTextView tvDownload;
  public final com.ruffian.library.widget.RTextView tvDownloadStatus;
  /**
   * Protected so that a subclass's setter can write it; code outside the package and hierarchy
   * reads it through getSpeDataDetail.
   */
  protected com.garnorix.bean.SpeDataDetailBean speDataDetail;

  /**
   * Arguments are matched to fields by position, so the subclass call must keep this parameter
   * order.
   */
  public BaseSpeDataDetailBinding(Object bindingComponent, View root, int localFieldCount
      , com.ruffian.library.widget.RImageView rivImage
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , android.widget.LinearLayout llCollection
      , android.widget.LinearLayout llShare
      , androidx.core.widget.NestedScrollView nestedScrollView
      , com.ruffian.library.widget.RTextView tvDownload
      , com.ruffian.library.widget.RTextView tvDownloadStatus
  ) {
    super(bindingComponent, root, localFieldCount);
    this.rivImage = rivImage;
    this.recyclerView = recyclerView;
    this.llCollection = llCollection;
    this.llShare = llShare;
    this.nestedScrollView = nestedScrollView;
    this.tvDownload = tvDownload;
    this.tvDownloadStatus = tvDownloadStatus;
  }
  public abstract void setSpeDataDetail(@Nullable com.garnorix.bean.SpeDataDetailBean speDataDetail);
  public com.garnorix.bean.SpeDataDetailBean getSpeDataDetail() {
    return speDataDetail;
  }
}
