/*
 * Binds a Q&A fragment layout with a RelativeLayout root, a SmartRefreshLayout, a RecyclerView and
 * a top image, all found by id. The three child views go to ImageRecyclerRefreshBinding and the
 * root stays here. A QaVM is accepted under variable id 7, but setVm ignores it, so no view is
 * ever written. executeBindings only clears the flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garnorix.R;
import com.garnorix.viewmodels.fragment.QaVM;

public class QaFragmentBinding2 extends ImageRecyclerRefreshBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Maps view ids to slots: smartRefreshLayout to 1, qa_recy to 2, img_top to 3.
        VIEWS_WITH_IDS.put(R.id.smartRefreshLayout, 1);
        VIEWS_WITH_IDS.put(R.id.qa_recy, 2);
        VIEWS_WITH_IDS.put(R.id.img_top, 3);
    }

    public final RelativeLayout rootLayout;

    public long dirtyFlags = -1L;

    public QaFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        // Asks for 4 slots: the root in slot 0 plus the three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    public QaFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in reverse slot order: image (slot 3), recycler (slot 2),
        // refresh layout (slot 1).
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (RecyclerView) bindings[2]
                , (SmartRefreshLayout) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Empty body: the view model is neither stored nor used to trigger a rebind.
     */
    public void setVm(QaVM vm) {
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only bit this class ever sets.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A non-QaVM value under id 7 throws ClassCastException; any other id returns false.
        if (7 == variableId) {
            setVm((QaVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
