/*
 * Drives a two-tab header from the page number held in a MyDataVM. executeBindings reads the view
 * model's getPage() LiveData and restyles two text views and two images according to which tab is
 * selected. Page 1 selects the second tab, and any other value, including null, selects the first.
 * setViewModel, LiveData updates arriving through local field slot 0, and invalidateAll set bits
 * in mDirtyFlags, and executeBindings clears them under the lock before reading. The ViewPager2 is
 * only held for callers, since executeBindings never touches it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garnorix.R;

public class ActivityMyDataBinding extends MyDataBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the pager has an id-based slot (5). Slots 0 to 4 are tagged views: the root, the
        // two text views and the two images.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager, 5);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.ruffian.library.widget.RImageView firstImage;
    @NonNull
    public final com.ruffian.library.widget.RImageView secondImage;

    /**
     * The all-ones start value is replaced by 0x4 in the constructor's invalidateAll. Bits 3 to 14
     * are only ever set on the local copy inside executeBindings, never on this field.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.page
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flags 3 to 14: which branches of the page checks were taken
    flag mapping end*/

    public ActivityMyDataBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the text views at 1 and 2, the images at 3 and 4, and the
        // pager at 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityMyDataBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to tvUp and slot 1 to tvDown, following the constructor
        // order of MyDataBinding2.
        super(bindingComponent, root, 1
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstImage = (com.ruffian.library.widget.RImageView) bindings[3];
        this.firstImage.setTag(null);
        this.secondImage = (com.ruffian.library.widget.RImageView) bindings[4];
        this.secondImage.setTag(null);
        this.tvUp.setTag(null);
        this.tvDown.setTag(null);
        setRootTag(root);
        // Forces the first full pass so both tabs get their initial styling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; 0x4 alone still passes every mask check below.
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
        // Only variable id 7 is handled, and other ids return false. A value of the wrong type
        // throws ClassCastException.
        if (7 == variableId) {
            setViewModel((com.garnorix.viewmodels.activity.MyDataVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garnorix.viewmodels.activity.MyDataVM ViewModel) {
        // A null view model is accepted. The page then unboxes to 0 and the first tab is styled as
        // selected.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPage(((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object), fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelPage(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPage, int fieldId) {
        // 0 is the id for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the all-properties id marks the page dirty. Returning true lets the
                    // framework schedule the rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared in one locked step, so a change during the pass triggers
            // another pass rather than being lost.
            mDirtyFlags = 0;
        }
        com.garnorix.viewmodels.activity.MyDataVM viewModel = mViewModel;
        float firstTextSize = 0f;
        int firstTextColor;
        int secondImageVisibility;
        float secondTextSize;
        int secondTextColor;
        int firstImageVisibility;

        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPage = null;
            if (viewModel != null) {
                // read viewModel.getPage()
                viewModelPage = viewModel.getPage();
            }
            // Registering again on each pass follows the current LiveData, or removes the observer
            // when there is none.
            updateLiveDataRegistration(0, viewModelPage);
            // safeUnbox turns a null LiveData or a null value into 0, so a missing page selects
            // the first tab. For example, page 2 also gives firstTabSelected true and
            // secondTabSelected false.
            int page = ViewDataBinding.safeUnbox(viewModelPage != null ? viewModelPage.getValue() : null);
            // The two flags are always opposite, so exactly one tab is styled as selected.
            boolean firstTabSelected = page != 1;
            boolean secondTabSelected = page == 1;

            // branch flags; not read afterwards
            if ((dirtyFlags & 0x7L) != 0) {
                if (firstTabSelected) {
                    dirtyFlags |= 0x40L | 0x100L | 0x1000L;
                } else {
                    dirtyFlags |= 0x20L | 0x80L | 0x800L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (secondTabSelected) {
                    dirtyFlags |= 0x10L | 0x400L | 0x4000L;
                } else {
                    dirtyFlags |= 0x8L | 0x200L | 0x2000L;
                }
            }

            // Worked case, page 1: firstTabSelected is false, so firstTextColor is C_999,
            // firstTextSize is sp_15 and secondImageVisibility is GONE. secondTabSelected is true,
            // so secondTextSize is sp_16, secondTextColor is text_black and firstImageVisibility
            // is VISIBLE.
            firstTextColor = firstTabSelected ? getColorFromResource(tvUp, R.color.text_black) : getColorFromResource(tvUp, R.color.C_999);
            secondImageVisibility = firstTabSelected ? android.view.View.VISIBLE : android.view.View.GONE;
            // getDimension returns the size already converted to pixels, and
            // TextViewBindingAdapter.setTextSize applies it as a pixel size.
            firstTextSize = firstTabSelected ? tvUp.getResources().getDimension(R.dimen.sp_16)
                    : tvUp.getResources().getDimension(R.dimen.sp_15);
            secondTextSize = secondTabSelected ? tvDown.getResources().getDimension(R.dimen.sp_16)
                    : tvDown.getResources().getDimension(R.dimen.sp_15);
            secondTextColor = secondTabSelected ? getColorFromResource(tvDown, R.color.text_black) : getColorFromResource(tvDown, R.color.C_999);
            firstImageVisibility = secondTabSelected ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            // These zeros only satisfy Java's definite-assignment rule. The apply block below
            // checks the same mask, so they are never written to views.
            secondTextSize = 0f;
            firstImageVisibility = 0;
            secondTextColor = 0;
            firstTextColor = 0;
            secondImageVisibility = 0;
        }
        // All six values are applied together whenever any bit is set. There is no finer split by
        // bit.
        if ((dirtyFlags & 0x7L) != 0) {

            this.firstImage.setVisibility(firstImageVisibility);
            this.secondImage.setVisibility(secondImageVisibility);
            this.tvDown.setTextColor(firstTextColor);
            TextViewBindingAdapter.setTextSize(this.tvDown, firstTextSize);
            this.tvUp.setTextColor(secondTextColor);
            TextViewBindingAdapter.setTextSize(this.tvUp, secondTextSize);
        }
    }
}
