/*
 * Abstract binding base that fixes an ImageView and four RecyclerViews as final fields. It also
 * declares setters for two variables, a TopicDetailBean and a DetailOptVM, which concrete bindings
 * implement and store in the public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnorix.bean.TopicDetailBean;
import com.garnorix.viewmodels.others.DetailOptVM;

public abstract class TopicDetailBaseBinding extends ViewDataBinding {

  public TopicDetailBean topicDetail;
  
  public DetailOptVM detailOptVm;
  
  public final ImageView backImage;
  
  public final RecyclerView imgRecy;
  
  public final RecyclerView repRecy;
  
  public final RecyclerView rvFile;
  
  public final RecyclerView voteRecycler;
  

  /**
   * The four RecyclerViews share one type, so subclasses must keep this argument order: imgRecy,
   * repRecy, rvFile, voteRecycler.
   */
  public TopicDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImage, RecyclerView imgRecy, RecyclerView repRecy, RecyclerView rvFile, RecyclerView voteRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.imgRecy = imgRecy;
    this.repRecy = repRecy;
    this.rvFile = rvFile;
    this.voteRecycler = voteRecycler;
  }

  
  public abstract void setTopicDetail(TopicDetailBean TopicDetail);

  /**
   * Returns the value last stored in topicDetail, or null if nothing has set it yet.
   */
  public TopicDetailBean getTopicDetail() {
    return this.topicDetail;
  }
  
  public abstract void setDetailOptVm(DetailOptVM detailOptVm);

}
