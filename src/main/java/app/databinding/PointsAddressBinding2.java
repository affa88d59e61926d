/*
 * Keeps an address-entry screen's views and a PointsAddressVM in step through androidx data
 * binding. Four MutableLiveData strings are observed in slots 0 to 3. A change marks its bit in
 * mDirtyFlags through onFieldChange, and the scheduled executeBindings takes the bits, re-reads
 * the matching values and sets the text of etTel, nameInput, titleText or phoneInput. Text
 * watchers, installed on a full invalidation, send edits back through the four
 * InverseBindingListener fields. A click on saveButton goes to the view model's submit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.garnorix.ui.view.CleanableEditText;
import com.garnorix.viewmodels.activity.PointsAddressVM;

/**
 * The viewModel field and etTel come from PointsAddressBinding. This class adds the remaining
 * views, the callbacks and the change tracking.
 */
public class PointsAddressBinding2 extends PointsAddressBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 6 to 9 hold views located by id that are only passed to the superclass and never
     * written here.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.garnorix.R.id.img_back, 6);
        viewsWithIds.put(com.garnorix.R.id.tv_tit, 7);
        viewsWithIds.put(com.garnorix.R.id.tv_del, 8);
        viewsWithIds.put(com.garnorix.R.id.address_layout, 9);
    }
    // views
    public final LinearLayout rootLayout;
    /**
     * Slots 0 to 5 hold the views this class writes. etTel sits in slot 2 and is cast in the
     * superclass call.
     */
    public final CleanableEditText nameInput;
    public final TextView titleText;
    public final CleanableEditText phoneInput;
    public final Button saveButton;
    // variables
    public ClickHandler clickHandler;
    /**
     * Copies the text of etTel into viewModel.getReceiverPhone() on each text change. It reads the
     * view model at call time and does nothing while the model or its LiveData is null. The write
     * comes back as flag 0x8, and the rebind's setText finds equal text and skips it, which ends
     * the round trip.
     */
    public InverseBindingListener addressCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.address
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etTel);
            // localize variables for thread safety
            // viewModel
            PointsAddressVM viewModel = PointsAddressBinding2.this.viewModel;
            // viewModel != null
            boolean viewModelAddressJavaLangObjectNull = false;
            // viewModel.address
            MutableLiveData<String> viewModelAddress = null;

            viewModelAddressJavaLangObjectNull = (viewModel) != (null);
            if (viewModelAddressJavaLangObjectNull) {

                viewModelAddress = viewModel.getReceiverPhone();

                if (viewModelAddress != null) {
                    viewModelAddress.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The text of nameInput goes into getReceiverName(), which is observed in slot 2 (flag 0x4).
     */
    public InverseBindingListener nameCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nameInput);
            // localize variables for thread safety
            // viewModel
            PointsAddressVM viewModel = PointsAddressBinding2.this.viewModel;
            // viewModel != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel.name
            MutableLiveData<String> viewModelName = null;

            viewModelNameJavaLangObjectNull = (viewModel) != (null);
            if (viewModelNameJavaLangObjectNull) {

                viewModelName = viewModel.getReceiverName();

                if (viewModelName != null) {
                    viewModelName.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * titleText is a TextView but still gets a watcher, so any text set on it, including text set
     * by this binding, is copied into getRegion().
     */
    public InverseBindingListener titleCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.city
            String callbackArg_0 = TextViewBindingAdapter.getTextString(titleText);
            // localize variables for thread safety
            // viewModel
            PointsAddressVM viewModel = PointsAddressBinding2.this.viewModel;
            // viewModel != null
            boolean viewModelCityJavaLangObjectNull = false;
            // viewModel.city
            MutableLiveData<String> viewModelCity = null;

            viewModelCityJavaLangObjectNull = (viewModel) != (null);
            if (viewModelCityJavaLangObjectNull) {

                viewModelCity = viewModel.getRegion();

                if (viewModelCity != null) {
                    viewModelCity.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The text of phoneInput goes into getRegionDetail(), which is observed in slot 0 (flag 0x1).
     */
    public InverseBindingListener phoneCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.detail
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneInput);
            // localize variables for thread safety
            // viewModel
            PointsAddressVM viewModel = PointsAddressBinding2.this.viewModel;
            // viewModel != null
            boolean viewModelDetailJavaLangObjectNull = false;
            // viewModel.detail
            MutableLiveData<String> viewModelDetail = null;

            viewModelDetailJavaLangObjectNull = (viewModel) != (null);
            if (viewModelDetailJavaLangObjectNull) {

                viewModelDetail = viewModel.getRegionDetail();

                if (viewModelDetail != null) {
                    viewModelDetail.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x20.
     */
    public long mDirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public PointsAddressBinding2(DataBindingComponent bindingComponent, View root) {
        // Ten slots, numbered 0 to 9, cover the highest index used by the constructor and by
        // viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    public PointsAddressBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData slots that onFieldChange handles.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[9]
            , (CleanableEditText) bindings[2]
            , (ImageView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            );
        // Clears the tag of each bound view once it has been located, which leaves the tag free.
        this.etTel.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameInput = (CleanableEditText) bindings[1];
        this.nameInput.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.phoneInput = (CleanableEditText) bindings[4];
        this.phoneInput.setTag(null);
        this.saveButton = (Button) bindings[5];
        this.saveButton.setTag(null);
        setRootTag(root);
        // Needed before any edit is captured, because the watchers are installed only when bit
        // 0x20 is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone is enough, because every mask tested in executeBindings contains
                // it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match the slots given to updateLiveDataRegistration. Slot 0 is
        // getRegionDetail() and slot 3 is getReceiverPhone().
        switch (localFieldId) {
            case 0 :
                return onDetailChanged((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onCityChanged((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onNameChanged((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onAddressChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit only for fieldId 0 and returns true to ask for a rebind. Here 0x2
     * covers getRegion().
     */
    public final boolean onCityChanged(MutableLiveData<String> viewModelCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x1 refreshes phoneInput from getRegionDetail().
     */
    public final boolean onDetailChanged(MutableLiveData<String> viewModelDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 refreshes nameInput from getReceiverName().
     */
    public final boolean onNameChanged(MutableLiveData<String> viewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8 refreshes etTel from getReceiverPhone().
     */
    public final boolean onAddressChanged(MutableLiveData<String> viewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 7 maps to setViewModel, and any other id reports false.
        if (7 == variableId) {
            setViewModel((PointsAddressVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in every per-value mask, so the next pass re-reads all four LiveData from the
     * new model and moves the observers to it. A null model unregisters them and sets null text.
     */
    public void setViewModel(PointsAddressVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The pending bits are taken and cleared under the lock, so changes made during the writes
        // below schedule a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelAddressGetValue = null;
        String viewModelNameGetValue = null;
        PointsAddressVM viewModel = this.viewModel;
        ClickHandler viewModelSubmitClickHandler = null;
        MutableLiveData<String> viewModelAddress = null;
        MutableLiveData<String> viewModelName = null;
        String viewModelDetailGetValue = null;
        MutableLiveData<String> viewModelDetail = null;
        String viewModelCityGetValue = null;
        MutableLiveData<String> viewModelCity = null;

        // 0x3f covers flags 0 to 5.
        if ((dirtyFlags & 0x3fL) != 0) {

            // The submit handler depends only on the model, so it is rebuilt only on bit 0x10 or
            // 0x20, and the single ClickHandler is reused.
            if (((dirtyFlags & 0x30L) != 0) && viewModel != null) {
                // read viewModel::submit
                viewModelSubmitClickHandler = (((clickHandler == null) ? (clickHandler = new ClickHandler()) : (clickHandler)).setValue(viewModel));
            }
            // 0x31 means getRegionDetail() changed, the model was replaced, or a full invalidation
            // ran.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.detail
                    viewModelDetail = viewModel.getRegionDetail();
                }
                // Moves the slot 0 observer to the current LiveData, or drops it when that
                // LiveData is null.
                updateLiveDataRegistration(0, viewModelDetail);

                if (viewModelDetail != null) {
                    // read viewModel.detail.getValue()
                    viewModelDetailGetValue = viewModelDetail.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.city
                    viewModelCity = viewModel.getRegion();
                }
                updateLiveDataRegistration(1, viewModelCity);

                if (viewModelCity != null) {
                    // read viewModel.city.getValue()
                    viewModelCityGetValue = viewModelCity.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getReceiverName();
                }
                updateLiveDataRegistration(2, viewModelName);

                if (viewModelName != null) {
                    // read viewModel.name.getValue()
                    viewModelNameGetValue = viewModelName.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.getReceiverPhone();
                }
                updateLiveDataRegistration(3, viewModelAddress);

                if (viewModelAddress != null) {
                    // read viewModel.address.getValue()
                    viewModelAddressGetValue = viewModelAddress.getValue();
                }
            }
        }
        // Each write below uses the mask of its read block, so only views whose inputs changed are
        // touched.
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.etTel, viewModelAddressGetValue);
        }
        // Watchers are installed only on a full invalidation. They look up the current model
        // themselves, so setViewModel does not reinstall them.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etTel, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, addressCallback);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameCallback);
            TextViewBindingAdapter.setTextWatcher(this.titleText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, titleCallback);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneCallback);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.nameInput, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelCityGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.phoneInput, viewModelDetailGetValue);
        }
        // With a null model the handler is null, and saveButton loses its click listener.
        if ((dirtyFlags & 0x30L) != 0) {

            this.saveButton.setOnClickListener(viewModelSubmitClickHandler);
        }
    }
    // Listener Stub Implementations
    public static class ClickHandler implements View.OnClickListener {
        // fields
        public PointsAddressVM viewModel;
        // ctor
        public ClickHandler() {
        }
        // methods
        public ClickHandler setValue(PointsAddressVM value) {
            // A null model yields a null listener rather than a handler without a target.
            viewModel = value;
            if (viewModel != null) {
                return this;
            }
            else {
                return null;
            }
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view to the model's submit.
            viewModel.submit(arg0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.detail
        flag 1 (0x2L): viewModel.city
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel.address
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
