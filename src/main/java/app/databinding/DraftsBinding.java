/*
 * Binds a layout that holds a RecyclerView and a ViewPager2 under a LinearLayout root, and hands
 * both views to RecyclerPagerBinding2. mapBindings fills a three-slot array: slot 0 is the root,
 * and slots 1 and 2 come from the id table. The constructor casts each slot and then calls
 * invalidateAll to queue the first rebind. Dirty state is a single 0x2 bit. invalidateAll sets it,
 * hasPendingBindings reports it, and executeBindings clears it without writing any view value.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.garnorix.R;

public class DraftsBinding extends app.databinding.RecyclerPagerBinding2  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers index the array that mapBindings returns, and they must agree with
        // the casts in the three-argument constructor.
        sViewsWithIds.put(R.id.d_type_recy, 1);
        sViewsWithIds.put(R.id.pager, 2);
    }
    public final android.widget.LinearLayout rootLayout;

    public DraftsBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 3 covers the root at index 0 plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DraftsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the RecyclerView before the pager, which here matches the id
        // table order of slot 1 and then slot 2.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // Only id 7 is accepted. Any other id returns false, so the caller can tell the
            // variable was not handled.
            if (7 == variableId) {
                setDraftsVm((com.garnorix.viewmodels.activity.DraftsVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setDraftsVm(com.garnorix.viewmodels.activity.DraftsVM DraftsVm) {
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
