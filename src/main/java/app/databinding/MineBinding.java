package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ruffian.library.widget.RView;
import com.garnorix.bean.PerStatiBean;
import com.garnorix.bean.UserBean;
import com.garnorix.ui.view.CircleImageView;
import com.garnorix.viewmodels.fragment.MineVM;

/**
 * Binding for the profile page, bound to a view model, the user and statistics.
 */
public abstract class MineBinding extends ViewDataBinding {
    public final ImageView ivSettings;
    public final ImageView ivMessage;
    public final ImageView ivScan;
    public final ImageView ivEdit;
    public final ImageView ivVip;
    public final CircleImageView ivAvatar;
    public final LinearLayout llMyOrder;
    public final LinearLayout llMyCollect;
    public final LinearLayout llMyDownload;
    public final LinearLayout llMyShare;
    public final LinearLayout llMyCoupon;
    public final LinearLayout llMyWallet;
    public final LinearLayout llMyCert;
    public final LinearLayout llSetting;
    public final LinearLayout llFeedback;
    public final LinearLayout llAbout;
    public final NestedScrollView nestedScrollView;
    public final TabLayout tabLayout;
    public final TextView tvDownloadCount;
    public final TextView tvFavoriteCount;
    public final TextView tvFollow;
    public final TextView tvUploadCount;
    public final TextView tvLike;
    public final TextView tvPoints;
    public final TextView tvBalance;
    public final RView viewUnread;
    public final ViewPager2 pager;
    public MineVM vm;
    public UserBean user;
    public PerStatiBean stati;

    public MineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivSettings, ImageView ivMessage, ImageView ivScan, ImageView ivEdit,
            ImageView ivVip, CircleImageView ivAvatar, LinearLayout llMyOrder,
            LinearLayout llMyCollect, LinearLayout llMyDownload, LinearLayout llMyShare,
            LinearLayout llMyCoupon, LinearLayout llMyWallet, LinearLayout llMyCert,
            LinearLayout llSetting, LinearLayout llFeedback, LinearLayout llAbout,
            NestedScrollView nestedScrollView, TabLayout tabLayout, TextView coinBtn,
            TextView tvDownloadCount, TextView tvFavoriteCount, TextView tvTitle, TextView tvSubtitle,
            TextView tvHint, TextView tvFollow, TextView tvUploadCount,
            TextView tvLike, TextView tvPoints, TextView tvBalance, RView viewUnread,
            ViewPager2 pager) {
        // coinBtn, tvTitle, tvSubtitle and tvHint are accepted but not kept, so the parameter
        // order differs from the field order; callers must pass views in the parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSettings = ivSettings;
        this.ivMessage = ivMessage;
        this.ivScan = ivScan;
        this.ivEdit = ivEdit;
        this.ivVip = ivVip;
        this.ivAvatar = ivAvatar;
        this.llMyOrder = llMyOrder;
        this.llMyCollect = llMyCollect;
        this.llMyDownload = llMyDownload;
        this.llMyShare = llMyShare;
        this.llMyCoupon = llMyCoupon;
        this.llMyWallet = llMyWallet;
        this.llMyCert = llMyCert;
        this.llSetting = llSetting;
        this.llFeedback = llFeedback;
        this.llAbout = llAbout;
        this.nestedScrollView = nestedScrollView;
        this.tabLayout = tabLayout;
        this.tvDownloadCount = tvDownloadCount;
        this.tvFavoriteCount = tvFavoriteCount;
        this.tvFollow = tvFollow;
        this.tvUploadCount = tvUploadCount;
        this.tvLike = tvLike;
        this.tvPoints = tvPoints;
        this.tvBalance = tvBalance;
        this.viewUnread = viewUnread;
        this.pager = pager;
    }

    /**
     * Subclasses decide how userInfo reaches the user field; getUser returns only what they
     * stored.
     */
    public abstract void setUserInfo(UserBean userInfo);

    public UserBean getUser() {
        return user;
    }

    /**
     * Subclasses store the statistics and trigger a rebind.
     */
    public abstract void setStati(PerStatiBean stati);
}
