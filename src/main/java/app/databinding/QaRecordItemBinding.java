/*
 * Binds a card layout to a single QaRecord, passing its tagValues string to
 * QaViewBinder.addSmallTagsFromText for the flow layout. No fields are observed, so the only
 * triggers are setQaRecord, which sets bit 0x1, and invalidateAll, which sets 0x2. executeBindings
 * zeroes the flags under the lock and rewrites the flow layout whenever either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnorix.R;
import app.binding.adapter.QaViewBinder;

public class QaRecordItemBinding extends QaRecordBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 7 hold the views that have ids. The CardView at slot 0 and the MyFlowLayout at
     * slot 1 are filled without this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivCover, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvContent, 4);
        sViewsWithIds.put(R.id.civ, 5);
        sViewsWithIds.put(R.id.tvUserName, 6);
        sViewsWithIds.put(R.id.tvPraise, 7);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView cvItem;

    public QaRecordItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public QaRecordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.garnorix.ui.view.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.garnorix.ui.view.MyFlowLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.CheckedTextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.cvItem = (androidx.cardview.widget.CardView) bindings[0];
        this.cvItem.setTag(null);
        // flowLayout is the only view executeBindings writes, so its tag is cleared here along
        // with the card's.
        this.flowLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted: setVariable(1, record) forwards to setQaRecord and returns true,
        // and any other id returns false.
        if (1 == variableId) {
            setQaRecord((com.garnorix.bean.QaRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQaRecord(@Nullable com.garnorix.bean.QaRecord QaRecord) {
        this.qaRecord = QaRecord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnorix.bean.QaRecord qaRecord = this.qaRecord;
        java.lang.String qaRecordTagValues = null;

        // 0x3 covers the record bit and the full-rebind bit. For example, after setQaRecord(null)
        // dirtyFlags is 0x1, 0x1 & 0x3 is 1, and null is passed on as the tag text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (qaRecord != null) {
                    // read qaRecord.tagValues
                    qaRecordTagValues = qaRecord.getTagValues();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            QaViewBinder.addSmallTagsFromText(this.flowLayout, qaRecordTagValues);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): qaRecord
        flag 1 (0x2L): null
    flag mapping end*/
}
