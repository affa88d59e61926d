/*
 * Binds one PointRecord to a list row: the record's rule name goes into the first bound TextView
 * and its object name into the second. Bit 1 of mDirtyFlags marks a new record from setPointRecord
 * and bit 2 marks invalidateAll. executeBindings rewrites both texts when either bit is set. The
 * tv_point and tv_time views are located by id and passed to the superclass, but nothing here
 * writes to them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garnorix.R;
import com.garnorix.bean.PointRecord;

public class PointRecordItemBinding extends PointRecordBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These ids map to array slots 3 and 4, after the three tagged views in slots 0 to 2; this
        // is why mapBindings is given a size of 5.
        sparseIntArray.put(R.id.tv_point, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
    }

    public PointRecordItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public PointRecordItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 0 means no LiveData or observable is registered, so changes made inside a record
        // that is already set only appear after setPointRecord or invalidateAll.
        super(dataBindingComponent, view, 0, (TextView) objArr[3], (TextView) objArr[4]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) objArr[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) objArr[2];
        this.mboundView2.setTag(null);
        setRootTag(view);
        // Replaces the -1 above with bit 2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void setPointRecord(PointRecord pointRecord) {
        this.pointRecord = pointRecord;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        String str;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PointRecord pointRecord = this.pointRecord;
        String ruleName = null;
        // Mask 3 covers both bits. With a null record both texts are still written, as null. For
        // example, invalidateAll with no record gives j = 2, which blanks both views instead of
        // leaving earlier text.
        if ((j & 3) == 0 || pointRecord == null) {
            str = null;
        } else {
            str = pointRecord.getObjectName();
            ruleName = pointRecord.getRuleName();
        }
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, ruleName);
            TextViewBindingAdapter.setText(this.mboundView2, str);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 1 is handled, the same id setPointRecord announces; any other id
        // returns false.
        if (1 != i) {
            return false;
        }
        setPointRecord((PointRecord) obj);
        return true;
    }
}
