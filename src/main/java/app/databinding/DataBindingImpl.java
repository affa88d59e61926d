/*
 * Minimal concrete data binding for a layout whose root is a LinearLayout and whose only accepted
 * variable is a BaseViewModel. It maps the root view once, tracks pending work in a dirty-flag
 * word guarded by synchronized(this), and its execute step only clears those flags, because
 * setViewModel writes nothing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BaseViewModel;
import androidx.databinding.DataBindingComponent;

public class DataBindingImpl extends ViewBindingBase {
    /**
     * Null means the layout has no included layouts to map.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Null means no views beyond the tagged ones are looked up by id.
     */
    public static final SparseIntArray sparseIds = null;
    public final LinearLayout rootLayout;
    /**
     * Starts at -1, all bits set, so the binding counts as pending even before invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    public DataBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns an array with one slot, and the other constructor reads slot 0 as
        // the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, sparseIds));
    }

    public DataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the plain tag on the mapped view; setRootTag then attaches this binding to root
        // so it can be found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so the first frame runs executeBindings.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 7 is accepted; any other id returns false, telling the caller the variable does
        // not belong to this layout.
        if (7 == variableId) {
            this.setViewModel((BaseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(BaseViewModel ViewModel) {}

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears every dirty bit; after this hasPendingBindings returns false until
            // invalidateAll runs again.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Example: after construction dirtyFlags is 2, hasPendingBindings returns true, and
            // executeBindings sets it back to 0.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object o, int rebindState) {
        // Always false, so a change in an observed field never triggers a rebind.
        return false;
    }
}
