/*
 * Binds one follow-record row to a FoucsRecord. The record's photo goes to the avatar through
 * ImageLoadUtils.avatarUrl, and its nickName goes to timeView, the text view in slot 2. The 0x1
 * bit marks a new record and 0x2 marks invalidateAll. executeBindings takes and clears the flags
 * under the lock, then writes both values whenever either bit is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnorix.R;
import com.garnorix.bean.FoucsRecord;
import com.garnorix.ui.view.CircleImageView;

import app.binding.adapter.ImageLoadUtils;

public class FollowRecordBinding extends FocusRecordBinding2 {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Only tv_time (slot 3) is found by id. Slots 1 and 2 are located through binding tags in
        // the layout.
        VIEWS_WITH_IDS.put(R.id.tv_time, 3);
    }

    public final RelativeLayout rootLayout;
    public final TextView timeView;

    public long dirtyFlags = -1L;

    public FollowRecordBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 4 slots: the root in slot 0, the avatar in 1, timeView in 2 and tv_time in 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    public FollowRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The avatar (slot 1) and tv_time (slot 3) go to FocusRecordBinding2. Slot 2 is kept below
        // as timeView.
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[1]
                , (TextView) bindings[3]
        );
        this.ivAvatar.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeView = (TextView) bindings[2];
        this.timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setFoucsRecord(FoucsRecord focusRecord) {
        // Stores the record in the inherited foucsRecord field, which executeBindings reads.
        this.foucsRecord = focusRecord;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Uses id 1, the same id setVariable accepts for the record.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2, discarding any pending 0x1. The 0x3 mask in executeBindings still
            // triggers a full rebind.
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
        if (1 == variableId) {
            setFoucsRecord((FoucsRecord) variable);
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
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a record set during binding mark a new pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String photo = null;
        java.lang.String nickName = null;
        com.garnorix.bean.FoucsRecord focusRecord = this.foucsRecord;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null record, photo and nickName stay null. The avatar loader then receives
            // null and timeView gets null text.
            if (focusRecord != null) {
                // read focusRecord.photo
                photo = focusRecord.getPhoto();
                // read focusRecord.nickName
                nickName = focusRecord.getNickName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoadUtils.avatarUrl(this.ivAvatar, photo);
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, nickName);
        }
    }
}
