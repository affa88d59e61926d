/*
 * Supplies TextListBinding with a TextView, a RecyclerView and an RTextView taken from the
 * invited-list layout, with no variables or observed fields. The views are mapped by tag in one
 * pass, cast to their expected types and untagged. One rebind is then scheduled, and it only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RTextView;

/**
 * Binding of layout fragment_invited: its views are found by their tags binding_1 to binding_3, in
 * the order of TextListBinding's constructor. The layout binds no expressions.
 */
public class InviteFragmentBinding extends TextListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public InviteFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // There are 4 slots: the root at 0, then the three tagged views at 1 to 3 in the
        // superclass's parameter order.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private InviteFragmentBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (RecyclerView) bindings[2]
                , (RTextView) bindings[3]
        );
        ((View) bindings[0]).setTag(null);
        ((TextView) bindings[1]).setTag(null);
        ((RecyclerView) bindings[2]).setTag(null);
        ((RTextView) bindings[3]).setTag(null);
        setRootTag(root);
        // Called last so the rebind is scheduled only after every field is set.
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
        // No variables exist, so every id is reported as unhandled.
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
