/*
 * Binds a list item that shows a MaterRecord's name in nameText and passes the whole record to
 * AuditStatusUtils for numText. setMaterRecord stores the record, sets dirty bit 1 and requests a
 * rebind; invalidateAll sets bit 2. executeBindings takes and clears the flags under the lock and
 * rebinds both views when either bit is set, which is mask 3. setVariable rejects every variable
 * id except the record's.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapter.AuditStatusUtils;

import com.ruffian.library.widget.RTextView;
import com.garnorix.R;
import com.garnorix.bean.MaterRecord;

public class MaterRecordItemBinding2 extends MaterRecordBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.up_time, 3);
        sViewsWithIds.put(R.id.tv_jubao, 4);
    }

    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public MaterRecordItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root at 0, nameText at 1 and numText at 2 (found by layout tag), and up_time
        // at 3 and tv_jubao at 4 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public MaterRecordItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (RTextView) bindings[4], (TextView) bindings[3]);
        // Clearing these tags removes the markers mapBindings used to locate the views, which
        // leaves the tag slot free for other code.
        this.nameText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the materRecord variable, the same id that setMaterRecord passes to
        // notifyPropertyChanged.
        if (1 == variableId) {
            setMaterRecord((MaterRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMaterRecord(@Nullable MaterRecord MaterRecord) {
        this.materRecord = MaterRecord;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during binding
            // sets fresh bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String materRecordName = null;
        MaterRecord MaterRecord = this.materRecord;

        if ((dirtyFlags & 3L) != 0) {



            // With a null record the name stays null, so nameText gets null text, and
            // AuditStatusUtils still receives the null record.
            if (MaterRecord != null) {
                // read materRecord.name
                materRecordName = MaterRecord.getName();
            }
        }
        // Example: setMaterRecord on a clean binding leaves flags at 1, and 1 & 3 is 1, so both
        // views rebind. A full invalidate gives 2 & 3 = 2, with the same effect.
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, materRecordName);
            AuditStatusUtils.setAuditStatus(this.numText, MaterRecord);
        }
    }
}
