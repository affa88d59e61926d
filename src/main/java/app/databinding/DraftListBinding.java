/*
 * Binds a layout whose root view is itself a RecyclerView, and passes that view to the
 * RecyclerListBinding base. The constructor maps the single view, clears its binding tag, links
 * the binding to the root and schedules a first pass. executeBindings only clears the dirty word
 * that invalidateAll sets, because no view depends on the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnorix.viewmodels.fragment.DraftListVM;

public class DraftListBinding extends RecyclerListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed, because the only mapped view is the root at index 0.
        sViewsWithIds = null;
    }

    public long mDirtyFlags = -1;

    public DraftListBinding(DataBindingComponent bindingComponent, View root) {
        // One slot is enough, because the root is the only view this binding holds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public DraftListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[0]
        );
        // Removes the binding tag that mapBindings read to find the view, which is now held in the
        // base field.
        this.recyclerView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int position, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 7 is routed to setVm. Any other id returns false, telling the caller that this
        // layout does not use that variable.
        if (7 == variableId) {
            setVm((DraftListVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(DraftListVM Vm) {

    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
