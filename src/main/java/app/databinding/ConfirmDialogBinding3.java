/*
 * Sets up a confirm dialog layout that holds views but evaluates no expressions. mapBindings
 * places the three id-mapped views in slots 1 to 3 behind the root in slot 0. The constructor
 * passes those views to the base class, then runs invalidateAll. The flag methods only record
 * whether a pass is due; executeBindings resets the flag and writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ruffian.library.widget.RLinearLayout;
import com.garnorix.R;

public class ConfirmDialogBinding3 extends LinearBaseBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must line up with the casts in the second constructor; the array has 4
        // slots counting the root.
        sViewsWithIds.put(R.id.confirm, 1);
        sViewsWithIds.put(R.id.tv_tel, 2);
        sViewsWithIds.put(R.id.cancel, 3);
    }
    // views
    @NonNull
    public final LinearLayout llRoot;

    public long mDirtyFlags = -1;

    public ConfirmDialogBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ConfirmDialogBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matches the base parameters: slot 3 (cancel) first, then slot 1 (confirm, an
        // RLinearLayout), then slot 2 (tv_tel).
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (RLinearLayout) bindings[1]
            , (TextView) bindings[2]
            );
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        setRootTag(root);
        // Runs last so the fields are assigned before the flag drops from -1 to 0x1 and a rebind
        // is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing to compute, so the pass only marks the binding clean; hasPendingBindings then
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
