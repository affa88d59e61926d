/*
 * Binds a service request form to a ServiceSummonVM in both directions. Six LiveData fields fill
 * four text views, the type title and the submit button's enabled state, and text watchers write
 * user edits back into the same LiveData. setVm stores the model and sets bit 64. Each LiveData is
 * registered as local field 0 to 5, and its changes set bits 1 to 32 through onFieldChange;
 * invalidateAll sets bit 128. executeBindings reads and applies a value again only when its own
 * bit, the vm bit or the full-invalidate bit is set, and it attaches the watchers on a full
 * invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garnorix.R;
import com.garnorix.viewmodels.activity.ServiceSummonVM;

public class ServiceSummonBinding2 extends ServiceSummonBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only tvGo2ServiceList is found by id, at slot 7; the other bound views are located by
        // their layout tags.
        sViewsWithIds.put(R.id.tvGo2ServiceList, 7);
    }

    public final LinearLayout mboundView0;
    public final EditText editName;
    public final EditText editPhone;
    public final TextView tvServiceList;
    /**
     * Created once and reused; bindVm points it at the current model on each rebind that has the
     * vm or full bit set.
     */
    public ServiceSummonClickListener mVmClickHandler;
    /**
     * Bits: 1 describe, 2 typeName, 4 phoneNum, 8 userName, 16 wordCount, 32 submitEnabled, 64 vm,
     * 128 full invalidate. Mask 255 covers them all.
     */
    public long mDirtyFlags = -1L;

    public ServiceSummonBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ServiceSummonBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields, one for each LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 6, (android.widget.Button) bindings[6], (android.widget.EditText) bindings[4], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[3]);
        submitButton.setTag(null);
        this.etContent.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.editName = (EditText) bindings[1];
        this.editName.setTag(null);
        this.editPhone = (EditText) bindings[2];
        this.editPhone.setTag(null);
        this.tvServiceList = (TextView) bindings[5];
        this.tvServiceList.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 128 is set, but every mask tested in executeBindings includes it. A full
            // invalidate therefore rebinds every view and also attaches the text watchers.
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    /**
     * Local ids follow the updateLiveDataRegistration calls: 0 describe, 1 typeName, 2 phoneNum, 3
     * userName, 4 wordCount, 5 submitEnabled. The handler names do not match these fields.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmNameLiveData((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeVmTitleLiveData((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeVmPhoneLiveData((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeVmCodeLiveData((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeVmAddrLiveData((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeVmLoadingLiveData((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the change of the whole value that LiveData reports,
     * and marks one bit for the next pass. Returning true tells the framework to schedule a
     * rebind.
     */
    public final boolean onChangeVmNameLiveData(MutableLiveData<String> VmNameLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmTitleLiveData(MutableLiveData<String> VmTitleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmPhoneLiveData(MutableLiveData<String> VmPhoneLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmCodeLiveData(MutableLiveData<String> VmCodeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmAddrLiveData(MutableLiveData<String> VmAddrLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmLoadingLiveData(MutableLiveData<Boolean> VmLoadingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 is the vm variable, matching the id that setVm passes to notifyPropertyChanged.
        if (7 == variableId) {
            setVm((ServiceSummonVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ServiceSummonVM Vm) {
        // Only the reference changes here; the LiveData registrations move to the new model's
        // fields during the next executeBindings.
        this.summonVM = Vm;
        synchronized(this) {
            mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ServiceSummonClickListener vmOnSelectTypeAndroidViewViewAndroidDatabindingListenersViewClickListener = null;
        String vmDescribeGetValue = null;
        MutableLiveData<String> vmDescribe = null;
        String vmAddrGetValue = null;
        boolean vmSubmitEnabledGetValue = false;
        String vmTitleGetValue = null;
        LiveData<Boolean> vmSubmitEnabled = null;
        MutableLiveData<String> vmTitle = null;
        String vmNameGetValue = null;
        MutableLiveData<String> vmName = null;
        String vmPhoneGetValue = null;
        MutableLiveData<String> vmAddr = null;
        ServiceSummonVM vm = this.summonVM;
        MutableLiveData<String> vmPhone = null;

        if ((dirtyFlags & 255L) != 0) {


            // Mask 193 is 128 + 64 + 1: a full invalidate, a new vm or a describe change. Example:
            // an edit that sets phoneNum yields bit 4, and 4 & 193 is 0, so describe is not read
            // again.
            if ((dirtyFlags & 193L) != 0) {
                if (vm != null) {
                    // read vm.describe
                    vmDescribe = vm.getEtDescribe();
                }
                updateLiveDataRegistration(0, vmDescribe);

                if (vmDescribe != null) {
                    // read vm.describe.getValue()
                    vmDescribeGetValue = vmDescribe.getValue();
                }
            }
            if ((dirtyFlags & 194L) != 0) {
                if (vm != null) {
                    // read vm.typeName
                    vmTitle = vm.getTypeName();
                }
                // Registering under local id 1 routes later typeName changes to case 1 of
                // onFieldChange. That sets bit 2 and reruns this block, since 2 & 194 is 2.
                updateLiveDataRegistration(1, vmTitle);

                if (vmTitle != null) {
                    // read vm.typeName.getValue()
                    vmTitleGetValue = vmTitle.getValue();
                }
            }
            if ((dirtyFlags & 196L) != 0) {
                if (vm != null) {
                    // read vm.phoneNum
                    vmPhone = vm.getEtPhoneNum();
                }
                updateLiveDataRegistration(2, vmPhone);

                if (vmPhone != null) {
                    // read vm.phoneNum.getValue()
                    vmPhoneGetValue = vmPhone.getValue();
                }
            }
            if ((dirtyFlags & 200L) != 0) {
                if (vm != null) {
                    // read vm.userName
                    vmName = vm.getEtUserName();
                }
                updateLiveDataRegistration(3, vmName);

                if (vmName != null) {
                    // read vm.userName.getValue()
                    vmNameGetValue = vmName.getValue();
                }
            }
            if ((dirtyFlags & 208L) != 0) {
                if (vm != null) {
                    // read vm.wordCount
                    vmAddr = vm.getWordCount();
                }
                updateLiveDataRegistration(4, vmAddr);

                if (vmAddr != null) {
                    // read vm.wordCount.getValue()
                    vmAddrGetValue = vmAddr.getValue();
                }
            }
            if ((dirtyFlags & 224L) != 0) {
                if (vm != null) {
                    // read vm.submitEnabled
                    vmSubmitEnabled = vm.getSubmitEnabled();
                }
                updateLiveDataRegistration(5, vmSubmitEnabled);

                // A null submitEnabled value unboxes to false, which disables submitButton.
                if (vmSubmitEnabled != null) {
                    // read vm.submitEnabled.getValue()
                    vmSubmitEnabledGetValue = safeUnbox(vmSubmitEnabled.getValue());
                }
            }
            // Mask 192 means a new vm or a full invalidate. With a null vm the listener variable
            // stays null, so tvTitle's click listener is cleared.
            if ((dirtyFlags & 192L) != 0) {
                if (vm != null) {
                    if (mVmClickHandler == null) {
                        mVmClickHandler = new ServiceSummonClickListener();
                    }
                    vmOnSelectTypeAndroidViewViewAndroidDatabindingListenersViewClickListener = mVmClickHandler.bindVm(vm);
                }
            }

            if ((dirtyFlags & 193L) != 0) {
                TextViewBindingAdapter.setText(this.etContent, vmDescribeGetValue);
            }
            // The watchers are attached only on a full invalidate, because they read the current
            // summonVM at each edit and need no reattaching when the model changes.
            if ((dirtyFlags & 128L) != 0) {
                // Each watcher reads the view it is attached to and writes the matching LiveData:
                // etContent to describe, editName to userName, editPhone to phoneNum,
                // tvServiceList to wordCount and tvTitle to typeName.
                TextViewBindingAdapter.setTextWatcher(this.etContent, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editNameAndroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.editName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editPhoneAndroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.editPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editCodeAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.tvServiceList, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editAddrAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.tvTitle, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvServiceListAndroidTextAttrChanged);
            }
            if ((dirtyFlags & 200L) != 0) {
                // Round trip: typing in editName makes its watcher set userName, which sets bit 8
                // through onFieldChange. On the next pass 8 & 200 is nonzero and setText runs, and
                // TextViewBindingAdapter leaves the view alone because the text already matches.
                TextViewBindingAdapter.setText(this.editName, vmNameGetValue);
            }
            if ((dirtyFlags & 196L) != 0) {
                TextViewBindingAdapter.setText(this.editPhone, vmPhoneGetValue);
            }
            if ((dirtyFlags & 208L) != 0) {
                TextViewBindingAdapter.setText(this.tvServiceList, vmAddrGetValue);
            }
            if ((dirtyFlags & 192L) != 0) {
                this.tvTitle.setOnClickListener(vmOnSelectTypeAndroidViewViewAndroidDatabindingListenersViewClickListener);
            }
            if ((dirtyFlags & 194L) != 0) {
                TextViewBindingAdapter.setText(this.tvTitle, vmTitleGetValue);
            }
        }
        // The enabled state follows mask 224 (128 + 64 + 32): a full invalidate, a new vm or a
        // submitEnabled change.
        if ((dirtyFlags & 224L) != 0) {
            // The button is enabled exactly when submitEnabled is true, with no inversion.
            this.submitButton.setEnabled(vmSubmitEnabledGetValue);
        }
    }
    /**
     * Click handler for tvTitle that forwards the clicked view to the bound model's onSelectType.
     */
    public static class ServiceSummonClickListener implements android.view.View.OnClickListener{
        public ServiceSummonVM vm;
        public ServiceSummonClickListener bindVm(ServiceSummonVM value ) {
            this.vm = value;
            // Returning null for a null model lets the caller clear the listener rather than
            // attach one whose vm is null.
            return (value) == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // vm comes from the last bindVm call, and the listener is attached only when that
            // value was non-null.
            this.vm.onSelectType(arg0);
        }
    }
    /**
     * Each inverse listener runs after its view's text changes. When summonVM or the target
     * LiveData is null, the edit is not stored.
     */
    public InverseBindingListener editNameAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.describe.getValue()
            String vmDescribeGetValue = TextViewBindingAdapter.getTextString(etContent);
            // vm
            ServiceSummonVM vm = summonVM;
            if (vm != null) {
                // read vm.describe
                MutableLiveData<String> vmDescribe = vm.getEtDescribe();
                if (vmDescribe != null) {
                    // setValue must run on the main thread; text watchers fire there, so the write
                    // is delivered at once and comes back through onFieldChange.
                    vmDescribe.setValue(vmDescribeGetValue);
                }
            }
        }
    };
    public InverseBindingListener editPhoneAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.userName.getValue()
            String vmNameGetValue = TextViewBindingAdapter.getTextString(getEditName(ServiceSummonBinding2.this));
            // vm
            ServiceSummonVM vm = summonVM;
            if (vm != null) {
                // read vm.userName
                MutableLiveData<String> vmName = vm.getEtUserName();
                if (vmName != null) {
                    vmName.setValue(vmNameGetValue);
                }
            }
        }
    };
    public InverseBindingListener editCodeAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.phoneNum.getValue()
            String vmPhoneGetValue = TextViewBindingAdapter.getTextString(getEditPhone(ServiceSummonBinding2.this));
            // vm
            ServiceSummonVM vm = summonVM;
            if (vm != null) {
                // read vm.phoneNum
                MutableLiveData<String> vmPhone = vm.getEtPhoneNum();
                if (vmPhone != null) {
                    vmPhone.setValue(vmPhoneGetValue);
                }
            }
        }
    };
    public InverseBindingListener editAddrAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.wordCount.getValue()
            String vmAddrGetValue = TextViewBindingAdapter.getTextString(getTvServiceList(ServiceSummonBinding2.this));
            // vm
            ServiceSummonVM vm = summonVM;
            if (vm != null) {
                // read vm.wordCount
                MutableLiveData<String> vmAddr = vm.getWordCount();
                if (vmAddr != null) {
                    vmAddr.setValue(vmAddrGetValue);
                }
            }
        }
    };
    public InverseBindingListener tvServiceListAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.typeName.getValue()
            String vmTitleGetValue = TextViewBindingAdapter.getTextString(tvTitle);
            // vm
            ServiceSummonVM vm = summonVM;
            if (vm != null) {
                // read vm.typeName
                MutableLiveData<String> vmTitle = vm.getTypeName();
                if (vmTitle != null) {
                    vmTitle.setValue(vmTitleGetValue);
                }
            }
        }
    };
    /**
     * These static accessors give the anonymous watcher classes the final view fields of the
     * binding passed to them.
     */
    public static EditText getEditName(ServiceSummonBinding2 binding) {
        return binding.editName;
    }

    public static EditText getEditPhone(ServiceSummonBinding2 binding) {
        return binding.editPhone;
    }

    public static TextView getTvServiceList(ServiceSummonBinding2 binding) {
        return binding.tvServiceList;
    }
}
