/*
 * Binds a tabbed screen: a RelativeLayout root holding an RLinearLayout search bar, an add-menu
 * ImageView, a TabLayout and a ViewPager2, all located by id. A view model can be passed under
 * variable id 7, but executeBindings reads no values from it. The dirty flags only record that a
 * pass is pending: invalidateAll sets them to 0x2 and executeBindings clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.garnorix.R;
import com.garnorix.viewmodels.fragment.DataVM;

public class DataFragmentBinding2 extends TabPagerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_ll, 1);
        sViewsWithIds.put(R.id.add_menu, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        // These numbers index the bindingComponents array; 0 is kept for the root.
        sViewsWithIds.put(R.id.vp, 4);
    }
    // dirty flag
    public long dirtyFlags = -1L;
    // views
    public final RelativeLayout rootLayout;

    public DataFragmentBinding2(DataBindingComponent bindings, View root) {
        // Five slots: the root plus four id-mapped views; the count must reach past the highest
        // index used.
        this(bindings, root, mapBindings(bindings, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 7 is accepted; any other id makes the method return false.
        if (7 == variableId) {
            setVm((DataVM) variable);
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

    public DataFragmentBinding2(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // The ImageView from slot 2 goes before the RLinearLayout from slot 1, so the slots are
        // not passed in index order.
        super(bindings, root, 0, (ImageView) bindingComponents[2]
            , (RLinearLayout) bindingComponents[1]
            , (TabLayout) bindingComponents[3]
            , (ViewPager2) bindingComponents[4]);
        this.rootLayout = (RelativeLayout) bindingComponents[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setVm(DataVM Vm) {
    }
}
