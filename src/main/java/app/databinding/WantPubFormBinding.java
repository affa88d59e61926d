/*
 * Binds a publishing form to a WantPubVM in both directions. Three LiveData values are observed in
 * slots 0 to 2: the title shown in etTit, the preview text shown in tip, and the anonymous flag on
 * the toggle CheckBox. Typing in the title and checking the box write back to the same LiveData
 * through two InverseBindingListeners. The pub type decides whether the options row mboundView1 is
 * visible. Dirty bits are 1 for title, 2 for preview, 4 for anonymous, 8 for view model and 16 for
 * a full refresh. executeBindings reads and clears these bits and updates only the views they
 * affect.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ruffian.library.widget.RTextView;
import com.garnorix.R;
import com.garnorix.ui.view.MyFlowLayout;
import com.garnorix.viewmodels.activity.WantPubVM;
import com.garnorix.widget.rich.RichEditor;

public class WantPubFormBinding extends WantPubBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Attached to etTit on the first executeBindings pass; copies typed text into the view model's
     * title LiveData.
     */
    public InverseBindingListener pubTitleandroidTextAttrChanged;
    /**
     * Attached to the toggle CheckBox on the first pass; writes its checked state into the
     * anonymous LiveData.
     */
    public InverseBindingListener cbandroidCheckedAttrChanged;
    public long mDirtyFlags;
    public final RelativeLayout mboundView0;
    public final LinearLayout mboundView1;
    public final CheckBox toggle;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views without binding expressions are located by id into slots 5 to 16. Slots 0 to 4
        // hold the root, title, tip, options row and checkbox, so the array passed to mapBindings
        // has 17 entries.
        sparseIntArray.put(R.id.tv_cancel, 5);
        sViewsWithIds.put(R.id.tv_save, 6);
        sViewsWithIds.put(R.id.tv_pub, 7);
        sViewsWithIds.put(R.id.richEditor, 8);
        sViewsWithIds.put(R.id.sv, 9);
        sViewsWithIds.put(R.id.ivInsertImg, 10);
        sViewsWithIds.put(R.id.ivBold, 11);
        sViewsWithIds.put(R.id.ivUnderline, 12);
        sViewsWithIds.put(R.id.ivListUL, 13);
        sViewsWithIds.put(R.id.ivListOL, 14);
        sViewsWithIds.put(R.id.myFlowLayout, 15);
        sViewsWithIds.put(R.id.tv_tag, 16);
    }

    public WantPubFormBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

    public WantPubFormBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 3 is the count of observed fields, matching the three LiveData slots registered in
        // executeBindings.
        super(dataBindingComponent, view, 3, (AppCompatEditText) objArr[1], (ImageView) objArr[11], (ImageView) objArr[10], (ImageView) objArr[14], (ImageView) objArr[13], (ImageView) objArr[12], (MyFlowLayout) objArr[15], (RichEditor) objArr[8], (HorizontalScrollView) objArr[9], (TextView) objArr[2], (TextView) objArr[5], (TextView) objArr[7], (RTextView) objArr[6], (TextView) objArr[16]);
        this.pubTitleandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // When the view model or its title LiveData is null, the typed text is not stored
                // anywhere.
                String textString = TextViewBindingAdapter.getTextString(WantPubFormBinding.this.etTit);
                WantPubVM wantPubVM = WantPubFormBinding.this.mViewModel;
                boolean z = true;
                if (!(wantPubVM != null)) {
                    z = false;
                }
                if (z) {
                    MutableLiveData<String> body = wantPubVM.getEtTitle();
                    boolean z2 = false;
                    if (body != null) {
                        z2 = true;
                    }
                    if (z2) {
                        // Writes into the same LiveData that executeBindings reads in slot 0, so
                        // the field and the view model share one value.
                        body.setValue(textString);
                    }
                }
            }
        };
        this.cbandroidCheckedAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean isChecked = WantPubFormBinding.this.toggle.isChecked();
                WantPubVM wantPubVM = WantPubFormBinding.this.mViewModel;
                boolean z = true;
                if (!(wantPubVM != null)) {
                    z = false;
                }
                if (z) {
                    MutableLiveData<Boolean> anonymous = wantPubVM.getAnonymous();
                    boolean z2 = false;
                    if (anonymous != null) {
                        z2 = true;
                    }
                    if (z2) {
                        // Stored boxed; executeBindings reads it back through safeUnbox.
                        anonymous.setValue(Boolean.valueOf(isChecked));
                    }
                }
            }
        };
        // The -1 is replaced by bit 16 alone once invalidateAll runs below.
        this.mDirtyFlags = -1L;
        this.etTit.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.mboundView0 = relativeLayout;
        relativeLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[3];
        this.mboundView1 = linearLayout;
        linearLayout.setTag(null);
        CheckBox checkBox = (CheckBox) objArr[4];
        this.toggle = checkBox;
        checkBox.setTag(null);
        this.tip.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Slot numbers follow the registration order in executeBindings: 0 is the title, 1 the
        // preview text and 2 the anonymous flag.
        if (i == 0) {
            return onChangeTitleText((MutableLiveData) obj, i2);
        }
        if (i == 1) {
            return onChangeContentText((MutableLiveData) obj, i2);
        }
        if (i != 2) {
            return false;
        }
        return onChangeCheckedObservable((MutableLiveData) obj, i2);
    }

    /**
     * A value change (id 0) marks bit 2 so that tip is refreshed; other ids are ignored.
     */
    public final boolean onChangeContentText(MutableLiveData<String> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * A value change marks bit 1 so that etTit is refreshed.
     */
    public final boolean onChangeTitleText(MutableLiveData<String> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * A value change marks bit 4 so that the checkbox state is reapplied.
     */
    public final boolean onChangeCheckedObservable(MutableLiveData<Boolean> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 8 is included in masks 25, 26, 28 and 24, so a new view model re-registers all three
     * LiveData, re-reads pubType and refreshes every bound view.
     */
    public void setViewModel(WantPubVM wantPubVM) {
        this.mViewModel = wantPubVM;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        WantPubVM wantPubVM = this.mViewModel;
        String str;
        String str2;
        boolean z;
        int i;
        // 31 covers bits 1 through 16. When none is set, all locals keep their defaults and no
        // view is touched.
        if ((31 & j) != 0) {
            // 25 = 16 | 8 | 1, so the title is re-read on a full pass, a new view model or a title
            // change. For example, j = 2 skips this block and leaves etTit unchanged.
            if ((j & 25) != 0) {
                LiveData<String> body = wantPubVM != null ? wantPubVM.getEtTitle() : null;
                updateLiveDataRegistration(0, body);
                str = body != null ? body.getValue() : null;
            } else {
                str = null;
            }
            // 26 = 16 | 8 | 2 selects the preview text for tip.
            if ((j & 26) != 0) {
                LiveData<String> previewText = wantPubVM != null ? wantPubVM.getPreviewText() : null;
                updateLiveDataRegistration(1, previewText);
                str2 = previewText != null ? previewText.getValue() : null;
            } else {
                str2 = null;
            }
            // 28 = 16 | 8 | 4 selects the anonymous flag.
            if ((j & 28) != 0) {
                LiveData<Boolean> anonymous = wantPubVM != null ? wantPubVM.getAnonymous() : null;
                updateLiveDataRegistration(2, anonymous);
                // safeUnbox turns a null Boolean into false, so an unset flag leaves the box
                // unchecked.
                z = ViewDataBinding.safeUnbox(anonymous != null ? anonymous.getValue() : null);
            } else {
                z = false;
            }
            // 24 = 16 | 8. pubType is read by a plain getter, not a LiveData, so it is re-read
            // only on a full pass or after a new view model.
            long j2 = j & 24;
            if (j2 != 0) {
                // the options row is shown only for publish type 1
                boolean z2 = (wantPubVM != null ? wantPubVM.getPubType() : 0) == 1;
                if (j2 != 0) {
                    j |= z2 ? 64L : 32L;
                }
                // For example, pubType 1 gives 0 (View.VISIBLE), while any other value or a null
                // view model gives 8 (View.GONE).
                i = z2 ? 0 : 8;
            } else {
                i = 0;
            }
        } else {
            str = null;
            str2 = null;
            z = false;
            i = 0;
        }
        if ((j & 25) != 0) {
            TextViewBindingAdapter.setText(this.etTit, str);
        }
        // Bit 16 is set only by invalidateAll, so the two write-back listeners are installed on
        // the first pass instead of on every change.
        if ((j & 16) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etTit, null, null, null, this.pubTitleandroidTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.toggle, null, this.cbandroidCheckedAttrChanged);
        }
        if ((24 & j) != 0) {
            this.mboundView1.setVisibility(i);
        }
        if ((j & 28) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.toggle, z);
        }
        if ((j & 26) != 0) {
            TextViewBindingAdapter.setText(this.tip, str2);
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
            // Bit 16 alone stands for a full refresh, because every mask tested in executeBindings
            // contains 16.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only id 7 is accepted, the same id setViewModel announces through notifyPropertyChanged.
        if (7 != i) {
            return false;
        }
        setViewModel((WantPubVM) obj);
        return true;
    }
}
