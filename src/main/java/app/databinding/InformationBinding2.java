/*
 * Binds a layout with a SmartRefreshLayout at the root and one RecyclerView inside it, and passes
 * both views to the RefreshListBinding5 base. The constructor maps the two views, clears the
 * root's tag, attaches itself to the root and requests a first pass. invalidateAll sets the dirty
 * word and executeBindings resets it to zero, because no view reads the view model.
 * hasPendingBindings reports true until that reset has happened.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garnorix.R;
import com.garnorix.viewmodels.activity.InformationVM;

public class InformationBinding2 extends RefreshListBinding5 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id maps the RecyclerView to array index 1, and index 0 is the root.
        sViewsWithIds.put(R.id.info_recy, 1);
    }

    public long mDirtyFlags = -1;

    public InformationBinding2(DataBindingComponent bindingComponent, View root) {
        // Two slots cover the root and the one mapped RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public InformationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (SmartRefreshLayout) bindings[0]
        );
        // The root is the SmartRefreshLayout stored in the base class, so its binding tag is
        // cleared through that field.
        this.smartRefreshLayout.setTag (null);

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
        // Id 7 is the only variable accepted. Other ids return false.
        if (7 == variableId) {
            setVm((InformationVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(InformationVM Vm) {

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
        // requestRebind only schedules the pass, so repeated invalidations before the next frame
        // run executeBindings once.
        requestRebind();
    }
}
