/*
 * Binds a user profile header, consisting of an avatar, a nickname and a credits text, to a
 * UserBean, and holds references to the rest of the screen's lists, buttons and layouts, which are
 * found by id. setUserBean marks bit 0x1 and requests a rebind. executeBindings refreshes the
 * three bound views when bit 0x1 or the full-rebind bit 0x4 is set. A PointsMalllVM is accepted
 * through id 7 but is not stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnorix.R;
import com.garnorix.bean.UserBean;
import com.garnorix.viewmodels.activity.PointsMalllVM;

public class UserProfileBinding2 extends UserProfileBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 13 are looked up by id. Slots 1 to 3, the bound avatar, nickname and credits,
        // are found by tag, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.img_back, 5);
        sViewsWithIds.put(R.id.tv_role, 6);
        sViewsWithIds.put(R.id.user_layout, 7);
        sViewsWithIds.put(R.id.tv_change, 8);
        sViewsWithIds.put(R.id.fliter_recy, 9);
        sViewsWithIds.put(R.id.goods_recy, 10);
        sViewsWithIds.put(R.id.my_layout, 11);
        sViewsWithIds.put(R.id.tv_s, 12);
        sViewsWithIds.put(R.id.tv_detail, 13);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.widget.TextView creditsText;
    @NonNull
    public final android.widget.TextView nickNameText;

    // dirty flags: 0x1 userBean, 0x4 rebind all
    public long mDirtyFlags = -1L;
    
    public UserProfileBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots, one per mapped view, indexed as in the table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * The body is empty, so the points-mall view model affects no view.
     */
    public void setPointsMallVm(@Nullable PointsMalllVM PointsMallVm) {
    }
    public UserProfileBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The superclass takes eleven views in its own field order, not in slot order. For
        // example, the two RecyclerViews come first from slots 9 and 10, and the plain View from
        // slot 4 comes last.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.garnorix.ui.view.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.ruffian.library.widget.RTextView) bindings[8]
            , (com.ruffian.library.widget.RTextView) bindings[13]
            , (com.ruffian.library.widget.RTextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[4]
            );
        // The lookup tags on the avatar and the two bound text views are cleared once mapping has
        // found them.
        this.civTouxiang.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.nickNameText = (android.widget.TextView) bindings[2];
        this.nickNameText.setTag(null);
        this.creditsText = (android.widget.TextView) bindings[3];
        this.creditsText.setTag(null);
        setRootTag(root);
        // Starts with every view stale, so the first pass fills the profile even before a bean is
        // set, giving null texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 replaces any earlier bits; under the 0x5 mask it forces the profile block to
            // run.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 6 sets the user bean and id 7 the points-mall view model; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setUserBean((UserBean) variable);
        }
        else if (7 == variableId) {
            setPointsMallVm((PointsMalllVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserBean(@Nullable UserBean UserBean) {
        this.mUserBean = UserBean;
        synchronized(this) {
            // Bit 0x1 on its own satisfies the 0x5 mask, so the avatar and both texts refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so changes inside a UserBean do not trigger a rebind;
     * only calling setUserBean again does.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The snapshot-and-clear under the lock keeps a concurrent setUserBean from being lost
        // between reading and resetting the flags.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userBeanCredits = null;
        java.lang.String userBeanPhoto = null;
        java.lang.String userBeanNickName = null;
        com.garnorix.bean.UserBean userBean = this.mUserBean;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null bean leaves all three values null, which clears both texts and passes a
                // null URL to the avatar loader.
                if (userBean != null) {
                    userBeanCredits = userBean.getCredits();
                    userBeanPhoto = userBean.getPhoto();
                    userBeanNickName = userBean.getNickName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // getCredits returns a String here, so credits are shown as given, with no number
            // formatting in this binding.
            app.binding.adapter.ImageLoadUtils.avatarUrl(this.civTouxiang, userBeanPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditsText, userBeanCredits);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, userBeanNickName);
        }
    }
}
