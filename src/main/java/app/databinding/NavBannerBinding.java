/*
 * Passes the single tagged Banner of its layout to BannerBinding2 and binds no variables or
 * observed fields. Construction maps the root and the banner, clears both tags, attaches this
 * binding to the root and schedules a rebind. That rebind does nothing beyond clearing the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

/**
 * Binding of layout fragment_nav_banner: its views are found by their tags binding_1 to binding_1,
 * in the order of BannerBinding2's constructor. The layout binds no expressions.
 */
public class NavBannerBinding extends BannerBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public NavBannerBinding(DataBindingComponent bindingComponent, View root) {
        // There are 2 slots: the root at 0 and the Banner at 1.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private NavBannerBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (Banner) bindings[1]
        );
        ((View) bindings[0]).setTag(null);
        ((Banner) bindings[1]).setTag(null);
        // Done before invalidateAll so the binding is attached to its root before any rebind is
        // queued.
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
        // Returns false because the superclass was given 0 local fields, so no observable is
        // watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
