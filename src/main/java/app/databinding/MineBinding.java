/*
 * Abstract binding for a profile screen: it holds final references to header icons, avatar, menu
 * rows, counters, tab layout, pager and scroll view, plus three data slots for the view model,
 * user and statistics. The constructor only stores views; subclasses implement setUserInfo and
 * setStati to handle the data, while getUser reads the user slot back.
 */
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
 * Each view field is assigned once in the constructor, so the same instances serve the binding's
 * whole life.
 */
public abstract class MineBinding extends ViewDataBinding {
    public final ImageView ivEditInfo;
    public final ImageView ivNotification;
    public final ImageView ivSetting;
    public final ImageView ivShare;
    public final ImageView ivSign;
    public final CircleImageView civAvatar;
    public final LinearLayout llDataLibrary;
    public final LinearLayout llExpertAuth;
    public final LinearLayout llFansCount;
    public final LinearLayout llFavorites;
    public final LinearLayout llFollowCount;
    public final LinearLayout llInviteCount;
    public final LinearLayout llProfessionAuth;
    public final LinearLayout llScore;
    public final LinearLayout llServiceSummon;
    public final LinearLayout llVip;
    public final NestedScrollView scrollView;
    public final TabLayout tabLayout;
    public final TextView tvDownloadCount;
    public final TextView tvFavoriteCount;
    public final TextView tvUnActive;
    public final TextView tvUploadCount;
    public final TextView tvNickName;
    public final TextView tvValidity;
    public final TextView tvVip;
    public final RView viewUnread;
    public final ViewPager2 pager;
    /**
     * Public and non-final; nothing shown here assigns vm, user or stati, so they stay null until
     * set elsewhere.
     */
    public MineVM vm;
    public UserBean user;
    public PerStatiBean stati;

    /**
     * _localFieldCount is forwarded unchanged to ViewDataBinding and sizes how many observable
     * slots a subclass can register.
     */
    public MineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivEditInfo, ImageView ivNotification, ImageView ivSetting, ImageView ivShare,
            ImageView ivSign, CircleImageView civAvatar, LinearLayout llDataLibrary,
            LinearLayout llExpertAuth, LinearLayout llFansCount, LinearLayout llFavorites,
            LinearLayout llFollowCount, LinearLayout llInviteCount, LinearLayout llProfessionAuth,
            LinearLayout llScore, LinearLayout llServiceSummon, LinearLayout llVip,
            NestedScrollView scrollView, TabLayout tabLayout, TextView tvDataLibrary,
            TextView tvDownloadCount, TextView tvFavoriteCount, TextView tvFavorites, TextView tvGZVIP,
            TextView tvServiceSummon, TextView tvUnActive, TextView tvUploadCount,
            TextView tvNickName, TextView tvValidity, TextView tvVip, RView viewUnread,
            ViewPager2 pager) {
        // tvDataLibrary, tvFavorites, tvGZVIP and tvServiceSummon are accepted but not kept, so
        // the parameter order differs from the field order; callers must pass views in the
        // parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEditInfo = ivEditInfo;
        this.ivNotification = ivNotification;
        this.ivSetting = ivSetting;
        this.ivShare = ivShare;
        this.ivSign = ivSign;
        this.civAvatar = civAvatar;
        this.llDataLibrary = llDataLibrary;
        this.llExpertAuth = llExpertAuth;
        this.llFansCount = llFansCount;
        this.llFavorites = llFavorites;
        this.llFollowCount = llFollowCount;
        this.llInviteCount = llInviteCount;
        this.llProfessionAuth = llProfessionAuth;
        this.llScore = llScore;
        this.llServiceSummon = llServiceSummon;
        this.llVip = llVip;
        this.scrollView = scrollView;
        this.tabLayout = tabLayout;
        this.tvDownloadCount = tvDownloadCount;
        this.tvFavoriteCount = tvFavoriteCount;
        this.tvUnActive = tvUnActive;
        this.tvUploadCount = tvUploadCount;
        this.tvNickName = tvNickName;
        this.tvValidity = tvValidity;
        this.tvVip = tvVip;
        this.viewUnread = viewUnread;
        this.pager = pager;
    }

    /**
     * Abstract: a subclass decides whether userInfo is stored in the user field and how it reaches
     * the views.
     */
    public abstract void setUserInfo(UserBean userInfo);

    /**
     * Returns the field as it stands, null if nothing has assigned it.
     */
    public UserBean getUser() {
        return user;
    }

    /**
     * Abstract: each subclass defines how statistics are stored and shown.
     */
    public abstract void setStati(PerStatiBean stati);
}
