/*
 * Binds a layout whose root is a SmartRefreshLayout holding an ImageView and a RecyclerView, each
 * found by id and handed to the superclass. No expression reads the view model, so the dirty flags
 * only track whether a pass is pending. invalidateAll sets one bit and requests a rebind,
 * executeBindings clears the flags, and hasPendingBindings reports whether any bit is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garnorix.R;
import com.garnorix.viewmodels.activity.ArticleVM;

public class ArticleBinding extends RefreshListBinding3  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its index in the array that mapBindings fills; index 0 is the root,
        // so ids start at 1.
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.artic_recy, 2);
    }
    // dirty flag
    public long dirtyFlags = -1L;

    public ArticleBinding(DataBindingComponent bindings, View root) {
        // Three slots: the root plus the two id-mapped views.
        this(bindings, root, mapBindings(bindings, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 7 is the view model; any other id returns false so the caller knows this
        // layout does not take it.
        if (7 == variableId) {
            setVm((ArticleVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public ArticleBinding(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // Slot 0, the root, is passed as smartRefreshLayout, so the refresh layout is the root view.
        super(bindings, root, 0, (RecyclerView) bindingComponents[2]
            , (ImageView) bindingComponents[1]
            , (SmartRefreshLayout) bindingComponents[0]);
        // Clears the tag that mapBindings used to find the root, before setRootTag attaches this
        // binding to the view.
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setVm(ArticleVM Vm) {
    }
}
