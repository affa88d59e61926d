/*
 * Base binding for a user answer item. The constructor keeps seven of its nine views under renamed
 * fields, and the class exposes mUserAnswer and mAnswerText as public fields alongside an abstract
 * setter for each.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.garnorix.bean.UserAnswer;

public abstract class UserAnswerBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView tvSecContent;
    @NonNull
    public final TextView tvSecName;
    @NonNull
    public final com.garnorix.ui.view.CircleImageView civProfileImage;
    /**
     * icon1 and icon2 are both ImageViews, and llAnswer, llUser and userInfo are all
     * LinearLayouts. Reordering arguments among them compiles yet stores the wrong view.
     */
    @NonNull
    public final ImageView icon1;
    @NonNull
    public final ImageView icon2;
    @NonNull
    public final LinearLayout llFirst;
    @NonNull
    public final LinearLayout llSecond;
    /**
     * A plain string held apart from mUserAnswer, with its own setter and no getter.
     */
    public String mAnswerText;
    public UserAnswer mUserAnswer;

    /**
     * llAnswer becomes llFirst, userInfo becomes llSecond, and textView and textView2 become
     * tvSecContent and tvSecName. llUser and tagTv are not stored.
     */
    public UserAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon1
        , ImageView icon2
        , LinearLayout llAnswer
        , LinearLayout llUser
        , com.garnorix.ui.view.CircleImageView userImage
        , LinearLayout userInfo
        , com.ruffian.library.widget.RTextView tagTv
        , AppCompatTextView textView
        , TextView textView2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.llFirst = llAnswer;
        this.civProfileImage = userImage;
        this.llSecond = userInfo;
        this.tvSecContent = textView;
        this.tvSecName = textView2;
    }

    public abstract void setUserAnswer(@Nullable UserAnswer userAnswer);

    public abstract void setAnswerText(@Nullable String answerText);

}
