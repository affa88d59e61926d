/*
 * Builds a ButtonBarBinding from a layout whose five tagged child views are two ImageViews, a
 * MaterialButton, a LinearLayout and a TextView. The constructor collects them in one pass, passes
 * them to the superclass in array order, clears each tag and schedules a first rebind. No
 * variables or observable fields are bound, so the dirty flag is the only state and
 * executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of layout activity_up_grade: its views are found by their tags binding_1 to binding_5,
 * in the order of ButtonBarBinding's constructor. The layout binds no expressions.
 */
public class DialogYesNoBinding extends ButtonBarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public DialogYesNoBinding(DataBindingComponent bindingComponent, View root) {
        // There are 6 slots, with the root at index 0 and the five tagged views at 1 to 5. Each
        // cast below must match the view type at that index, or construction fails with a
        // ClassCastException.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogYesNoBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (MaterialButton) bindings[2]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[5]
        );
        ((View) bindings[0]).setTag(null);
        ((ImageView) bindings[1]).setTag(null);
        ((MaterialButton) bindings[2]).setTag(null);
        ((ImageView) bindings[3]).setTag(null);
        ((LinearLayout) bindings[4]).setTag(null);
        ((TextView) bindings[5]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x1 makes hasPendingBindings return true until the next executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
