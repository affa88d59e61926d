/*
 * Binds a layout whose root is a single RecyclerView, with one view-model variable. With no id
 * table, mapBindings fills only slot 0, the root. setVariable routes id 7 to setDyVm, which keeps
 * nothing. The flag methods track only whether a pass is due, and executeBindings clears that flag
 * without writing to the list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.garnorix.viewmodels.fragment.DyVM;

public class DyBinding extends ListBaseBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null table: only the tagged root is mapped, so the bindings array has just slot 0.
        sViewsWithIds = null;
    }

    public long mDirtyFlags = -1;

    public DyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public DyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
            );
        // The RecyclerView is the root here, so clearing its tag removes the layout tag from the
        // root.
        this.recycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full refresh sets bit 0x2; executeBindings never reads it, only clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 7 is accepted and passed to setDyVm; any other id returns false so the caller
            // knows this layout does not declare it.
            if (7 == variableId) {
                setDyVm((DyVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setDyVm(@Nullable DyVM DyVm) {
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
