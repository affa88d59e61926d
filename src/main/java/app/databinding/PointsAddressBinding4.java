/*
 * Binds a screen's title text to a PointsAddressVM: tvCom shows one of two fixed strings,
 * depending on whether the view model's tabIndex LiveData holds 1. setViewModel and tabIndex
 * changes only set dirty bits and request a rebind. executeBindings then reads tabIndex, keeps the
 * slot 0 observer on the current LiveData and sets the text. The back image, address list and
 * new-address layout are found by id and passed to the superclass without bindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.garnorix.R;
import com.garnorix.viewmodels.activity.PointsAddressVM;

public class PointsAddressBinding4 extends PointsAddressBinding3 {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.address_recy, 3);
        // Slots 2 to 4 come from these ids; slot 0 (the root) and slot 1 (tvCom) are found by
        // mapBindings through their tags.
        sViewsWithIds.put(R.id.new_address, 4);
    }

    /**
     * Bits are 0x1 tabIndex changed, 0x2 new view model and 0x4 full refresh; mask 0x7 in
     * executeBindings covers all three.
     */
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout rootLayout;

    public PointsAddressBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public PointsAddressBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData slot is observed: slot 0, tabIndex.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (com.ruffian.library.widget.RRelativeLayout) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough, since executeBindings treats all three bits the same.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 7 is the id of the view model variable
        if (7 == variableId) {
            setViewModel((com.garnorix.viewmodels.activity.PointsAddressVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.garnorix.viewmodels.activity.PointsAddressVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x2 makes the next pass read tabIndex from the new model and move its observer
            // there.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTabIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTabIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTabIndex, int fieldId) {
        // LiveData changes report fieldId 0; other ids leave the bits unchanged and return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a tabIndex change during this pass sets a
            // fresh bit for the next one.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTabIndex = null;
        int viewModelTabIndexAndroidXDatabindingViewDataBindingSafeUnboxViewModelTabIndex = 0;
        PointsAddressVM viewModel = this.viewModel;
        boolean viewModelTabIndexAndroidXDatabindingViewDataBindingSafeUnboxViewModelTabIndexInt1 = false;
        java.lang.Integer viewModelTabIndexGetValue = null;
        java.lang.String titleTextValue = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.tabIndex
                    viewModelTabIndex = viewModel.getTabIndex();
                }
                // Passing null, when there is no view model or no LiveData, unregisters the
                // previous observer.
                updateLiveDataRegistration(0, viewModelTabIndex);


                if (viewModelTabIndex != null) {
                    // read viewModel.tabIndex.getValue()
                    viewModelTabIndexGetValue = viewModelTabIndex.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tabIndex.getValue())
                viewModelTabIndexAndroidXDatabindingViewDataBindingSafeUnboxViewModelTabIndex = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTabIndexGetValue);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tabIndex.getValue()) == 1
                viewModelTabIndexAndroidXDatabindingViewDataBindingSafeUnboxViewModelTabIndexInt1 = (viewModelTabIndexAndroidXDatabindingViewDataBindingSafeUnboxViewModelTabIndex) == (1);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelTabIndexAndroidXDatabindingViewDataBindingSafeUnboxViewModelTabIndexInt1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // Worked case: a null model, LiveData or value unboxes to 0, which is not 1,
                    // so the second string is shown; tabIndex 2 also gives the second string, and
                    // only a stored 1 gives the first.
                    titleTextValue = viewModelTabIndexAndroidXDatabindingViewDataBindingSafeUnboxViewModelTabIndexInt1 ? "\u7ba1\u7406" : "\u5b8c\u6210";
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The mask equals the one above, so the text is set on every pass that recomputed it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCom, titleTextValue);
        }
    }
}
