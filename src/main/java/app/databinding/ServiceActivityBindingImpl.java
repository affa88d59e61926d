/*
 * Binds two text views and two icon views to a GZServiceVM, using the LiveData returned by
 * getSelectedIndex to pick text colors and icon visibility. setViewModel sets bit 0x2 and requests
 * a rebind. executeBindings re-registers that LiveData in observable slot 0, so later value
 * changes arrive through onFieldChange, set bit 0x1 and cause another pass. invalidateAll sets bit
 * 0x4, and any of the three bits recomputes every bound view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ServiceActivityBindingImpl extends ServiceActivityBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no expressions get slots 5 to 7, after the root in slot 0 and the
     * bound views in slots 1 to 4.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garnorix.R.id.ivGoBack, 5);
        sViewsWithIds.put(com.garnorix.R.id.tvServiceSummon, 6);
        sViewsWithIds.put(com.garnorix.R.id.vp, 7);
    }
    /**
     * All bits are set at construction, so bindings count as pending until the first pass clears
     * them.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.ruffian.library.widget.RImageView goBackButton;
    @NonNull
    public final com.ruffian.library.widget.RImageView summonIcon;
    public ServiceActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ServiceActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, which executeBindings uses for
        // the selected-index LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.goBackButton = (com.ruffian.library.widget.RImageView) bindings[3];
        this.goBackButton.setTag(null);
        this.summonIcon = (com.ruffian.library.widget.RImageView) bindings[4];
        this.summonIcon.setTag(null);
        this.tvCase.setTag(null);
        this.tvService.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, and its object is the LiveData registered in executeBindings;
        // returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBadgeCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBadgeCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelBadgeCount, int fieldId) {
        // field id 0 stands for a change of the whole value
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only the LiveData bit; the value itself is read again in
                    // executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 is the view model, and other ids return false; an object of the wrong type throws
        // ClassCastException at the cast.
        if (7 == variableId) {
            setViewModel((com.garnorix.viewmodels.activity.GZServiceVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garnorix.viewmodels.activity.GZServiceVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a LiveData change during this pass
            // set a new bit and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnorix.viewmodels.activity.GZServiceVM viewModel = mViewModel;
        int goBackButtonVisibility = 0;
        int summonIconVisibility = 0;
        int subtitleTextColor = 0;
        int titleTextColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                androidx.lifecycle.LiveData viewModelBadgeCount = null;
                java.lang.Integer viewModelBadgeCountGetValue = null;

                if (viewModel != null) {
                    // Left null when there is no view model.
                    viewModelBadgeCount = viewModel.getSelectedIndex();
                }
                    // Runs even with null, which drops the observer on any LiveData registered
                    // earlier, so a replaced view model no longer triggers rebinds.
                    updateLiveDataRegistration(0, viewModelBadgeCount);

                if (viewModelBadgeCount != null) {
                    viewModelBadgeCountGetValue = (java.lang.Integer) viewModelBadgeCount.getValue();
                }

                // safeUnbox turns a missing value into 0, so having no view model or no value
                // behaves like index 0.
                int badgeCount = safeUnbox(viewModelBadgeCountGetValue);
                boolean badgeCountIsOne = badgeCount == 1;
                boolean badgeCountIsZero = badgeCount == 0;
            if((dirtyFlags & 0x7L) != 0) {
                // The high bits set here and below only record the branch taken; they lie outside
                // the 0x7 mask tested afterwards.
                if(badgeCountIsOne) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(badgeCountIsZero) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

                // Example: index 1 gives tvCase the text_black color, shows summonIcon, gives
                // tvService C_999 and hides goBackButton; index 0 does the reverse; any other
                // value, such as 2, gives both texts C_999 and hides both icons.
                subtitleTextColor = ((badgeCountIsOne) ? (getColorFromResource(this.tvCase, com.garnorix.R.color.text_black)) : (getColorFromResource(this.tvCase, com.garnorix.R.color.C_999)));
                summonIconVisibility = ((badgeCountIsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                titleTextColor = ((badgeCountIsZero) ? (getColorFromResource(this.tvService, com.garnorix.R.color.text_black)) : (getColorFromResource(this.tvService, com.garnorix.R.color.C_999)));
                goBackButtonVisibility = ((badgeCountIsZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // All four views are set together under the same mask, so a change to either the view
            // model or its LiveData refreshes both texts and both icons.
            this.goBackButton.setVisibility(goBackButtonVisibility);
            this.summonIcon.setVisibility(summonIconVisibility);
            this.tvCase.setTextColor(subtitleTextColor);
            this.tvService.setTextColor(titleTextColor);
        }
    }
}
