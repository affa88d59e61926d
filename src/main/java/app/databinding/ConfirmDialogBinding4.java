/*
 * Wraps a layout whose only bound view besides the root is a Button, which is passed to
 * ButtonBinding. The constructor maps two views, clears their binding tags and marks itself dirty;
 * executeBindings later clears the flag without touching any view, since there is nothing to set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_score_suc: its views are found by their tags binding_1 to binding_1,
 * in the order of ButtonBinding's constructor. The layout binds no expressions.
 */
public class ConfirmDialogBinding4 extends ButtonBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1, but the constructor's call to invalidateAll replaces it with 1 before the
     * constructor returns.
     */
    public long mDirtyFlags = -1L;

    public ConfirmDialogBinding4(DataBindingComponent bindingComponent, View root) {
        // Two slots: index 0 is the root view and index 1 the Button.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ConfirmDialogBinding4(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1]
        );
        ((View) bindings[0]).setTag(null);
        ((Button) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // False once executeBindings has run and no invalidateAll has followed.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
