/*
 * Binds a list screen with a LinearLayout root holding a back icon, a title, a tag list, a refresh
 * layout and a data list, all found by id. The views go to RefreshBaseBinding. No variables are
 * bound, so executeBindings only clears the bit that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garnorix.R;

public class RefreshListBinding7 extends RefreshBaseBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Maps view ids to slots 1 to 5: ivGoBack, tvTitle, rvTag, refreshLayout, rvData.
        VIEWS_WITH_IDS.put(R.id.ivGoBack, 1);
        VIEWS_WITH_IDS.put(R.id.tvTitle, 2);
        VIEWS_WITH_IDS.put(R.id.rvTag, 3);
        VIEWS_WITH_IDS.put(R.id.refreshLayout, 4);
        VIEWS_WITH_IDS.put(R.id.rvData, 5);
    }

    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    public RefreshListBinding7(DataBindingComponent bindingComponent, View root) {
        // Asks for 6 slots: the root in slot 0 plus the five id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    public RefreshListBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to superclass fields as follows: 1 to imageBack, 4 to refreshLayout, 5
        // (rvData) to recyclerFirst, 3 (rvTag) to recyclerSecond, and 2 to tvTitle.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (SmartRefreshLayout) bindings[4]
                , (RecyclerView) bindings[5]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used; hasPendingBindings is true until executeBindings runs.
            dirtyFlags = 0x1L;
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
        // Returns true for every variable id without storing anything.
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
