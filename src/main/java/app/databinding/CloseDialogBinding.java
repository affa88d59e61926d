/*
 * Sets up a close-confirmation dialog layout that has views but no bound expressions. The static
 * id table tells mapBindings which array slot each view lands in. The constructor passes those
 * views to the base class and keeps the root. The remaining methods only track a dirty flag:
 * invalidateAll sets it and asks for a rebind, hasPendingBindings reports it, and executeBindings
 * clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class CloseDialogBinding extends ButtonBaseBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so these four ids take slots 1 to 4, which is why mapBindings is
        // asked for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garnorix.R.id.tv_close, 1);
        sViewsWithIds.put(com.garnorix.R.id.tv, 2);
        sViewsWithIds.put(com.garnorix.R.id.cancel, 3);
        sViewsWithIds.put(com.garnorix.R.id.confirm, 4);
    }
    // views
    @NonNull
    public final LinearLayout llRoot;

    /**
     * Starts at -1, with every bit set, so the binding counts as pending until invalidateAll sets
     * it to 0x1 at the end of construction.
     */
    public long mDirtyFlags = -1;

    public CloseDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CloseDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order: slot 3
        // (cancel), then 4 (confirm), 2 (tv) and 1 (tv_close).
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            );
        this.llRoot = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root view.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for any id without storing anything, since this binding keeps no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
