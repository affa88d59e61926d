/*
 * Binds a record item layout. mapBindings fills nine slots: slot 0 holds the root RelativeLayout
 * and slots 1 to 8 hold the views listed in viewsWithIds, which the constructor passes on to
 * ImageTextBinding. No LiveData is observed, so no field change marks the binding dirty, and a
 * binding pass only clears the flags that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnorix.R;
import com.garnorix.bean.SpeDataRecord;

public class ItemSpeDataRecordBinding extends ImageTextBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {

        viewsWithIds = new SparseIntArray();
        // The numbers are positions in the bindings array; slot 0 is kept for the root, which has
        // no id entry.
        viewsWithIds.put(R.id.ivCover, 1);
        viewsWithIds.put(R.id.tvTitle, 2);
        viewsWithIds.put(R.id.tvBrowseAndDownloadCount, 3);
        viewsWithIds.put(R.id.tvScore, 4);
        viewsWithIds.put(R.id.tvFileType, 5);
        viewsWithIds.put(R.id.ivPraise, 6);
        viewsWithIds.put(R.id.ivFavorite, 7);
        viewsWithIds.put(R.id.ivShare, 8);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public ItemSpeDataRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    public ItemSpeDataRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. The array slots are reordered to match
        // the superclass parameters; for example, slot 7 (ivFavorite) is the second argument and
        // slot 2 (tvTitle) is the last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.ruffian.library.widget.RTextView) bindings[5]
            , (com.ruffian.library.widget.RTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, and hasPendingBindings stays true until executeBindings
                // clears it.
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
            // Variable id 1 is accepted and reported as set; every other id returns false.
            if (1 == variableId) {
                setSpeDataRecord((SpeDataRecord) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setSpeDataRecord(@Nullable SpeDataRecord SpeDataRecord) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData slots are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings false after each pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
