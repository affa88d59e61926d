/*
 * Binds a form to a view model built from LiveData fields: two edit texts, a send text view and a
 * button. Each of five LiveData values is registered in its own observer slot, 0–4. A value change
 * sets the matching dirty bit through onFieldChange, and setVm sets 0x20 so that all five are
 * re-read. executeBindings copies the bits, re-reads only the affected LiveData, then updates
 * text, enabled state, color and the click handler. Three inverse listeners, installed on a full
 * rebind, write field text back into the LiveData.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.garnorix.R;
import com.garnorix.viewmodels.activity.ResetPwdVM;

public class ResetPwdBinding2 extends ResetPwdBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5–7 are found by ID. Slots 0–4 come from binding tags, which the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll, 5);
        sViewsWithIds.put(R.id.et_pwd, 6);
        sViewsWithIds.put(R.id.et_ag_pwd, 7);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Two-way bindings: edited text is written back into the view model
    public androidx.databinding.InverseBindingListener pwdChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange(){
            // Takes phoneEdit's text and stores it in the view model's getSms LiveData. Nothing
            // happens when the view model or that LiveData is null.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            com.garnorix.viewmodels.activity.ResetPwdVM vm = ResetPwdBinding2.this.vm;
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmPwdText = vm.getSms();
                if (vmPwdText != null) {
                    vmPwdText.setValue(callbackArg_0);
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener confirmPwdChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange(){
            // Copies etPhone's text into getPhone, skipping the write when either the view model
            // or the LiveData is null.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            com.garnorix.viewmodels.activity.ResetPwdVM vm = ResetPwdBinding2.this.vm;
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmPhone = vm.getPhone();
                if (vmPhone != null) {
                    vmPhone.setValue(callbackArg_0);
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener submitTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange(){
            // Writes the send text view's text into getSendText, the same LiveData that
            // executeBindings shows in that view.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(getSubmitText(ResetPwdBinding2.this));
            com.garnorix.viewmodels.activity.ResetPwdVM vm = ResetPwdBinding2.this.vm;
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmSendText = vm.getSendText();
                if (vmSendText != null) {
                    vmSendText.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Created on the first pass that needs a click handler and reused afterwards. setValue points
     * it at the current view model.
     */
    public ResetPwdBinding2.ResetPwdClickListener clickHandler;

    public final TextView submitText;

    // dirty bits: 0x1 vm.pwdText, 0x2 vm.submitEnabled, 0x4 vm.sendText, 0x8 vm.buttonEnabled,
    // 0x10 vm.phone, 0x20 vm, 0x40 rebind everything; 0x80/0x100 buttonEnabled false/true
    public long dirtyFlags = -1L;

    public ResetPwdBinding2(DataBindingComponent bindingComponent, View root) {
        // Eight slots, indexes 0–7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));

    }

    public static TextView getSubmitText(ResetPwdBinding2 binding) {
        return binding.submitText;
    }

    public ResetPwdBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed fields, one for each LiveData slot used by updateLiveDataRegistration.
        super(bindingComponent, root, 5
                ,(com.garnorix.ui.view.PassWordTogEdit) bindings[7]
                ,(androidx.appcompat.widget.AppCompatEditText) bindings[2]
                ,(com.garnorix.ui.view.CleanableEditText) bindings[1]
                ,(com.garnorix.ui.view.PassWordTogEdit) bindings[6]
                ,(androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
                ,(android.widget.Button) bindings[4]
        );
        this.phoneEdit.setTag(null);
        this.etPhone.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitText = (android.widget.TextView) bindings[3];
        this.submitText.setTag(null);
        this.resetCom.setTag(null);
        setRootTag(root);
        // Sets only the rebind-all bit 0x40, which is part of every mask in executeBindings. The
        // first pass therefore reads all five LiveData values and installs the watchers.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 7 is accepted.
        if (7 == variableId) {
            setVm((com.garnorix.viewmodels.activity.ResetPwdVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(com.garnorix.viewmodels.activity.ResetPwdVM Vm) {
        // Bit 0x20 is part of every per-field mask, so a new view model, or null, makes each
        // LiveData be fetched and registered again.
        this.vm = Vm;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ResetPwdVM vm = this.vm;

        java.lang.String vmPwdTextGetValue = null;
        LiveData<String> vmPwdText = null;
        LiveData<Boolean> vmSubmitEnabled = null;
        boolean vmSubmitEnabledGetValue = false;
        LiveData<String> vmSendText = null;
        java.lang.String vmSendTextGetValue = null;
        LiveData<Boolean> vmButtonEnabled = null;
        boolean vmButtonEnabledGetValue = false;
        int colorSendColor = 0;
        LiveData<String> vmPhone = null;
        java.lang.String vmPhoneGetValue = null;
        ResetPwdBinding2.ResetPwdClickListener VmOnSendClickAndroidViewViewVmAndroidViewView = null;

        // 0x7f means any of the seven low bits. Each inner block tests its own field bit together
        // with 0x20 and 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if (vm != null) {
                    vmPwdText = vm.getSms();
                }
                // Registering in slot 0 moves the observer to the current view model's LiveData.
                // With a null view model the null registration removes it, the value stays null,
                // and phoneEdit is blanked.
                updateLiveDataRegistration(0, vmPwdText);

                if (vmPwdText != null) {
                    vmPwdTextGetValue = vmPwdText.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (vm != null) {
                    vmSubmitEnabled = vm.getSubmitEnabled();
                }
                updateLiveDataRegistration(1, vmSubmitEnabled);

                // safeUnbox turns a null LiveData or a null value into false, so in that case
                // resetCom ends up disabled.
                vmSubmitEnabledGetValue = ViewDataBinding.safeUnbox(vmSubmitEnabled != null ? vmSubmitEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (vm != null) {
                    vmSendText = vm.getSendText();
                }
                updateLiveDataRegistration(2, vmSendText);

                if (vmSendText != null) {
                    vmSendTextGetValue = vmSendText.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (vm != null) {
                    vmButtonEnabled = vm.getSendEnabled();
                }
                updateLiveDataRegistration(3, vmButtonEnabled);

                // Example: if getSendEnabled holds true, submitText gets colorAccent and is
                // enabled. If it holds false or null, the value is false, so the color is C_999
                // and submitText is disabled.
                vmButtonEnabledGetValue = ViewDataBinding.safeUnbox(vmButtonEnabled != null ? vmButtonEnabled.getValue() : null);
                if ((dirtyFlags & 0x68L) != 0) {
                    if(vmButtonEnabledGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // The color is resolved from resources through submitText's context each time this
                // block runs.
                colorSendColor = ViewDataBinding.getColorFromResource(submitText, vmButtonEnabledGetValue ? R.color.colorAccent : R.color.C_999);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (vm != null) {
                    vmPhone = vm.getPhone();
                }
                updateLiveDataRegistration(4, vmPhone);

                if (vmPhone != null) {
                    vmPhoneGetValue = vmPhone.getValue();
                }
            }
            if ((dirtyFlags & 0x60L) != 0 && vm != null) {
                // Runs only with a non-null view model, so setValue returns the listener itself.
                // When the view model is null, the local stays null and the click listener is
                // cleared further down.
                VmOnSendClickAndroidViewViewVmAndroidViewView = (((clickHandler == null) ? (clickHandler = new ResetPwdBinding2.ResetPwdClickListener()) : (clickHandler))).setValue(vm);
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, vmPwdTextGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Watchers are added only during a full rebind. The listeners look up the view model
            // and LiveData when the text changes, so later setVm calls need no new watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, pwdChangedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, null, null, null, confirmPwdChangedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.submitText, null, null, null, submitTextListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, vmPhoneGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // submitText's enabled state and text color both follow the send-enabled value.
            this.submitText.setEnabled(vmButtonEnabledGetValue);
            this.submitText.setTextColor(colorSendColor);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.submitText.setOnClickListener(VmOnSendClickAndroidViewViewVmAndroidViewView);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitText, vmSendTextGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.resetCom.setEnabled(vmSubmitEnabledGetValue);
        }
    }

    public static class ResetPwdClickListener implements android.view.View.OnClickListener{
        public com.garnorix.viewmodels.activity.ResetPwdVM vm;
        public ResetPwdClickListener setValue(com.garnorix.viewmodels.activity.ResetPwdVM value) {
            this.vm = value;
            // Returns null for a null view model, so the caller clears the click listener instead
            // of installing this one.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the view model's onSendClick.
            this.vm.onSendClick(arg0);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 getSms, 1 submit-enabled, 2
        // send text, 3 send-enabled, 4 phone.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPwdText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmSubmitEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmSendText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmButtonEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmButtonEnabled, int fieldId) {
        // Field id 0 signals a LiveData value change. Bit 0x8 makes executeBindings reread the
        // send-enabled value and with it the color and enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmSubmitEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSubmitEnabled, int fieldId) {
        // Sets 0x2, which mask 0x62 turns into a new enabled state for resetCom.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmPhone(androidx.lifecycle.MutableLiveData<java.lang.String> VmPhone, int fieldId) {
        // Sets 0x10, which mask 0x70 turns into new etPhone text.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmPwdText(androidx.lifecycle.MutableLiveData<java.lang.String> VmPwdText, int fieldId) {
        // Sets 0x1, which mask 0x61 turns into new phoneEdit text.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmSendText(androidx.lifecycle.MutableLiveData<java.lang.String> VmSendText, int fieldId) {
        // Sets 0x4, which mask 0x64 turns into new submitText text.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
