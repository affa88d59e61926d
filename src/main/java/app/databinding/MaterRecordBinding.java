/*
 * Binds a record list item whose root is a LinearLayout holding a title, several text fields, a
 * counter, a date and a favourite icon, and passes those eight views to the MaterRecordItemBinding
 * base. The constructor maps nine views, keeps the root here, clears its tag, registers with the
 * root and requests a first pass. Variable id 1 reaches setMaterRecord. The dirty word that
 * invalidateAll sets is cleared by executeBindings without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.garnorix.R;
import com.garnorix.bean.MaterRecord;

public class MaterRecordBinding extends MaterRecordItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvInstitution, 2);
        sViewsWithIds.put(R.id.tvStandard, 3);
        sViewsWithIds.put(R.id.tvInstitutionDate, 4);
        sViewsWithIds.put(R.id.tvDataPoint, 5);
        sViewsWithIds.put(R.id.tvBrowseAndDownloadCount, 6);
        sViewsWithIds.put(R.id.tvDate, 7);
        // Each id maps to an array index from 1 to 8. Index 0 is the root LinearLayout, which is
        // why mapBindings is asked for 9 slots.
        sViewsWithIds.put(R.id.img_fav, 8);
    }

    public final LinearLayout mRoot;
    public long mDirtyFlags = -1;

    public MaterRecordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public MaterRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in its own parameter order, not in index order:
        // index 8 (img_fav) comes first, then 6, 5, 7, 2, 4, 3 and 1. Changing the id table means
        // re-matching these indices.
        super(bindingComponent, root, 0
                , (ImageView) bindings[8]
                , (TextView) bindings[6]
                , (RTextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        // Only the root is held in this class, because the base receives every other view.
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag (null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int position, final Object object, final int fieldId) {
        // No observable slots were requested from super, so no field change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 routes to setMaterRecord, and every other id returns false.
        if (1 == variableId) {
            setMaterRecord((MaterRecord) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMaterRecord(MaterRecord MaterRecord) {

    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // The dirty word is set nonzero, so hasPendingBindings reports true until the
                // scheduled executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
