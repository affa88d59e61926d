/*
 * Shows a UserBean's avatar and nickname and maps the screen's other views for UserInfoBinding.
 * setUser stores the user, raises dirty bit 0 and schedules a rebind. executeBindings takes and
 * clears the bits under the lock. Then, on a user change or a full rebind, it reads photo and
 * nickName and writes them to avatarView through ImageLoadUtils.avatarUrl and to phoneText.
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
import com.garnorix.ui.view.CircleImageView;

public class VipBinding extends UserInfoBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eight views are found by id in slots 3 to 10; slot 0 (rootLayout), slot 1 (avatarView) and
     * slot 2 (phoneText) are filled without an entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivGoBack, 3);
        sViewsWithIds.put(R.id.tvValidity, 4);
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.ctvVIP, 6);
        sViewsWithIds.put(R.id.ctvOrdinary, 7);
        sViewsWithIds.put(R.id.llVIP, 8);
        sViewsWithIds.put(R.id.llOrdinary, 9);
        sViewsWithIds.put(R.id.tvConfirmPay, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 6 is the user variable here; any other id returns false and changes nothing.
        if (6 == variableId) {
            setUser((UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable UserBean User) {
        this.user = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that property 6 changed, then asks for a pass.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public VipBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, indices 0 to 10: three filled without an id entry and eight from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public VipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, so the indices jump (7, 6, 3, 1 and so on);
        // moving a view in the layout means updating both sViewsWithIds and the matching cast.
        super(bindingComponent, root, 0
            , (android.widget.CheckedTextView) bindings[7]
            , (android.widget.CheckedTextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.avatarView.setTag(null);
        this.rootLayout =  (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit from the mapping below, so the first pass writes the
                // views even with no user set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen in one locked step, so a setUser call made mid-pass
            // keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userPhoto = null;
        UserBean user = this.user;
        java.lang.String userNickName = null;

        // Example: setUser raises 0x1, and 0x1 & 0x3 is nonzero, so the user is read; a pass with
        // neither bit set skips both reading and writing.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null user both strings stay null and are still written, replacing
                // whatever a previous user showed.
                if (user != null) {
                    // read user.photo
                    userPhoto = user.getPhoto();
                    // read user.nickName
                    userNickName = user.getNickName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            app.binding.adapter.ImageLoadUtils.avatarUrl(this.avatarView, userPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, userNickName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
