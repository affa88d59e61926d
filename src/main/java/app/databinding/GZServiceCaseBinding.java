/*
 * Binds a list layout whose root is a FrameLayout, handing the list view found by id to
 * ListBinding and keeping the root in rootLayout. A GZServiceCaseVM is accepted under variable id
 * 7. Binding passes carry no view updates; they only reset mDirtyFlags, so hasPendingBindings
 * reports false afterwards.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnorix.R;

public class GZServiceCaseBinding extends ListBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 1 is found by this resource id; slot 0, later cast to rootLayout, is filled without an
     * entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv, 1);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setVm((com.garnorix.viewmodels.fragment.GZServiceCaseVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.garnorix.viewmodels.fragment.GZServiceCaseVM Vm) {
    }

    public GZServiceCaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout and the one id-mapped list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public GZServiceCaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout =  (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings zeroes it;
                // 0x2 marks a full rebind.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
