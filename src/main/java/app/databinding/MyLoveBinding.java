/*
 * Binds a SmartRefreshLayout root that wraps one RecyclerView found by id. A view model may be set
 * under id 7, but no view reads it. invalidateAll marks bit 0x2 and requests a rebind, and
 * executeBindings just clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garnorix.R;
import com.garnorix.viewmodels.activity.MyLoveVM;

public class MyLoveBinding extends RefreshRecyclerBinding4  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_love_recy, 1);
    }
    // dirty flag
    public long dirtyFlags = -1L;

    public MyLoveBinding(DataBindingComponent bindings, View root) {
        // Two slots: the refresh layout at 0 and the list at 1.
        this(bindings, root, mapBindings(bindings, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setVm((MyLoveVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit from invalidateAll, or from the initial -1 value, has not been
        // cleared by executeBindings.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public MyLoveBinding(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // The refresh layout given to the superclass is the root from slot 0, which is why its tag
        // is the one cleared below.
        super(bindings, root, 0, (RecyclerView) bindingComponents[1]
            , (SmartRefreshLayout) bindingComponents[0]);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setVm(MyLoveVM Vm) {
    }
}
