/*
 * Binds a share dialog layout that has no data variables. Six views found by id (a tip text, a
 * close image and four option rows) go to the parent class, and the RLinearLayout root stays here.
 * The bind pass has nothing to evaluate, so executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnorix.R;

public class ShareBinding extends LinearLayoutsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Six untagged ids take slots 1 to 6 after the root at slot 0, matching the 7 slots passed
        // to mapBindings.
        sViewsWithIds.put(R.id.tv_tip, 1);
        sViewsWithIds.put(R.id.img_close, 2);
        sViewsWithIds.put(R.id.weixin, 3);
        sViewsWithIds.put(R.id.weixinpy, 4);
        sViewsWithIds.put(R.id.qq, 5);
        sViewsWithIds.put(R.id.face, 6);
    }
    @NonNull
    public final com.ruffian.library.widget.RLinearLayout dialogLayout;

    public long mDirtyFlags = -1L;

    public ShareBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ShareBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The parent takes the six views in its own parameter order, not slot order: slots 6, 2,
        // 5, 1, 3 and then 4.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.dialogLayout = (com.ruffian.library.widget.RLinearLayout) bindings[0];
        this.dialogLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing reads the flags; it only keeps
                // hasPendingBindings true until the pass runs.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, since no view here has a bound value to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
