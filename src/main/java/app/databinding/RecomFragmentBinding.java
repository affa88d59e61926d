/*
 * Wraps a layout whose LinearLayout root, exposed as llRoot, holds the reco_recy RecyclerView. It
 * writes no views: executeBindings only zeroes mDirtyFlags, so hasPendingBindings turns false
 * after each pass. setVariable accepts id 7 by handing the value to setRecomVm.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnorix.R;

public class RecomFragmentBinding extends RecyclerBinding3  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 1 is the reco_recy RecyclerView passed to the superclass and slot 0 is the LinearLayout
     * kept as llRoot; mapBindings is given 2 slots to cover both.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.reco_recy, 1);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llRoot;

    public RecomFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public RecomFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so nothing is observed and onFieldChange returns false for every
        // id.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag; it keeps hasPendingBindings true until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setRecomVm((com.garnorix.viewmodels.fragment.RecomVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecomVm(@Nullable com.garnorix.viewmodels.fragment.RecomVM RecomVM) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flags under the same lock that hasPendingBindings and invalidateAll use.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recomVm
        flag 1 (0x2L): null
    flag mapping end*/
}
