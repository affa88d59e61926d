/*
 * Binds a layout whose root is one RecyclerView, with a view-model variable that is accepted but
 * not stored. mapBindings has no id table, so only slot 0, the root, is filled. The flag methods
 * only signal that a pass is due, and executeBindings clears the flag without setting up the list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.garnorix.viewmodels.fragment.KingKongVM;

public class KingKongBinding extends ListPanelBaseBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table: the array holds only the tagged root in slot 0.
        sViewsWithIds = null;
    }

    public long mDirtyFlags = -1;

    public KingKongBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public KingKongBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
            );
        // The list is the root view, so this clears the root's layout tag.
        this.recycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; no code here reads it.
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
            // Id 7 goes to setKingKongVm, which has an empty body; other ids return false.
            if (7 == variableId) {
                setKingKongVm((KingKongVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setKingKongVm(@Nullable KingKongVM KingKongVm) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags; after this, hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
