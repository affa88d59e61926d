/*
 * Binds a layout whose root is a SmartRefreshLayout wrapping one RecyclerView, and hands both
 * views to the RecyclerRefreshBinding base. The constructor collects the inflated views into an
 * array, clears the root's binding tag, links the binding to the root and asks for a first pass. A
 * dirty-flag word connects the other methods: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reports whether it is nonzero. No expression reads the view model, so a pass
 * does nothing except reset the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garnorix.R;
import com.garnorix.viewmodels.activity.MyPubVM;

public class ArtPubBinding extends RecyclerRefreshBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView lands at array index 1, and the root takes index 0.
        sViewsWithIds.put(R.id.art_pub_recy, 1);
    }

    /**
     * Holds the pending-change bits, and any nonzero value means a pass is due.
     */
    public long mDirtyFlags = -1;

    public ArtPubBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots hold the root at index 0 and the RecyclerView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ArtPubBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (SmartRefreshLayout) bindings[0]
        );
        // The root is reached through the base class field smartRefreshLayout, so its tag is cleared
        // there.
        this.smartRefreshLayout.setTag (null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int position, final Object object, final int fieldId) {
        // The count passed to super is 0, so no observable fields are registered and a field
        // change never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted. Any other id returns false, which tells the caller that
        // this layout does not use that variable.
        if (7 == variableId) {
            setVm((MyPubVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(MyPubVM Vm) {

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
        // requestRebind schedules executeBindings instead of running it at once, so several
        // invalidations made before the next frame lead to a single pass.
        requestRebind();
    }
}
