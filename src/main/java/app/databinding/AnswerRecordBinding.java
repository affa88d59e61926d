/*
 * Abstract binding for a layout that shows an AnswerRecord together with a keyword. It holds typed
 * references to eight of the layout's views and declares setters for the two variables. A subclass
 * maps the layout's views, passes them to the constructor in its parameter order and implements
 * both setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RTextView;
import com.garnorix.bean.AnswerRecord;

public abstract class AnswerRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView topTag;

  @NonNull
  public final LinearLayout ayimContent;

  @NonNull
  public final RFrameLayout ayimImage;

  @NonNull
  public final LinearLayout ayimreLayout;

  @NonNull
  public final TextView ayimtime;

  @NonNull
  public final TextView ayimuserName;

  @NonNull
  public final LinearLayout ayimuserNameLayout;

  /**
   * Public and never assigned in this class, so it stays null until a subclass writes it;
   * mAnswerRecord below works the same way.
   */
  public String mKeyword;

  public AnswerRecord mAnswerRecord;

  /**
   * Arguments are positional, so a subclass must pass each view in exactly this order; several
   * share a type, and a swap would still compile.
   */
  public AnswerRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView answerType, ImageView avatarImage, ImageView topTag, LinearLayout ayimContent,
      LinearLayout ayimContentText, RelativeLayout ayimLayout, LinearLayout ayimRImage,
      RFrameLayout ayimImage, RecyclerView ayimRecycler, LinearLayout ayimreLayout,
      TextView ayimtime, TextView ayimuserName, LinearLayout ayimuserNameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.topTag = topTag;
    this.ayimContent = ayimContent;
    this.ayimImage = ayimImage;
    this.ayimreLayout = ayimreLayout;
    this.ayimtime = ayimtime;
    this.ayimuserName = ayimuserName;
    this.ayimuserNameLayout = ayimuserNameLayout;
  }

  public abstract void setKeyword(@Nullable String keyword);

  public abstract void setAnswerRecord(@Nullable AnswerRecord answerRecord);
}
