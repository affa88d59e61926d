/*
 * Shows a user's avatar, nickname and introduction next to a QR image. setUser stores the user,
 * marks bit 2 and requests a rebind. executeBindings later loads the photo URL into the circular
 * avatar and sets the two texts. The root RelativeLayout, avatar, QR image and name view go to the
 * base binding, while tvIntroduce is kept here. setVariable routes id 6 to setUser and id 7 to
 * setViewModel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapter.ImageLoadUtils;

import com.garnorix.R;
import com.garnorix.bean.UserBean;
import com.garnorix.ui.view.CircleImageView;
import com.garnorix.viewmodels.activity.MyInvCodeVM;

public class InviteCodeBinding extends BaseUserItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Only the QR image is found by id. Slots 0 to 3 are the root and the tagged avatar, name
        // and introduction views.
        VIEW_IDS.put(R.id.qr_img, 4);
    }

    @NonNull
    public final TextView tvIntroduce;
    public long mDirtyFlags = -1L;

    public InviteCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        5,
                        INCLUDES,
                        VIEW_IDS
                )
        );
    }

    public InviteCodeBinding(DataBindingComponent bindingComponent,
                             View root,
                             Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (CircleImageView) bindings[1],
                (ImageView) bindings[4],
                (RelativeLayout) bindings[0],
                (TextView) bindings[2]
        );
        // civAvatar, rlContainer and tvName are inherited fields, not declared here. tvIntroduce
        // is this class's own field, so it is assigned here before its tag is cleared.
        this.civAvatar.setTag(null);
        this.tvIntroduce = (TextView) bindings[3];
        this.tvIntroduce.setTag(null);
        this.rlContainer.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((MyInvCodeVM) variable);
        } else if (6 == variableId) {
            setUser((UserBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MyInvCodeVM viewModel) {
    }

    @Override
    public void setUser(@Nullable UserBean user) {
        this.mUser = user;
        synchronized (this) {
            // Bit 2 marks the user as changed. invalidateAll uses 4, and executeBindings tests
            // both through the mask 6.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userIntroduce = null;
        com.garnorix.bean.UserBean user = this.mUser;
        java.lang.String userNickName = null;
        java.lang.String userPhoto = null;

        // Example: after setUser alone the snapshot is 2, and 2 & 6 = 2, so the views update;
        // after construction it is 4, and 4 & 6 = 4. A null user leaves the photo, name and
        // introduction null, and those nulls are still passed on to the views.
        if ((dirtyFlags & 6) != 0) {


            if (user != null) {
                // read user.nickName
                userNickName = user.getNickName();
                // read user.introduce
                userIntroduce = user.getIntroduce();

                userPhoto = user.getPhoto();
            }
        }
        if ((dirtyFlags & 6) != 0) {
            // ImageLoadUtils.avatarUrl receives the photo URL, which may be null; how it loads or
            // falls back is decided there.
            ImageLoadUtils.avatarUrl(this.civAvatar, userPhoto);

            TextViewBindingAdapter.setText(this.tvIntroduce, userIntroduce);
            TextViewBindingAdapter.setText(this.tvName, userNickName);
        }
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
