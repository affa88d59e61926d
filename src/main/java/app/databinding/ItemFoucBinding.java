/*
 * Gives AvatarBinding the CircleImageView and RTextView of a list item layout, found by tag, and
 * binds nothing else. After the superclass stores them, all three tags are cleared and a first
 * rebind is queued. Each rebind only resets the dirty flag, because no expressions exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnorix.ui.view.CircleImageView;
import com.ruffian.library.widget.RTextView;

/**
 * Binding of layout fans_listitem: its views are found by their tags binding_1 to binding_2, in
 * the order of AvatarBinding's constructor. The layout binds no expressions.
 */
public class ItemFoucBinding extends AvatarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view in this layout is looked up by id.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public ItemFoucBinding(DataBindingComponent bindingComponent, View root) {
        // There are 3 slots: the root at 0, the CircleImageView at 1 and the RTextView at 2.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemFoucBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[1]
                , (RTextView) bindings[2]
        );
        ((View) bindings[0]).setTag(null);
        ((CircleImageView) bindings[1]).setTag(null);
        ((RTextView) bindings[2]).setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the superclass was given a
        // count of 0, so no change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
