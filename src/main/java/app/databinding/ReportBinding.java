/*
 * Keeps the report screen in step with two LiveData fields of the view model. Each LiveData sits
 * in its own local field slot. A change in either sets its dirty bit through onFieldChange, and
 * replacing the view model or a full refresh sets a wider bit. executeBindings re-reads and
 * re-registers only the fields whose masks match, then writes the text views. The inverse listener
 * sends typed text back into reportStatus, whose observer then schedules the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.garnorix.R;
import com.garnorix.viewmodels.activity.ReportVM;

/**
 * Binds the report screen: an edit box two-way bound to reportStatus and a counter text fed from
 * wordCount.
 */
public class ReportBinding extends ReportBaseBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 3 and 4 after the root and two tagged views, so mapBindings
        // needs 5 slots.
        sViewsWithIds.put(R.id.ju_recy, 3);
        sViewsWithIds.put(R.id.bt_jubao, 4);
    }
    // views
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final EditText etReport;
    @NonNull
    public final TextView tvCount;

    /**
     * Dirty bits: 0x1 wordCount changed, 0x2 reportStatus changed, 0x4 view model replaced, 0x8
     * full refresh.
     */
    public long mDirtyFlags = -1;

    public ReportBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The instance initializer below runs after the super call and before the rest of this body,
     * so mCallback is already set when invalidateAll runs.
     */
    public ReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes wordCount and slot 1 observes reportStatus.
        super(bindingComponent, root, 2
            , (Button) bindings[4]
            , (RecyclerView) bindings[3]
            );
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.etReport = (EditText) bindings[1];
        this.etReport.setTag(null);
        this.tvCount = (TextView) bindings[2];
        this.tvCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh sets only 0x8, but 0x8 is in every mask, so both fields are
                // re-read and the text watcher is attached.
                mDirtyFlags = 0x8L;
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
            // Only id 7 is stored; others return false.
            if (7 == variableId) {
                setReportVm((ReportVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * The slot number picks the handler. Slot 0 goes to wordCount, slot 1 to reportStatus, and
     * any other slot is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeReportVmReportStatus((MutableLiveData) object, fieldId);
        }
        return onChangeReportVmWordCount((MutableLiveData) object, fieldId);
    }

    /**
     * Sets 0x2, which only the 0xe mask checks, so wordCount is not re-read.
     */
    public final boolean onChangeReportVmReportStatus(MutableLiveData<String> reportVmReportStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x1, which only the 0xd mask checks, so only tvCount is rewritten.
     */
    public final boolean onChangeReportVmWordCount(MutableLiveData<String> reportVmWordCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x4, which is in both 0xd and 0xe, so both LiveData fields are re-registered against
     * the new view model.
     */
    public void setReportVm(@Nullable ReportVM ReportVm) {
        this.mReportVm = ReportVm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Snapshot and reset under the lock, so a change during the pass sets a fresh bit for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reportVmReportStatusValue = null;
        MutableLiveData reportVmWordCount = null;
        MutableLiveData reportVmReportStatus = null;
        java.lang.String reportVmWordCountValue = null;

        // 0xf is any bit at all; without a match, both values stay null and no view is written.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1, 0x4 or 0x8, the changes that affect wordCount.
            if ((dirtyFlags & 0xdL) != 0) {

                if (mReportVm != null) {
                    // read mReportVm.wordCount
                    reportVmWordCount = mReportVm.getWordCount();
                }
                // Moves slot 0 to the current wordCount LiveData; null leaves the slot with
                // nothing to observe.
                updateLiveDataRegistration(0, reportVmWordCount);

                if (reportVmWordCount != null) {
                    // read mReportVm.wordCount.getValue()
                    reportVmWordCountValue = (java.lang.String) reportVmWordCount.getValue();
                }
            }
            // 0xe is 0x2, 0x4 or 0x8. For example, dirty 0x1 skips this block, so reportStatus is
            // neither re-read nor re-registered.
            if ((dirtyFlags & 0xeL) != 0) {

                if (mReportVm != null) {
                    // read mReportVm.reportStatus
                    reportVmReportStatus = mReportVm.getReportStatus();
                }
                // Slot 1 must match the slot that onFieldChange sends to the reportStatus handler.
                updateLiveDataRegistration(1, reportVmReportStatus);

                if (reportVmReportStatus != null) {
                    // read mReportVm.reportStatus.getValue()
                    reportVmReportStatusValue = (java.lang.String) reportVmReportStatus.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The edit box shows reportStatus, not wordCount. wordCount only reaches tvCount.
            TextViewBindingAdapter.setText(this.etReport, reportVmReportStatusValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only on a full refresh, so the watcher carrying mCallback is attached once per
            // invalidateAll, not on every pass.
            TextViewBindingAdapter.setTextWatcher(this.etReport, null, null, null, mCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null view model or an unset wordCount writes null here.
            TextViewBindingAdapter.setText(this.tvCount, reportVmWordCountValue);
        }
    }
    // writes the edited text back into mReportVm.reportStatus
    public InverseBindingListener mCallback;
    {
        // Reads the edit box text, then writes it into reportStatus only when both the view model
        // and its LiveData exist; otherwise the edit is not stored. The setValue call triggers the
        // slot-1 observer, which sets 0x2 and schedules a pass that writes the value back to
        // etReport.
        mCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                java.lang.String callbackString = TextViewBindingAdapter.getTextString(etReport);
                // mReportVm != null
                boolean reportVmJavaLangObjectNull = false;
                ReportVM mReportVm = ReportBinding.this.mReportVm;
                // mReportVm.getReportStatus()
                MutableLiveData reportVmReportStatus = null;
                reportVmJavaLangObjectNull = (mReportVm) != (null);
                if (reportVmJavaLangObjectNull) {
                    // mReportVm.getReportStatus() != null
                    boolean reportVmReportStatusJavaLangObjectNull = false;
                    reportVmReportStatus = mReportVm.getReportStatus();

                    reportVmReportStatusJavaLangObjectNull = (reportVmReportStatus) != (null);
                    if (reportVmReportStatusJavaLangObjectNull) {

                        reportVmReportStatus.setValue(((java.lang.String)(callbackString)));
                    }
                }
            }
        };
    }
}
