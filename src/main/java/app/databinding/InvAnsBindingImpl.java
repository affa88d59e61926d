/*
 * Binds InvAnsVM's search type to two tab labels and their indicators: value 1 highlights tvRecom
 * and shows mboundView3, any other value or null highlights tvFriend and shows mboundView4. The
 * search-type LiveData is observed in local field slot 0, so a value change reaches onFieldChange
 * and sets dirty bit 0x1; setVm sets 0x2 and invalidateAll sets 0x4. executeBindings snapshots and
 * clears the bits, re-registers the LiveData, computes colors, sizes and visibilities, and applies
 * them when any of the three bits is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.garnorix.R;
import com.garnorix.viewmodels.activity.InvAnsVM;

public class InvAnsBindingImpl extends InvAnsBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 5 to 9 of the bindings array come from these ids; slots 0 to 4 are tagged views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_back, 5);
        sViewsWithIds.put(R.id.search_ll, 6);
        sViewsWithIds.put(R.id.search_content, 7);
        sViewsWithIds.put(R.id.tab, 8);
        sViewsWithIds.put(R.id.pager, 9);
    }
    /**
     * All bits set until the constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;
    public final RImageView mboundView3;
    public final RImageView mboundView4;

    public InvAnsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the root hierarchy into a 10-slot array, indices 0 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public InvAnsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: a single observable, the search-type LiveData, lives in slot 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[5]
            , (ViewPager2) bindings[9]
            , (TextView) bindings[7]
            , (RLinearLayout) bindings[6]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Slot 0 is the root; slots 3 and 4 hold the right and left indicators toggled in
        // executeBindings.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (RImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvFriend.setTag(null);
        this.tvRecom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-rebind bit before requesting a bind.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is handled, the same id setVm passes to notifyPropertyChanged; others
        // return false.
        if (7 == variableId) {
            setVm((InvAnsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(InvAnsVM vm) {
        // Sets bit 0x2 so the next pass reads the new view model's LiveData and moves the slot-0
        // observer onto it.
        this.vm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed, so changes from any other slot are ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeVmSearchType((MutableLiveData<Integer>) object, fieldId);
    }
    public final boolean onChangeVmSearchType(MutableLiveData<Integer> VmSearchType, int fieldId) {
        // Field id 0 is the LiveData value itself; returning true marks the binding dirty and
        // leads to a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock so changes arriving mid-pass set bits for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        InvAnsVM viewModel = vm;
        // bit 0x1: search type changed, bit 0x2: vm changed, bit 0x4: full rebind
        long changed = dirtyFlags & 0x7L;
        float leftTextSize = 0.0F;
        int leftTextColor;
        int leftIndicatorVisibility;
        float rightTextSize;
        int rightTextColor;
        int rightIndicatorVisibility;

        if (changed != 0L) {
            LiveData vmSearchType;
            // A null view model yields a null LiveData, which unregisters slot 0 and later unboxes
            // to 0.
            if (viewModel != null) {
                vmSearchType = viewModel.getSearchType();
            } else {
                vmSearchType = null;
            }
            // Runs on every triggered pass so the observer follows the current view model's
            // LiveData; a replaced model's LiveData is unregistered.
            updateLiveDataRegistration(0, vmSearchType);
            // safeUnbox turns a null value into 0, so an empty LiveData behaves as a non-1 type.
            int searchType = ViewDataBinding.safeUnbox(vmSearchType != null ? (Integer) vmSearchType.getValue() : null);
            // Example: searchType 1 makes tvRecom text_black at sp_16 with mboundView3 visible and
            // tvFriend C_999 at sp_15 with mboundView4 GONE; 0 or 2 reverse this.
            boolean otherType = searchType != 1;
            boolean firstType = searchType == 1;
            if (changed != 0L) {
                if (otherType) {
                    dirtyFlags |= 0x40L | 0x100L | 0x1000L;
                } else {
                    dirtyFlags |= 0x20L | 0x80L | 0x800L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0L) {
                if (firstType) {
                    dirtyFlags |= 0x10L | 0x400L | 0x4000L;
                } else {
                    dirtyFlags |= 0x8L | 0x200L | 0x2000L;
                }
            }
            leftTextColor = otherType ? ViewDataBinding.getColorFromResource(tvFriend, R.color.text_black) : ViewDataBinding.getColorFromResource(tvFriend, R.color.C_999);
            leftIndicatorVisibility = otherType ? View.VISIBLE : View.GONE;
            // getDimension already converts the sp resource to pixels, which
            // TextViewBindingAdapter.setTextSize applies as a pixel size.
            leftTextSize = otherType ? tvFriend.getResources().getDimension(R.dimen.sp_16) : tvFriend.getResources().getDimension(R.dimen.sp_15);
            rightTextSize = firstType ? tvRecom.getResources().getDimension(R.dimen.sp_16) : tvRecom.getResources().getDimension(R.dimen.sp_15);
            rightIndicatorVisibility = firstType ? View.VISIBLE : View.GONE;
            rightTextColor = firstType ? ViewDataBinding.getColorFromResource(tvRecom, R.color.text_black) : ViewDataBinding.getColorFromResource(tvRecom, R.color.C_999);
        } else {
            // Placeholders for a pass with no trigger bits; the views are not written in that
            // case.
            rightTextSize = 0.0F;
            rightIndicatorVisibility = 0;
            rightTextColor = 0;
            leftTextColor = 0;
            leftIndicatorVisibility = 0;
        }
        // Applies the computed state only when the search type, view model or full-rebind bit is
        // set.
        if ((dirtyFlags & 0x7L) != 0L) {
            this.mboundView3.setVisibility(rightIndicatorVisibility);
            this.mboundView4.setVisibility(leftIndicatorVisibility);
            this.tvFriend.setTextColor(leftTextColor);
            TextViewBindingAdapter.setTextSize(this.tvFriend, leftTextSize);
            this.tvRecom.setTextColor(rightTextColor);
            TextViewBindingAdapter.setTextSize(this.tvRecom, rightTextSize);
        }
    }
}
