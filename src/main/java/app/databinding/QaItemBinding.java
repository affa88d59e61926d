/*
 * Base binding for a question-and-answer list item. It keeps four of its views as final fields and
 * declares two abstract setters, setQa and setOpt, through which a concrete subclass receives the
 * QaRecord and OptBean to bind. The fields mQa and mOpt give that subclass storage for them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RImageView;
import com.garnorix.bean.QaRecord;
import com.garnorix.bean.local.OptBean;
import com.garnorix.ui.view.CircleImageView;
import com.garnorix.ui.view.MyFlowLayout;

public abstract class QaItemBinding extends ViewDataBinding {
  public OptBean mOpt;

  public QaRecord mQa;

  public final AppCompatTextView titleText;

  public final MyFlowLayout optionLayout;

  public final TextView answerText;

  public final TextView dateText;

  /**
   * Arguments are positional, and several share a type: three CircleImageViews and three
   * TextViews. A swapped argument still compiles but binds the wrong view.
   */
  public QaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, RImageView imageView, ImageView iconImage,
      CircleImageView avatarImage, CircleImageView optAvatar, CircleImageView qaAvatar,
      LinearLayout headerLayout, MyFlowLayout optionLayout, RecyclerView recyclerView,
      RelativeLayout footerLayout, TextView answerText, TextView timeText, TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.optionLayout = optionLayout;
    this.answerText = answerText;
    this.dateText = dateText;
  }

  public abstract void setQa(QaRecord qa);

  public abstract void setOpt(OptBean opt);
}
