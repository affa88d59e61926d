/*
 * Binds a screen whose LinearLayout root holds a RecyclerView and a ViewPager2. The constructor
 * finds both through VIEW_IDS, gives them to the base binding and schedules a first pass.
 * setVariable accepts only id 7, sent to setViewModel. executeBindings updates no views and only
 * clears mDirtyFlags under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.garnorix.R;
import com.garnorix.viewmodels.activity.MyRepVM;

public class MyRepBinding3 extends BaseViewPagerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // The two views found by id fill slots 1 and 2, and the root fills slot 0, making the
        // three slots passed to mapBindings.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.rep_recy, 1);
        VIEW_IDS.put(R.id.pager, 2);
    }

    public final LinearLayout llRoot;
    public long mDirtyFlags = -1L;

    public MyRepBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        3,
                        INCLUDES,
                        VIEW_IDS
                )
        );
    }

    public MyRepBinding3(DataBindingComponent bindingComponent,
                         View root,
                         Object[] bindings) {
        // The pager from slot 2 comes before the list from slot 1, matching the base constructor's
        // parameter order.
        super(
                bindingComponent,
                root,
                0,
                (ViewPager2) bindings[2],
                (RecyclerView) bindings[1]
        );
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returning false for other ids tells the caller the variable does not belong to this
        // layout.
        if (7 == variableId) {
            setViewModel((MyRepVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MyRepVM viewModel) {
    }

    @Override
    public void executeBindings() {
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
            // Overwrites the flags rather than ORing them in, so any earlier pending value is
            // replaced by 0x2. The next pass clears it either way.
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
