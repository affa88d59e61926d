/*
 * Binds a Q&A tab screen layout: a search bar, an add-menu icon, a TabLayout and a ViewPager2
 * under a RelativeLayout root. The id table places those four views in slots 1 to 4 for the base
 * class, and the root is kept here. A view model can be set under id 7, but the setter stores
 * nothing. The flag methods only mark that a pass is due, and executeBindings resets the flag
 * without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.garnorix.R;
import com.garnorix.viewmodels.fragment.QaVM;

public class QaBinding extends TabBaseBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 follow the root in slot 0, so mapBindings needs 5 slots.
        sViewsWithIds.put(R.id.search_ll, 1);
        sViewsWithIds.put(R.id.add_menu, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.vp, 4);
    }
    // views
    @NonNull
    public final RelativeLayout rlRoot;

    public long mDirtyFlags = -1;

    public QaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public QaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base parameter order: slot 2 add_menu, 1 search_ll, 3 tabLayout, 4 vp.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RLinearLayout) bindings[1]
            , (TabLayout) bindings[3]
            , (ViewPager2) bindings[4]
            );
        this.rlRoot = (RelativeLayout) bindings[0];
        // Only the root carries a layout tag to clear; the id-mapped views do not.
        this.rlRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; only hasPendingBindings looks at it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 7 is accepted but dropped by setQaVm, and any other id returns false.
            if (7 == variableId) {
                setQaVm((QaVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setQaVm(@Nullable QaVM QaVm) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the flags; no view is written during the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
