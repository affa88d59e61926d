/*
 * Binds one MsgRecord into a swipeable list row with title, time and delete text views.
 * setMsgRecord stores the record, raises dirty bit 0 and schedules a rebind. executeBindings then
 * hands the same record to three MessageSpanFormatter methods, one per text view, and each reads
 * what it needs from it. The swipe layout and the delete view are kept here, while the content
 * panel, the right-hand panel and two text views go to MessageBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnorix.R;
import com.garnorix.bean.MsgRecord;

public class MsgItemBinding extends MessageBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The content and right panels are found by id in slots 4 and 5; slots 0 to 3 are filled
     * without an entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.right, 5);
    }
    // views
    @NonNull
    public final com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout swipeLayout;
    @NonNull
    public final android.widget.TextView deleteText;
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 selects the record; any other id returns false.
        if (1 == variableId) {
            setMsgRecord((MsgRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMsgRecord(@Nullable MsgRecord MsgRecord) {
        this.msgRecord = MsgRecord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public MsgItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: four views at indices 0 to 3 plus the two id-mapped panels.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public MsgItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is kept here as deleteText, and slot 0 as swipeLayout; slots 1 and 2 go to the
        // superclass as its two text views.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RLinearLayout) bindings[4]
            , (com.ruffian.library.widget.RRelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.swipeLayout =  (com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout) bindings[0];
        this.swipeLayout.setTag(null);
        this.deleteText =  (android.widget.TextView) bindings[3];
        this.deleteText.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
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
        long dirtyFlags = 0;
        // The snapshot and the clear happen in one locked step, so a record set mid-pass raises
        // bit 0 again and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MsgRecord msgRecord = this.msgRecord;

        // This runs for a new record (0x1) or a full rebind (0x2). The formatters receive the
        // record even when it is null, so handling of null is left to them.
        if ((dirtyFlags & 0x3L) != 0) {

            app.binding.adapter.MessageSpanFormatter.bindMessageTime(this.deleteText, msgRecord);
            app.binding.adapter.MessageSpanFormatter.bindMessage(this.titleText, msgRecord);
            app.binding.adapter.MessageSpanFormatter.bindMessageTitle(this.timeText, msgRecord);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msgRecord
        flag 1 (0x2L): null
    flag mapping end*/
}
