/*
 * Binds a search header: a LinearLayout root holding a back ImageView, an RLinearLayout search bar
 * and a CleanableEditText, all found by id. A view model may be supplied under id 7, but no view
 * reads it. executeBindings only clears the dirty flags, which invalidateAll sets to 0x2 before
 * requesting a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RLinearLayout;
import com.garnorix.R;
import com.garnorix.ui.view.CleanableEditText;
import com.garnorix.viewmodels.activity.SearchAllResultVM;

public class SearchAllResultBinding extends CleanInputBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.search_ll, 2);
        // These numbers index the array that mapBindings fills; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.search_content, 3);
    }
    // dirty flag
    public long dirtyFlags = -1L;
    // views
    public final LinearLayout searchLayout;

    public SearchAllResultBinding(DataBindingComponent bindings, View root) {
        // Four slots: the root plus the three views listed above.
        this(bindings, root, mapBindings(bindings, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 7 is accepted; other ids return false.
        if (7 == variableId) {
            setVm((SearchAllResultVM) variable);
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

    public SearchAllResultBinding(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // Passed as slots 1, 3 and 2: the superclass takes the edit text before the search bar.
        super(bindings, root, 0, (ImageView) bindingComponents[1]
            , (CleanableEditText) bindingComponents[3]
            , (RLinearLayout) bindingComponents[2]);
        this.searchLayout = (LinearLayout) bindingComponents[0];
        // Clears the root's binding tag; setRootTag then attaches this binding to the root view.
        this.searchLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setVm(SearchAllResultVM Vm) {
    }
}
