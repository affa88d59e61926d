/*
 * Wraps a layout holding a RecyclerView and a ViewPager2 but binds no data: the view model passed
 * to setVariable is dropped, so executeBindings only clears the dirty bits.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.garnorix.R;

public class MsgPagerBinding extends ViewPagerListBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // type_recy and pager are looked up by id into slots 1 and 2, which the constructor passes
        // to the superclass; slot 0 is the root.
        sViewsWithIds.put(R.id.type_recy, 1);
        sViewsWithIds.put(R.id.pager, 2);
    }

    public long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout rootLayout;

    public MsgPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public MsgPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No LiveData slots are observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (androidx.viewpager2.widget.ViewPager2) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With nothing bound, 0x2 only makes hasPendingBindings return true until
            // executeBindings runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 7 is reported as set even though setVmInstance stores nothing.
        boolean variableSet = true;
        // 7 is the id of the view model variable
        if (7 == variableId) {
            setVmInstance((com.garnorix.viewmodels.activity.MsgVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // the view model is not bound to any view of this layout
    public void setVmInstance(com.garnorix.viewmodels.activity.MsgVM VmInstance) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the bits is the whole pass, because there are no expressions to read or
            // write.
            mDirtyFlags = 0;
        }
    }
}
