/*
 * Wraps a layout whose root is a pull-to-refresh container holding a recycler view; both are
 * passed to the parent for direct access. A view model is accepted for id 7 but not stored.
 * executeBindings binds nothing; it only clears the dirty flags, so hasPendingBindings turns
 * false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnorix.R;

public class MyDataBinding3 extends RefreshListBinding8  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.data_recy, 1);
    }
    // dirty bits: 0x1 vm, 0x2 rebind everything
    public long dirtyFlags = -1L;

    public MyDataBinding3(DataBindingComponent bindingComponent, View root) {
        // Two slots: slot 0 is the refresh layout at the root, found by its tag, and slot 1 is the
        // recycler view, found by its ID.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));

    }

    public MyDataBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                ,(androidx.recyclerview.widget.RecyclerView) bindings[1]
                ,(com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
        );
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        // Sets only bit 0x2 and requests a rebind. The pending state clears when that pass runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setVm((com.garnorix.viewmodels.activity.MyDataVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(com.garnorix.viewmodels.activity.MyDataVM Vm) {
    }

    // nothing is bound; only the pending flags are cleared
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
