/*
 * Binds a boot screen's layout to a BootVM: the root ConstraintLayout plus one RTextView, whose
 * text follows the view model's skip-label LiveData and whose click calls the view model's
 * onSkipClick. Changes are recorded as bits in mDirtyFlags. The LiveData observer sets bit 1,
 * setViewModel sets bit 2 and invalidateAll sets bit 4. executeBindings reads and clears these
 * bits, then updates only the parts they cover, so the constructor's call to invalidateAll is what
 * makes the first pass bind everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ruffian.library.widget.RTextView;
import com.garnorix.viewmodels.activity.BootVM;

public class BootBinding2 extends BootBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Created the first time a view model is present and then reused; each rebind that touches the
     * view model points it at the current one through bindViewModel.
     */
    public BootClickListener mClickListener;
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;
    public final RTextView mboundView1;

    public BootBinding2(DataBindingComponent dataBindingComponent, View view) {
        // The array size of 2 matches the two views the next constructor reads, the root at index
        // 0 and the text view at index 1.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    public BootBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 1 is the number of observed fields; slot 0 is the skip-label LiveData that
        // executeBindings registers.
        super(dataBindingComponent, view, 1);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RTextView) objArr[1];
        this.mboundView1.setTag(null);
        setRootTag(view);
        // Replaces the -1 set above with bit 4 alone and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only field slot 0, the skip-label LiveData, is observed, so any other slot reports no
        // change.
        if (i != 0) {
            return false;
        }
        return onChangeSkipLabel((MutableLiveData) obj, i2);
    }

    public final boolean onChangeSkipLabel(MutableLiveData<String> mutableLiveData, int i) {
        // Only a value change (id 0) marks the text dirty; any other id is ignored and returns
        // false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public void setViewModel(BootVM bootVM) {
        this.bootVM = bootVM;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        String str;
        BootClickListener bootClickListener;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BootVM bootVM = this.bootVM;
        String str2 = null;
        // Any of bits 1, 2 or 4 reaches the text. For example, j = 2 after setViewModel gives 7 &
        // 2 = 2, so the LiveData of the new view model is registered and its value shown.
        int i = (7 & j) == 0 ? 0 : 1;
        if (i != 0) {
            LiveData<String> skipLabel = bootVM != null ? bootVM.getSkipLabel() : null;
            // Moves the slot-0 observer to the current LiveData, so later value changes come back
            // through onChangeSkipLabel as bit 1.
            updateLiveDataRegistration(0, skipLabel);
            if (skipLabel != null) {
                str2 = skipLabel.getValue();
            }
            str = str2;
        } else {
            str = null;
        }
        // Mask 6 is bits 2 and 4. When only the label changed (j = 1), the listener is left as it
        // was. When there is no view model, the listener becomes null, which clears the click
        // handler.
        if ((j & 6) == 0 || bootVM == null) {
            bootClickListener = null;
        } else {
            BootClickListener bootClickListener2 = this.mClickListener;
            if (bootClickListener2 == null) {
                bootClickListener2 = new BootClickListener();
                this.mClickListener = bootClickListener2;
            }
            bootClickListener = bootClickListener2.bindViewModel(bootVM);
        }
        if ((j & 6) != 0) {
            this.mboundView1.setOnClickListener(bootClickListener);
        }
        if (i != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, str);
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
            // Bit 4 alone gives a full pass, because both masks tested in executeBindings (7 and
            // 6) include it.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 7 is accepted; it is the same id setViewModel announces through
        // notifyPropertyChanged.
        if (7 != i) {
            return false;
        }
        setViewModel((BootVM) obj);
        return true;
    }

    /**
     * Forwards clicks to whichever view model was bound last.
     */
    public static class BootClickListener implements View.OnClickListener {
        public BootVM mViewModel;

        @Override
        public void onClick(View view) {
            this.mViewModel.onSkipClick(view);
        }

        public BootClickListener bindViewModel(BootVM bootVM) {
            this.mViewModel = bootVM;
            // Returning null makes executeBindings pass null to setOnClickListener, so a missing
            // view model leaves the view without a click handler.
            if (bootVM == null) {
                return null;
            }
            return this;
        }
    }
}
