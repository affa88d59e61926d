/*
 * Binds a layout whose root LinearLayout contains a phone text view and a button, and hands those
 * two views to the ButtonTextBinding base. The constructor maps three views, keeps the root,
 * clears its tag, registers with the root and asks for a first pass. Variable id 7 is taken as a
 * BaseViewModel. The dirty word that invalidateAll sets is cleared by executeBindings without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.base.BaseViewModel;
import com.garnorix.R;

public class PhoneBindBinding extends ButtonTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_phone, 1);
        // tv_phone maps to index 1 and bt_huan to index 2, with the root at index 0.
        sViewsWithIds.put(R.id.bt_huan, 2);
    }

    public final LinearLayout mRoot;
    public long mDirtyFlags = -1;

    public PhoneBindBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots cover the root and the two views that are mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public PhoneBindBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base expects the Button first, so index 2 is passed before index 1. The order of the
        // casts must follow the base constructor, not the id table.
        super(bindingComponent, root, 0
                , (Button) bindings[2]
                , (TextView) bindings[1]
        );
        // The root LinearLayout is held here, because the base constructor does not receive it.
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag (null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int position, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 7 is routed to setVm, and the cast to BaseViewModel fails for an object of
        // another type. Other ids return false.
        if (7 == variableId) {
            setVm((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(BaseViewModel Vm) {

    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Scheduling instead of binding at once lets several invalidations before the next frame
        // collapse into one pass.
        requestRebind();
    }
}
