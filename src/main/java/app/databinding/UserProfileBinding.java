package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.garnorix.bean.UserBean;

/**
 * Base binding for a user profile screen. tvFocus is accepted but not kept as a field.
 */
public abstract class UserProfileBinding extends ViewDataBinding {

    @NonNull
    public final com.garnorix.ui.view.CircleImageView civTouxiang;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final ImageView icReport;
    @NonNull
    public final ConstraintLayout rlTop;
    @NonNull
    public final com.ruffian.library.widget.RTextView tvCert;
    @NonNull
    public final com.ruffian.library.widget.RTextView tvLevel;
    @NonNull
    public final com.ruffian.library.widget.RTextView tvName;
    @NonNull
    public final android.widget.RelativeLayout rvContent;
    @NonNull
    public final View viewLine;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView xiaoren;
    /**
     * Read by getUserBean. Only the abstract setter in a subclass assigns it.
     */
    public UserBean mUserBean;

    /**
     * Argument order differs from field order. Subclasses must match this parameter list exactly,
     * since several parameters share a type and a swap would still compile.
     */
    public UserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.recyclerview.widget.RecyclerView xiaoren
        , com.garnorix.ui.view.CircleImageView civ_touxiang
        , ImageView icReport
        , ConstraintLayout rl_top
        , com.ruffian.library.widget.RTextView tvCert
        , com.ruffian.library.widget.RTextView tvLevel
        , com.ruffian.library.widget.RTextView tvName
        , TextView tvFocus
        , android.widget.RelativeLayout rvContent
        , View viewLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.xiaoren = xiaoren;
        this.civTouxiang = civ_touxiang;
        this.icReport = icReport;
        this.rlTop = rl_top;
        this.tvCert = tvCert;
        this.tvLevel = tvLevel;
        this.tvName = tvName;
        this.rvContent = rvContent;
        this.viewLine = viewLine;
    }

    /**
     * Subclasses store the bean, flag it dirty and request a rebind.
     */
    public abstract void setUserBean(@Nullable UserBean userBean);
    /**
     * Returns null until a bean is set.
     */
    @Nullable
    public UserBean getUserBean() {
        return mUserBean;
    }

}
