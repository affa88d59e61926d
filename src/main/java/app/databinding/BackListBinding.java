/*
 * Binds a back-arrow ImageView, a SmartRefreshLayout and a RecyclerView under a LinearLayout root,
 * with no bound variables. invalidateAll sets its single dirty bit and executeBindings clears it
 * without writing to any view, so the flag only signals that a scheduled pass has not yet run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garnorix.R;

public class BackListBinding extends ImageRefreshListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivGoBack, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        // These numbers are the indexes into the bindingComponents array used by the
        // three-argument constructor; index 0 is the root.
        sViewsWithIds.put(R.id.rv, 3);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public long dirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout;

    public BackListBinding(DataBindingComponent bindings, View root) {
        // Four slots: the root plus the three id-mapped views.
        this(bindings, root, mapBindings(bindings, root, 4, sIncludes, sViewsWithIds));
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public BackListBinding(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // The superclass takes the views in its own order (image, refresh layout, list), not in
        // the root-first slot order.
        super(bindings, root, 0, (ImageView) bindingComponents[1]
            , (SmartRefreshLayout) bindingComponents[2]
            , (RecyclerView) bindingComponents[3]);
        this.rootLayout = (LinearLayout) bindingComponents[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every variable id as set without storing anything, as the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }
}
