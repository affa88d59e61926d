/*
 * Gives FrameBinding the one FrameLayout tagged in its layout and binds no variables or observed
 * fields. The constructor maps the root and the frame by tag, clears both tags, records itself on
 * the root and queues a rebind. executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_nav_content_list: its views are found by their tags binding_1 to
 * binding_1, in the order of FrameBinding's constructor. The layout binds no expressions.
 */
public class NavContentListBinding extends FrameBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1, with all bits set; invalidateAll in the constructor narrows it to 0x1, and
     * executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;

    public NavContentListBinding(DataBindingComponent bindingComponent, View root) {
        // There are 2 slots: the root at 0 and the FrameLayout at 1.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private NavContentListBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
        );
        ((View) bindings[0]).setTag(null);
        ((FrameLayout) bindings[1]).setTag(null);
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
            // Nonzero only between invalidateAll and the next executeBindings.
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
