/*
 * Binding for a layout whose root is a SmartRefreshLayout containing a RecyclerView found through
 * the qa_recy id. No data is bound: setVm ignores the MyRepVM it is given, onFieldChange never
 * reports a change, and executeBindings only clears mDirtyFlags. Bit 2, set by invalidateAll,
 * serves only to make one pass run, after which hasPendingBindings returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garnorix.R;
import com.garnorix.viewmodels.activity.MyRepVM;

public class QaListBinding extends RefreshRecyclerAltBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public void setVm(MyRepVM myRepVM) {
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // qa_recy lands in slot 1 and the root takes slot 0, so the view array needs size 2.
        sparseIntArray.put(R.id.qa_recy, 1);
    }

    public QaListBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    public QaListBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The superclass takes the RecyclerView before the refresh layout. The 0 means no fields
        // are observed.
        super(dataBindingComponent, view, 0, (RecyclerView) objArr[1], (SmartRefreshLayout) objArr[0]);
        this.mDirtyFlags = -1L;
        ((RefreshRecyclerAltBinding) this).smartRefreshLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 7 is accepted; other ids return false, signalling that the variable is
        // not part of this layout.
        if (7 != i) {
            return false;
        }
        setVm((MyRepVM) obj);
        return true;
    }
}
