/*
 * Binds a layout whose LinearLayout root holds two buttons. The constructor finds the confirm and
 * cancel views through VIEW_IDS, passes them to the base binding and schedules one binding pass.
 * No variables are bound, so executeBindings only clears mDirtyFlags. hasPendingBindings reads
 * that field under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnorix.R;

public class ConfirmCancelBinding2 extends BaseTwoButtonBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // Maps each layout id to its slot in the bindings array that mapBindings fills. Slot 0 is
        // the root, so three slots are requested: the root plus indices 1 and 2.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.confirm, 1);
        VIEW_IDS.put(R.id.cancel, 2);
    }

    public final LinearLayout llRoot;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call overwrites it with 0x1
     * before any pass runs.
     */
    public long mDirtyFlags = -1L;

    public ConfirmCancelBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        3,
                        INCLUDES,
                        VIEW_IDS
                )
        );
    }

    public ConfirmCancelBinding2(DataBindingComponent bindingComponent,
                                 View root,
                                 Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (Button) bindings[2],
                (Button) bindings[1]
        );
        this.llRoot = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to locate this view.
        this.llRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first executeBindings pass is
        // scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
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
            mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
