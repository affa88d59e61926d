/*
 * Base for a user profile binding. The constructor stores ten of its eleven views and drops
 * tvFocus. Subclasses implement setUserBean, while getUserBean returns mUserBean as is.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.garnorix.bean.UserBean;

public abstract class UserProfileBinding extends ViewDataBinding {

    /**
     * civ_touxiang is stored as civTouxiang, and rl_top as myLayout.
     */
    @NonNull
    public final com.garnorix.ui.view.CircleImageView civTouxiang;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ConstraintLayout myLayout;
    @NonNull
    public final com.ruffian.library.widget.RTextView tvChange;
    @NonNull
    public final com.ruffian.library.widget.RTextView tvDetail;
    @NonNull
    public final com.ruffian.library.widget.RTextView tvRole;
    @NonNull
    public final android.widget.RelativeLayout userLayout;
    @NonNull
    public final View dividerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView secondRecyclerView;
    /**
     * Read by getUserBean; a subclass's setUserBean supplies it.
     */
    public UserBean mUserBean;

    /**
     * Order matters among parameters of the same type. recyclerView comes before
     * secondRecyclerView, and tvChange, tvDetail and tvRole follow in that order. A swap among any
     * of them still compiles.
     */
    public UserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.recyclerview.widget.RecyclerView secondRecyclerView
        , com.garnorix.ui.view.CircleImageView civ_touxiang
        , ImageView imgBack
        , ConstraintLayout rl_top
        , com.ruffian.library.widget.RTextView tvChange
        , com.ruffian.library.widget.RTextView tvDetail
        , com.ruffian.library.widget.RTextView tvRole
        , TextView tvFocus
        , android.widget.RelativeLayout userLayout
        , View dividerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.civTouxiang = civ_touxiang;
        this.imgBack = imgBack;
        this.myLayout = rl_top;
        this.tvChange = tvChange;
        this.tvDetail = tvDetail;
        this.tvRole = tvRole;
        this.userLayout = userLayout;
        this.dividerView = dividerView;
    }

    public abstract void setUserBean(@Nullable UserBean userBean);
    /**
     * May return null, as the annotation allows, when no bean has been stored.
     */
    @Nullable
    public UserBean getUserBean() {
        return mUserBean;
    }

}
