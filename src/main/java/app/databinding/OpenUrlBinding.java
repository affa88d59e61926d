/*
 * Supplies the WebViewBinding base with its single view, an MyH5WebView that fills slot 0, so no
 * id table is needed. An OpenUrlVM can be passed under variable id 7. Binding passes only reset
 * the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnorix.ui.browse.MyH5WebView;
import com.garnorix.viewmodels.activity.OpenUrlVM;

public class OpenUrlBinding extends WebViewBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the single view is found without an id lookup; mapBindings is told to expect
     * one slot.
     */
    public static final SparseIntArray sViewsWithIds = null;
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setVm((OpenUrlVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable OpenUrlVM Vm) {
    }

    public OpenUrlBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 1: the web view alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public OpenUrlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MyH5WebView) bindings[0]
            );
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit, so hasPendingBindings is true until the next
                // executeBindings clears it.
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
