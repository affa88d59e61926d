/*
 * Binds a two-tab header above a ViewPager2. The page number held in the view model's page
 * LiveData chooses which tab looks selected. Setting the view model, a change to the page value or
 * invalidateAll each set a dirty bit and request a rebind. executeBindings then re-reads the page
 * and restyles both tabs together: for the selected one it shows the image, uses sp_16 and
 * text_black; for the other it hides the image, uses sp_15 and C_999. Page 1 selects the first tab
 * and page 2 the second.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.ruffian.library.widget.RImageView;
import com.garnorix.R;
import com.garnorix.viewmodels.activity.MyPubVM;

public class MyPubBinding extends MyPubBaseBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The pager is the only id-mapped view and takes slot 5 after the tagged slots 0 to 4, so
        // mapBindings needs 6 slots.
        sViewsWithIds.put(R.id.pager, 5);
    }
    // views
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final RImageView ivFirst;
    @NonNull
    public final RImageView ivSecond;

    public long mDirtyFlags = -1;

    public MyPubBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public MyPubBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, slot 0, which observes the page LiveData. The casts are slot 5
        // pager, 1 textFirst, 2 textSecond.
        super(bindingComponent, root, 1
            , (ViewPager2) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.llContainer = (LinearLayout) bindings[0];
        this.llContainer.setTag(null);
        this.ivFirst = (RImageView) bindings[3];
        this.ivFirst.setTag(null);
        this.ivSecond = (RImageView) bindings[4];
        this.ivSecond.setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is full refresh. The other bits are 0x1 for a page value change and 0x2
                // for a new view model.
                mDirtyFlags = 0x4L;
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
            if (7 == variableId) {
                setMyPubVm((MyPubVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the page LiveData; a change in any other slot is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangePubVmPage((MutableLiveData) object, fieldId);
    }

    public final boolean onChangePubVmPage(MutableLiveData<Integer> pubVmPage, int fieldId) {
        // LiveData changes arrive with fieldId 0. This sets bit 0x1 and returns true, so a rebind
        // is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public void setMyPubVm(@Nullable MyPubVM myPubVM) {
        // Sets bit 0x2 and notifies variable id 7, the same id setVariable accepts.
        this.mPubVm = myPubVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Snapshot and reset under the lock, so a page change that arrives during the pass is kept
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyPubVM myPubVm = mPubVm;
        java.lang.Integer pagePage = null;
        float textFirstViewTextSizeXml = 0;
        float textSecondViewTextSizeXml = 0;
        boolean pageEquals1 = false;
        int ivFirstViewVISIBLEViewGONE = 0;
        MutableLiveData pubVmPage = null;
        int textFirstAndroidColorKColor999 = 0;
        boolean pageEquals2 = false;
        int textSecondAndroidColorKColor999 = 0;
        int ivSecondViewVISIBLEViewGONE = 0;
        int pagei = 0;

        // 0x7 covers all three bits, so any change restyles both tabs as a whole.
        if ((dirtyFlags & 0x7L) != 0) {


            if (myPubVm != null) {
                // read pubVm.page
                pubVmPage = myPubVm.getPage();
            }
            // Moves the slot-0 observer to the current page LiveData; when the view model or its
            // page is null, null is passed and the slot observes nothing.
            updateLiveDataRegistration(0, pubVmPage);


            if (pubVmPage != null) {
                // read pubVm.page.getValue()
                pagePage = (java.lang.Integer) pubVmPage.getValue();
            }

            // A null view model, a null LiveData or a null value all unbox to 0, which matches
            // neither 1 nor 2, so both tabs show as unselected.
            pagei = ViewDataBinding.safeUnbox(pagePage);


            pageEquals1 = (pagei) == (1);
            pageEquals2 = (pagei) == (2);
            if((dirtyFlags & 0x7L) != 0) {
                if(pageEquals1) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(pageEquals2) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            // Example: page 2 gives pageEquals1 false and pageEquals2 true, so ivFirst is GONE
            // with sp_15 text, and ivSecond is VISIBLE with sp_16 text.
            if(pageEquals1) {
                ivFirstViewVISIBLEViewGONE = android.view.View.VISIBLE;
                textFirstViewTextSizeXml = textFirst.getResources().getDimension(R.dimen.sp_16);
            } else {
                ivFirstViewVISIBLEViewGONE = android.view.View.GONE;
                textFirstViewTextSizeXml = textFirst.getResources().getDimension(R.dimen.sp_15);
            }
            if(pageEquals2) {
                textSecondViewTextSizeXml = textSecond.getResources().getDimension(R.dimen.sp_16);
                ivSecondViewVISIBLEViewGONE = android.view.View.VISIBLE;
            } else {
                textSecondViewTextSizeXml = textSecond.getResources().getDimension(R.dimen.sp_15);
                ivSecondViewVISIBLEViewGONE = android.view.View.GONE;
            }


            // The colour follows the same test: text_black when the tab's page matches, otherwise
            // C_999.
            textFirstAndroidColorKColor999 = ViewDataBinding.getColorFromResource(textFirst, (pageEquals1) ? R.color.text_black : R.color.C_999);
            textSecondAndroidColorKColor999 = ViewDataBinding.getColorFromResource(textSecond, (pageEquals2) ? R.color.text_black : R.color.C_999);
        }
        // Writes all six view properties in one step, so the two tabs never show a mixed state.
        if ((dirtyFlags & 0x7L) != 0) {

            this.ivFirst.setVisibility(ivFirstViewVISIBLEViewGONE);
            this.ivSecond.setVisibility(ivSecondViewVISIBLEViewGONE);
            this.textFirst.setTextColor(textFirstAndroidColorKColor999);
            TextViewBindingAdapter.setTextSize(this.textFirst, textFirstViewTextSizeXml);
            this.textSecond.setTextColor(textSecondAndroidColorKColor999);
            TextViewBindingAdapter.setTextSize(this.textSecond, textSecondViewTextSizeXml);
        }
    }
}
