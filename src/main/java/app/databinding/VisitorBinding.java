/*
 * Binds a layout with a SmartRefreshLayout and a RecyclerView under a LinearLayout root, and
 * passes both views to RefreshRecyclerSwapBinding2. mapBindings fills a three-slot array from the
 * id table, the constructor casts each slot, and invalidateAll then queues the first rebind. A
 * single 0x2 dirty bit is set by invalidateAll, reported by hasPendingBindings and cleared by
 * executeBindings, which writes no view values.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.garnorix.R;

public class VisitorBinding extends app.databinding.RefreshRecyclerSwapBinding2  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 1);
        sViewsWithIds.put(R.id.vis_recy, 2);
    }
    public final android.widget.LinearLayout rootLayout;

    public VisitorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public VisitorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the refresh layout first, so the slots go in id-table order,
        // 1 and then 2.
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties this binding to the root view so it can be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only id 7 returns true, and any other id returns false.
            if (7 == variableId) {
                setVistorVm((com.garnorix.viewmodels.activity.VistorVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setVistorVm(com.garnorix.viewmodels.activity.VistorVM VistorVm) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    	// Clearing the flags under the lock keeps this in step with invalidateAll, which sets the
    	// bit under the same lock.
    	synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x2L invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
