/*
 * Holds the five views of one inflated layout for FrameLinearBinding. The public constructor has
 * mapBindings fill a six-slot array, and the private one casts each slot to its view type, passes
 * the views on, clears their tags and requests a first rebind. The binding has no variables, so
 * executeBindings only marks it clean.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_qr_code: its views are found by their tags binding_1 to binding_5, in
 * the order of FrameLinearBinding's constructor. The layout binds no expressions.
 */
public class QrCodeActivityBinding extends FrameLinearBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces that with 0x1 before
     * any rebind can run.
     */
    public long mDirtyFlags = -1L;

    public QrCodeActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root, and slots 1 to 5 are the FrameLayout, the ImageView and three
        // LinearLayouts, in constructor order. A view of another type in a slot fails its cast
        // with ClassCastException.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private QrCodeActivityBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // After the base stores the five views, each view's tag, the root's included, is set back
        // to null.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[5]
        );
        ((View) bindings[0]).setTag(null);
        ((FrameLayout) bindings[1]).setTag(null);
        ((ImageView) bindings[2]).setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        ((LinearLayout) bindings[4]).setTag(null);
        ((LinearLayout) bindings[5]).setTag(null);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views. With no variables, a rebind only marks the binding
            // clean.
            mDirtyFlags = 0;
        }
    }
}
