/*
 * Binds one inflated dialog layout to DayQrcodeDialogBinding: two AppCompatButtons, a Flow and an
 * AppCompatImageView. The public constructor gathers them into a five-slot array with mapBindings,
 * and the private one casts and passes them to the base, then clears the tags. invalidateAll and
 * executeBindings share mDirtyFlags under the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout dialog_day_qrcode: its views are found by their tags binding_1 to binding_4,
 * in the order of DayQrcodeDialogBinding's constructor. The layout binds no expressions.
 */
public class QrCodeDialogBinding extends DayQrcodeDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public QrCodeDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: slot 0 is the root, and slots 1 to 4 follow the base constructor's order,
        // buttons first, then the Flow and the image.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private QrCodeDialogBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[1]
                , (AppCompatButton) bindings[2]
                , (Flow) bindings[3]
                , (AppCompatImageView) bindings[4]
        );
        ((View) bindings[0]).setTag(null);
        ((AppCompatButton) bindings[1]).setTag(null);
        ((AppCompatButton) bindings[2]).setTag(null);
        ((Flow) bindings[3]).setTag(null);
        ((AppCompatImageView) bindings[4]).setTag(null);
        // Puts this binding on the root's tag so a lookup from the root view returns it.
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
            // Reads under the same lock that invalidateAll and executeBindings write under, so a
            // flag set on one thread is seen here.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since this layout declares no variables to accept.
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
