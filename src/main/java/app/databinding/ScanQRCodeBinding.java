/*
 * Binds a LinearLayout panel holding a close icon and two text buttons, login and cancel. These
 * are resolved through VIEW_IDS into a four-slot array and passed to the base binding, then a
 * first pass is scheduled. Only variable id 7 is accepted, for setViewModel. executeBindings sets
 * no view values and just clears mDirtyFlags under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.garnorix.R;
import com.garnorix.viewmodels.activity.ScanQRCodeVM;

public class ScanQRCodeBinding extends BaseTextButtonsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // The three views found by id take slots 1 to 3. Slot 0 is the root, so mapBindings is
        // asked for four slots.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ivClose, 1);
        VIEW_IDS.put(R.id.tvLogin, 2);
        VIEW_IDS.put(R.id.tvCancel, 3);
    }

    public final LinearLayout llRoot;
    public long mDirtyFlags = -1L;

    public ScanQRCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        4,
                        INCLUDES,
                        VIEW_IDS
                )
        );
    }

    public ScanQRCodeBinding(DataBindingComponent bindingComponent,
                             View root,
                             Object[] bindings) {
        // The close icon comes from slot 1, then cancel from slot 3 and login from slot 2, in the
        // base constructor's parameter order.
        super(
                bindingComponent,
                root,
                0,
                (ImageView) bindings[1],
                (RTextView) bindings[3],
                (RTextView) bindings[2]
        );
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        // setRootTag stores this binding on the root view so it can be retrieved from that view
        // later. invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((ScanQRCodeVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ScanQRCodeVM viewModel) {
    }

    @Override
    public void executeBindings() {
        // There is nothing to copy into views, so the pass only resets the flag that invalidateAll
        // set.
        synchronized (this) {
            mDirtyFlags = 0;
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
            mDirtyFlags = 0x2L;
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
