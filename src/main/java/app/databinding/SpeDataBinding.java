/*
 * Binds a SmartRefreshLayout root that wraps one RecyclerView found by id. A view model can be set
 * with id 7, yet executeBindings reads nothing. It only clears the flag that invalidateAll sets to
 * 0x2 before requesting a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garnorix.R;
import com.garnorix.viewmodels.fragment.SpeDataVM;

public class SpeDataBinding extends SmartRecyclerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spe_data_recy, 1);
    }
    // dirty flag
    public long dirtyFlags = -1L;

    public SpeDataBinding(DataBindingComponent bindings, View root) {
        // Two slots: the root at 0 and the list at 1.
        this(bindings, root, mapBindings(bindings, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 7 is accepted; other ids return false, so the caller can tell the variable was
        // not taken.
        if (7 == variableId) {
            setVm((SpeDataVM) variable);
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

    public SpeDataBinding(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // The root in slot 0 is the SmartRefreshLayout, so smartRefreshLayout is the root view.
        super(bindings, root, 0, (SmartRefreshLayout) bindingComponents[0]
            , (RecyclerView) bindingComponents[1]);
        // Clears the root's binding tag; setRootTag then attaches this binding to the root.
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setVm(SpeDataVM Vm) {
    }
}
