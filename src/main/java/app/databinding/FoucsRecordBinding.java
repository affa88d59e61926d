/*
 * Shows one FoucsRecord as an avatar and a nickname. setFocusRecord stores the record, raises
 * dirty bit 0 and schedules a rebind. executeBindings then snapshots the bits, reads photo and
 * nickName from the record, and pushes them to avatarView through ImageLoadUtils.avatarUrl and to
 * nameText. mDirtyFlags is shared between the setter and the binding pass and is always read or
 * written under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnorix.R;
import com.garnorix.bean.FoucsRecord;
import com.garnorix.ui.view.CircleImageView;

public class FoucsRecordBinding extends FocusRecordBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only tv_fouc needs an id lookup (slot 3); slots 0 to 2 are filled by mapBindings without an
     * entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_fouc, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is the only variable this binding accepts; any other id returns false and leaves
        // the record unchanged.
        if (1 == variableId) {
            setFocusRecord((FoucsRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFocusRecord(@Nullable FoucsRecord FocusRecord) {
        this.focusRecord = FocusRecord;
        synchronized(this) {
            // Raising bit 0 under the lock lets a setter on another thread mark work that a
            // running pass has not yet taken.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public FoucsRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FoucsRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the avatar and bindings[2] the nickname text, the two views
        // executeBindings writes; slot 3 is the tv_fouc text view.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.avatarView.setTag(null);
        this.rootLayout =  (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a setFocusRecord call made during
        // this pass raises bit 0 again and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String focusRecordPhoto = null;
        java.lang.String focusRecordNickName = null;
        FoucsRecord focusRecord = this.focusRecord;

        // Mask 0x3 is true for a new record (0x1) or a full rebind (0x2); after the constructor
        // only 0x2 is set, and the views are still written, with nulls if no record was given.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null record leaves both strings null, which empties the name text and passes
                // null to avatarUrl.
                if (focusRecord != null) {
                    // read FocusRecord.photo
                    focusRecordPhoto = focusRecord.getPhoto();
                    // read FocusRecord.nickName
                    focusRecordNickName = focusRecord.getNickName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            app.binding.adapter.ImageLoadUtils.avatarUrl(this.avatarView, focusRecordPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, focusRecordNickName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): focusRecord
        flag 1 (0x2L): null
    flag mapping end*/
}
