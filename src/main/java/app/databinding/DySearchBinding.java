/*
 * Binds a search list layout whose root view is a SmartRefreshLayout (slot 0) containing the
 * dy_sear_recy RecyclerView (slot 1). Both views are handed to SmartRefreshBinding. A DyVM is
 * accepted under variable id 7, but setVm does nothing with it, so executeBindings only clears the
 * dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garnorix.R;
import com.garnorix.viewmodels.fragment.DyVM;

public class DySearchBinding extends SmartRefreshBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.dy_sear_recy, 1);
    }

    public long dirtyFlags = -1L;

    public DySearchBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 2 slots: the root refresh layout and the id-mapped RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    public DySearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (SmartRefreshLayout) bindings[0]
        );
        // The refresh layout is the root view here, so its tag is cleared before setRootTag marks
        // the root.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Empty body: the view model is neither stored nor used to request a rebind.
     */
    public void setVm(DyVM vm) {
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only bit ever set; bit 0x1 is never used in this class.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A non-DyVM value under id 7 throws ClassCastException; other ids return false.
        if (7 == variableId) {
            setVm((DyVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
