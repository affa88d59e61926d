package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the user home page; subclasses set the stats and user variables and store them in the m
 * fields.
 */
public abstract class UserHomeBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView ageText;
    @NonNull
    public final com.garnorix.ui.view.CircleImageView avatarImage;
    @NonNull
    public final android.widget.LinearLayout fansLayout;
    @NonNull
    public final android.widget.LinearLayout followLayout;
    @NonNull
    public final android.widget.ImageView genderImage;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 pager;
    @NonNull
    public final android.widget.LinearLayout tagLayout;
    @NonNull
    public final com.ruffian.library.widget.RTextView tagText;
    // variables
    public com.garnorix.bean.PerStatiBean mStats;
    public com.garnorix.bean.UserBean mUser;
    public com.garnorix.viewmodels.activity.PerHomeVM mVm;

    /**
     * flexLayout, extraLayout and infoText are taken but not kept.
     */
    public UserHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.flexbox.FlexboxLayout flexLayout
        , android.widget.LinearLayout rootLayout
        , com.garnorix.ui.view.CircleImageView avatarImage
        , android.widget.ImageView genderImage
        , android.widget.LinearLayout followLayout
        , android.widget.LinearLayout fansLayout
        , androidx.viewpager2.widget.ViewPager2 pager
        , android.widget.LinearLayout extraLayout
        , android.widget.TextView nameText
        , com.ruffian.library.widget.RTextView tagText
        , android.widget.TextView ageText
        , android.widget.TextView infoText
        , android.widget.LinearLayout tagLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ageText = ageText;
        this.avatarImage = avatarImage;
        this.fansLayout = fansLayout;
        this.followLayout = followLayout;
        this.genderImage = genderImage;
        this.nameText = nameText;
        this.rootLayout = rootLayout;
        this.pager = pager;
        this.tagLayout = tagLayout;
        this.tagText = tagText;
    }
    /**
     * Null is allowed; what it shows is up to each subclass.
     */
    public abstract void setStats(@Nullable com.garnorix.bean.PerStatiBean Stats);
    public abstract void setUser(@Nullable com.garnorix.bean.UserBean User);
    @Nullable
    public com.garnorix.bean.UserBean getUser() {
        return mUser;
    }

}
