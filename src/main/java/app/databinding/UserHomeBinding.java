/*
 * Holds, for a user home screen, final fields for the views a subclass maps from the layout, and
 * public fields for PerStatiBean, UserBean and PerHomeVM values. Subclasses must implement
 * setStats and setUser, the entry points for new stats and user data. getUser returns whatever
 * mUser currently holds.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class UserHomeBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView tvQa;
    @NonNull
    public final com.garnorix.ui.view.CircleImageView avatarImage;
    @NonNull
    public final android.widget.LinearLayout myFans;
    @NonNull
    public final android.widget.LinearLayout llShare;
    @NonNull
    public final android.widget.ImageView genderImage;
    @NonNull
    public final android.widget.TextView tvDy;
    @NonNull
    public final android.widget.LinearLayout foucLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 pager;
    @NonNull
    public final android.widget.LinearLayout visLayout;
    @NonNull
    public final com.ruffian.library.widget.RTextView tvFouc;
    // variables
    public com.garnorix.bean.PerStatiBean mStats;
    public com.garnorix.bean.UserBean mUser;
    public com.garnorix.viewmodels.activity.PerHomeVM mVm;

    public UserHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.flexbox.FlexboxLayout flexLayout
        , android.widget.LinearLayout foucLayout
        , com.garnorix.ui.view.CircleImageView avatarImage
        , android.widget.ImageView genderImage
        , android.widget.LinearLayout llShare
        , android.widget.LinearLayout myFans
        , androidx.viewpager2.widget.ViewPager2 pager
        , android.widget.LinearLayout extraLayout
        , android.widget.TextView tvDy
        , com.ruffian.library.widget.RTextView tvFouc
        , android.widget.TextView tvQa
        , android.widget.TextView infoText
        , android.widget.LinearLayout visLayout
    ) {
        // _localFieldCount sizes ViewDataBinding's table of observed fields for the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvQa = tvQa;
        this.avatarImage = avatarImage;
        this.myFans = myFans;
        this.llShare = llShare;
        this.genderImage = genderImage;
        this.tvDy = tvDy;
        this.foucLayout = foucLayout;
        this.pager = pager;
        this.visLayout = visLayout;
        this.tvFouc = tvFouc;
    }
    /**
     * The parameter is marked nullable, so implementations must accept null stats.
     */
    public abstract void setStats(@Nullable com.garnorix.bean.PerStatiBean Stats);
    public abstract void setUser(@Nullable com.garnorix.bean.UserBean User);
    /**
     * Returns null until setUser or a direct assignment stores a user in mUser.
     */
    @Nullable
    public com.garnorix.bean.UserBean getUser() {
        return mUser;
    }

}
