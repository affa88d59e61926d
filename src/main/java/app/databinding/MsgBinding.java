/*
 * Binds a message list screen: a LinearLayout root, a read-all text button, a SmartRefreshLayout
 * and a RecyclerView. They are resolved through VIEW_IDS and handed to the base binding, and a
 * first pass is scheduled. setVariable accepts only id 7, for setViewModel. executeBindings pushes
 * no values into views; it only clears mDirtyFlags.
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

import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garnorix.R;
import com.garnorix.viewmodels.activity.MsgVM;

public class MsgBinding extends BaseRefreshBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // Slots 1 to 3 come from these ids and slot 0 is the root, hence the count of 4 passed to
        // mapBindings.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tvReadAll, 1);
        VIEW_IDS.put(R.id.smartRefreshLayout, 2);
        VIEW_IDS.put(R.id.msg_recy, 3);
    }

    public final LinearLayout llRoot;
    public long mDirtyFlags = -1L;

    public MsgBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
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

    public MsgBinding(DataBindingComponent bindingComponent,
                      View root,
                      Object[] bindings) {
        // The base constructor takes the list, the refresh layout and the read-all button in that
        // order, which is the reverse of their slot numbers.
        super(
                bindingComponent,
                root,
                0,
                (RecyclerView) bindings[3],
                (SmartRefreshLayout) bindings[2],
                (RTextView) bindings[1]
        );
        // Slot 0 holds the layout's root LinearLayout.
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((MsgVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MsgVM viewModel) {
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
            // The flags stay 0x2 until executeBindings runs, so hasPendingBindings returns true in
            // between. requestRebind then schedules that pass.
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
