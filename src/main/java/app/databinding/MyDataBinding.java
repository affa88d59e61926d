/*
 * Binds a refreshable list screen. The constructor gives the RecyclerView and the
 * SmartRefreshLayout root to the parent class and schedules one bind pass. setVariable accepts a
 * MyDataVM under id 7, but the pass reads nothing from it and only resets the dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnorix.R;

public class MyDataBinding extends RefreshRecyclerBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The one untagged id takes slot 1 after the root at slot 0, hence the two slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.data_recy, 1);
    }

    public long mDirtyFlags = -1L;

    public MyDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public MyDataBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The 0 passed up means no observable fields are tracked, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        this.smartRefreshLayout.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 is the only accepted variable and any other id returns false; a non-MyDataVM object
        // under id 7 fails the cast.
        if (7 == variableId) {
            setVm((com.garnorix.viewmodels.activity.MyDataVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.garnorix.viewmodels.activity.MyDataVM Vm) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view reads the view model, so the pass only clears the flags and hasPendingBindings
        // turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
