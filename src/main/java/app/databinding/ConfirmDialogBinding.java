/*
 * Binds a dialog layout: an RLinearLayout root holding a content TextView, an ImageView and two
 * RTextViews, all found by id. Nothing is bound from data. invalidateAll marks one dirty bit and
 * requests a rebind, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.garnorix.R;

public class ConfirmDialogBinding extends ActionBarBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.iv, 2);
        sViewsWithIds.put(R.id.cancel, 3);
        // The five-slot array from mapBindings holds the root at 0 and these four views at the
        // indexes given here.
        sViewsWithIds.put(R.id.confirm, 4);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public long dirtyFlags = -1L;
    // views
    public final RLinearLayout rootLayout;

    public ConfirmDialogBinding(DataBindingComponent bindings, View root) {
        // Five slots: the root plus the four id-mapped views.
        this(bindings, root, mapBindings(bindings, root, 5, sIncludes, sViewsWithIds));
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

    public ConfirmDialogBinding(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // The superclass takes slots 3, 4, 2 and 1 in that order, so changing a number in the
        // static table has to be mirrored in these casts.
        super(bindings, root, 0, (RTextView) bindingComponents[3]
            , (RTextView) bindingComponents[4]
            , (ImageView) bindingComponents[2]
            , (TextView) bindingComponents[1]);
        this.rootLayout = (RLinearLayout) bindingComponents[0];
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
        boolean variableSet = true;
        // Returns true for any id and stores nothing.
        return variableSet;
    }
}
