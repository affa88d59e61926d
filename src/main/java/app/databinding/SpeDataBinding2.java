/*
 * Exposes a layout with a row and its text view under a root linear layout, handing both views to
 * the parent for direct access. A view model is accepted for id 7 and discarded. executeBindings
 * binds no data and only zeroes the flags, so the dirty bits only report whether that empty pass
 * is still owed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnorix.R;

public class SpeDataBinding2  extends SimpleTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 and 2 are found by ID. Slot 0, the root, is found by its tag, which the constructor
     * clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.search_ll, 1);
        sViewsWithIds.put(R.id.search_content, 2);
    }
    public final android.widget.LinearLayout rootLayout;

    // dirty bits: 0x1 vm, 0x2 rebind everything
    public long dirtyFlags = -1L;

    public SpeDataBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots, indexes 0–2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));

    }

    public SpeDataBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives slot 2 and then slot 1, in its constructor's parameter order, with
        // zero observed fields.
        super(bindingComponent, root, 0
                ,(android.widget.TextView) bindings[2]
                ,(com.ruffian.library.widget.RLinearLayout) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so one pass is owed; that pass only clears the flags.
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
        // Returns true for id 7 even though setVm ignores the value, so callers treat the variable
        // as handled.
        if (7 == variableId) {
            setVm((com.garnorix.viewmodels.fragment.SpeDataVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(com.garnorix.viewmodels.fragment.SpeDataVM Vm) {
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
