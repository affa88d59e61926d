/*
 * Abstract base binding for a question detail screen that keeps an avatar, an icon, two lists, an
 * option layout and a best answer text view as final fields. It also carries two bindable
 * variables, the detail bean and a detail options view model. Subclasses implement both setters,
 * and only the detail bean has a getter here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class QaDetailBinding extends ViewDataBinding {

    @NonNull
    public final com.garnorix.ui.view.CircleImageView avatarView;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView imgRecy;
    @NonNull
    public final android.widget.RelativeLayout optionLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView repRecy;
    @NonNull
    public final android.widget.TextView bestAnswerView;

    @Bindable
    public com.garnorix.bean.QaDetailBean qaDetail;
    @Bindable
    public com.garnorix.viewmodels.others.DetailOptVM detailOpt;

    public QaDetailBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.garnorix.ui.view.CircleImageView avatarView
        , android.widget.ImageView iconView
        , androidx.recyclerview.widget.RecyclerView imgRecy
        , android.widget.RelativeLayout optionLayout
        , androidx.recyclerview.widget.RecyclerView repRecy
        , android.widget.TextView bestAnswerView
    ) {
        // Views are stored after the superclass constructor has set up the root and local field
        // count.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.iconView = iconView;
        this.imgRecy = imgRecy;
        this.optionLayout = optionLayout;
        this.repRecy = repRecy;
        this.bestAnswerView = bestAnswerView;
    }
    public abstract void setQaDetail(@Nullable com.garnorix.bean.QaDetailBean qaDetail);
    @Nullable
    public com.garnorix.bean.QaDetailBean getQaDetail() {
        return qaDetail;
    }
    public abstract void setDetailOpt(@Nullable com.garnorix.viewmodels.others.DetailOptVM detailOpt);
}
