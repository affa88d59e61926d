/*
 * Binds a layout whose root is a SmartRefreshLayout that holds one RecyclerView, and binds no
 * data. The view model passed through setVariable is discarded, so executeBindings only clears the
 * dirty flags. The class maps the two views and exposes them through its superclass.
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

public class MyLoveBindingImpl extends RefreshRecyclerListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // mapBindings puts the RecyclerView found by this id into slot 1, and slot 0 holds the
        // SmartRefreshLayout.
        sViewsWithIds.put(R.id.data_love_recy, 1);
    }

    public long mDirtyFlags = -1L;

    public MyLoveBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public MyLoveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[0]
            );
        // This clears the binding tag that mapBindings used to find the view.
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit ever set, and it keeps hasPendingBindings true until
                // executeBindings runs.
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
        // Variable id 7 is accepted and reported as set even though setMyLoveVm keeps nothing, and
        // any other id returns false.
        if (7 == variableId) {
            setMyLoveVm((MyLoveVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyLoveVm(MyLoveVM MyLoveVm) {
        // Nothing in this layout reads the view model
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so the pass only resets the flags, which makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }

    }
}
