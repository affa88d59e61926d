/*
 * Holds the twelve row and text views of one inflated layout for LinearRowsBinding. The public
 * constructor has mapBindings fill a thirteen-slot array, and the private one casts each slot in
 * the base constructor's order, clears every tag and requests a first rebind. No variables are
 * bound, so the rebind only clears mDirtyFlags. Adding or reordering a view means changing the
 * slot count, the casts and the base constructor together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;

/**
 * Binding of layout activity_setting: its views are found by their tags binding_1 to binding_12,
 * in the order of LinearRowsBinding's constructor. The layout binds no expressions.
 */
public class SettingActivityBinding extends LinearRowsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public SettingActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: slot 0 is the root, and slots 1 to 12 are the tagged views.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private SettingActivityBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots 1 to 7 are LinearLayouts, 8 is a TextView, 9 an RTextView, 10 and 11 TextViews,
        // and 12 a LinearLayout. A view of another type in any slot throws ClassCastException
        // here.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[8]
                , (RTextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (LinearLayout) bindings[12]
        );
        ((View) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        ((LinearLayout) bindings[4]).setTag(null);
        ((LinearLayout) bindings[5]).setTag(null);
        ((LinearLayout) bindings[6]).setTag(null);
        ((LinearLayout) bindings[7]).setTag(null);
        ((TextView) bindings[8]).setTag(null);
        ((RTextView) bindings[9]).setTag(null);
        ((TextView) bindings[10]).setTag(null);
        ((TextView) bindings[11]).setTag(null);
        ((LinearLayout) bindings[12]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind once construction is done.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flags under the lock. No views are written, because the layout binds no
            // expressions.
            mDirtyFlags = 0;
        }
    }
}
