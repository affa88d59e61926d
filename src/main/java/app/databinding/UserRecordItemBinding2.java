/*
 * Binds one UserRecord into an item layout: an avatar, two texts, and two views whose visibility
 * switches on the record's sele flag. setUserRecord stores the record, marks bit 0x1 and requests
 * a rebind. executeBindings reads all four record fields whenever bit 0x1 or 0x2 is set and writes
 * every view in one batch. Nothing is observed, so later changes inside the record only show after
 * setUserRecord or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ruffian.library.widget.RTextView;
import com.garnorix.bean.UserRecord;
import com.garnorix.ui.view.CircleImageView;

import app.binding.adapter.ImageLoadUtils;

public class UserRecordItemBinding2 extends UserRecordItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // No ids are mapped, so all six slots are found by binding tags in the layout.
        sViewsWithIds = null;
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): record
        flag 1 (0x2L): null
    flag mapping end*/
    public long dirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    public UserRecordItemBinding2(DataBindingComponent bindings, View root) {
        // Six slots: the root at 0 and five tagged views at 1 to 5.
        this(bindings, root, mapBindings(bindings, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the record; other ids return false.
        if (1 == variableId) {
            setUserRecord((UserRecord) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserRecord(UserRecord Record) {
        this.mUserRecord = Record;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies with id 1, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String recordGoodField = null;
        UserRecord record = mUserRecord;
        int recordSeleViewVISIBLEViewGONE = 0;
        java.lang.String recordPhoto = null;
        boolean recordSele = false;
        java.lang.String recordNickName = null;
        int recordSeleViewGONEViewVISIBLE = 0;

        // 0x3 holds both bits, so a new record (0x1) and a full invalidation (0x2) both refresh
        // every view.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null record the strings stay null and sele stays false, so the texts are
            // cleared, nameText is hidden and tagText is shown.
            if (record != null) {
                // read record.goodField
                recordGoodField = record.getGoodField();
                // read record.sele
                recordSele = record.getSele();
                // read record.photo
                recordPhoto = record.getPhoto();
                // read record.nickName
                recordNickName = record.getNickName();
            }


            if ((dirtyFlags & 0x3L) != 0) {
                if (recordSele) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


            // read record.sele ? View.VISIBLE : View.GONE
            recordSeleViewVISIBLEViewGONE = ((recordSele) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read record.sele ? View.GONE : View.VISIBLE
            recordSeleViewGONEViewVISIBLE = ((recordSele) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: sele true gives nameText VISIBLE and tagText GONE; sele false reverses
            // this, so exactly one of the two is shown.
            ImageLoadUtils.avatarUrl(this.avatarImage, recordPhoto);
            this.nameText.setVisibility(recordSeleViewVISIBLEViewGONE);
            this.tagText.setVisibility(recordSeleViewGONEViewVISIBLE);
            // timeText shows nickName and contentText shows goodField, as read above.
            TextViewBindingAdapter.setText(this.timeText, recordNickName);
            TextViewBindingAdapter.setText(this.contentText, recordGoodField);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public UserRecordItemBinding2(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // The superclass takes slot 1, then the RTextViews at 5 and 4, then the TextViews at 2 and
        // 3, not index order.
        super(bindings, root, 0, (CircleImageView) bindingComponents[1]
            , (RTextView) bindingComponents[5]
            , (RTextView) bindingComponents[4]
            , (TextView) bindingComponents[2]
            , (TextView) bindingComponents[3]);
        this.avatarImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindingComponents[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.tagText.setTag(null);
        this.timeText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first pass binds whatever record is present, or empty values if there
        // is none.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
