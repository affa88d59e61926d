/*
 * Binds a screen whose RelativeLayout root holds a search bar, an add-menu image, a TabLayout and
 * a ViewPager2. The constructor resolves these through VIEW_IDS into a five-slot array, passes
 * them to the base binding and schedules a first pass. Only variable id 7 is accepted and routed
 * to setViewModel. No view reads a bound value, so executeBindings does nothing beyond clearing
 * mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.garnorix.R;
import com.garnorix.viewmodels.fragment.FindVM;

public class FindBinding extends BaseTabPagerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // Four views are found by id into slots 1 to 4. Slot 0 is the root, so mapBindings is
        // asked for five slots.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.search_ll, 1);
        VIEW_IDS.put(R.id.add_menu, 2);
        VIEW_IDS.put(R.id.tabLayout, 3);
        VIEW_IDS.put(R.id.vp, 4);
    }

    public final RelativeLayout rlRoot;
    public long mDirtyFlags = -1L;

    public FindBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        5,
                        INCLUDES,
                        VIEW_IDS
                )
        );
    }

    public FindBinding(DataBindingComponent bindingComponent,
                       View root,
                       Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, or construction fails
        // with a ClassCastException.
        super(
                bindingComponent,
                root,
                0,
                (ImageView) bindings[2],
                (RLinearLayout) bindings[1],
                (TabLayout) bindings[3],
                (ViewPager2) bindings[4]
        );
        
        this.rlRoot = (RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((FindVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable FindVM viewModel) {
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock pairs with hasPendingBindings, which reads the flags under the
        // same monitor.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets rather than ORs the flag, replacing the initial -1 so that only bit 0x2 is
            // pending after construction.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
