/*
 * Binds a filter screen whose LinearLayout root holds a card and two RecyclerViews. The
 * constructor resolves them through VIEW_IDS into a four-slot array, hands them to the base
 * binding and schedules a first pass. setVariable accepts only id 7 and routes it to setViewModel.
 * executeBindings pushes no values into views and only clears mDirtyFlags under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnorix.R;
import com.garnorix.viewmodels.fragment.DataFilterVM;

public class DataFilterBinding extends BaseCardListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // Slot numbers for views found by id. Slot 0 is the root, so mapBindings is asked for 4
        // slots, one more than the highest index 3.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.rvTag, 1);
        VIEW_IDS.put(R.id.cardFilter, 2);
        VIEW_IDS.put(R.id.rvChildTag, 3);
    }

    public final LinearLayout llRoot;
    public long mDirtyFlags = -1L;

    public DataFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        4,
                        INCLUDES,
                        VIEW_IDS
                )
        );
    }

    public DataFilterBinding(DataBindingComponent bindingComponent,
                             View root,
                             Object[] bindings) {
        // Arguments follow the base constructor's order: the card from slot 2, the child-tag list
        // from slot 3, then the tag list from slot 1.
        super(
                bindingComponent,
                root,
                0,
                (CardView) bindings[2],
                (RecyclerView) bindings[3],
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
        // Any other id leaves variableSet false, telling the caller this layout has no such
        // variable.
        if (7 == variableId) {
            setViewModel((DataFilterVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DataFilterVM viewModel) {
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
            // Assigns rather than ORs, so after this only bit 0x2 is set. hasPendingBindings
            // reports true until executeBindings zeroes it.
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
