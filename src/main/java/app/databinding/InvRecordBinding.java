/*
 * Binds a layout that has a SmartRefreshLayout and a RecyclerView under a LinearLayout root, and
 * hands both views to RefreshRecyclerBinding7. mapBindings builds a three-slot array from the id
 * table, and the constructor casts each slot before calling invalidateAll to queue the first
 * rebind. A single 0x2 dirty bit is set by invalidateAll, reported by hasPendingBindings and
 * cleared by executeBindings, which writes no view values.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.garnorix.R;

public class InvRecordBinding extends app.databinding.RefreshRecyclerBinding7  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 1);
        sViewsWithIds.put(R.id.reco_recy, 2);
    }
    public final android.widget.LinearLayout rootLayout;

    public InvRecordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public InvRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor wants the RecyclerView first, so slot 2 is passed ahead of slot 1
        // even though the id table numbers them the other way round.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up from that view.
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
        // Reads the flags under the same lock that invalidateAll and executeBindings use.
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
            // Only id 7 returns true. Any other id returns false and changes nothing.
            if (7 == variableId) {
                setInvRecordVm((com.garnorix.viewmodels.activity.InvRecordVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setInvRecordVm(com.garnorix.viewmodels.activity.InvRecordVM InvRecordVm) {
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
    // dirty flags: 0x2L invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
