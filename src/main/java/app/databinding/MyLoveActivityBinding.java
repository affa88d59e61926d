/*
 * Hands RecyclerPagerBinding the RecyclerView and ViewPager2 found by tag in its layout, binding
 * no variables or observed fields. Construction maps and casts the views, clears the tags, tags
 * the root with this binding and schedules a rebind. That rebind merely clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding of layout activity_my_love: its views are found by their tags binding_1 to binding_2, in
 * the order of RecyclerPagerBinding's constructor. The layout binds no expressions.
 */
public class MyLoveActivityBinding extends RecyclerPagerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public MyLoveActivityBinding(DataBindingComponent bindingComponent, View root) {
        // There are 3 slots: the root at 0, the RecyclerView at 1 and the ViewPager2 at 2;
        // swapping the last two would make the casts fail.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MyLoveActivityBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (ViewPager2) bindings[2]
        );
        ((View) bindings[0]).setTag(null);
        ((RecyclerView) bindings[1]).setTag(null);
        ((ViewPager2) bindings[2]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because nothing else is tracked; any nonzero value means a pass is
            // pending.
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
        // Clearing the flag to 0 is the whole pass, since there are no expressions to evaluate.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
