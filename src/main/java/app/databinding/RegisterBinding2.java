/*
 * Binds a registration screen to a RegsterVM through six LiveData values. sms and regPhone supply
 * the text of the two input fields; sendText, sendEnabled and onSendClick drive tvSubmit;
 * agreePolicy drives the cbAgree check box; and submitEnabled enables regCom. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind, and executeBindings takes and
 * clears those bits and recomputes only the affected sections. Four inverse listeners, attached
 * only on a full refresh, carry edits of inputEdit, etPhone, tvSubmit and cbAgree back into sms,
 * regPhone, sendText and agreePolicy.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnorix.R;
import com.garnorix.viewmodels.activity.RegsterVM;

public class RegisterBinding2 extends RegisterBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll, 7);
        sViewsWithIds.put(R.id.argg_ll, 8);
        sViewsWithIds.put(R.id.reg_argg, 9);
        // Slots 7 to 10 come from these ids; slots 0 to 6 are the bound views, found through their
        // tags.
        sViewsWithIds.put(R.id.po_argg, 10);
    }

    // views
    public final androidx.core.widget.NestedScrollView nestedScroll;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    public final android.widget.TextView tvSubmit;
    public final android.widget.CheckBox cbAgree;
    // listeners
    public RegisterClickListener mClickListener;
    /**
     * Bits are 0x1 sms, 0x2 submitEnabled, 0x4 agreePolicy, 0x8 sendText, 0x10 sendEnabled, 0x20
     * regPhone, 0x40 the view model and 0x80 full refresh; -1 holds only until the constructor's
     * invalidateAll sets 0x80.
     */
    public long mDirtyFlags = -1L;

    public RegisterBinding2(DataBindingComponent bindingComponent, View root) {
        // The array has 11 slots, one per tagged or id-listed view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public RegisterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six LiveData slots are observed, numbered 0 to 5 in updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 6
                , (android.widget.LinearLayout) bindings[8]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
                , (com.garnorix.ui.view.CleanableEditText) bindings[2]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.Button) bindings[6]
        );
        // Clears the marker tags on the bound views; the id-only views in slots 7 to 10 are left
        // as they are.
        this.inputEdit.setTag(null);
        this.etPhone.setTag(null);
        this.nestedScroll = (androidx.core.widget.NestedScrollView) bindings[0];
        this.nestedScroll.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintRoot.setTag(null);
        this.tvSubmit = (android.widget.TextView) bindings[4];
        this.tvSubmit.setTag(null);
        this.cbAgree = (android.widget.CheckBox) bindings[5];
        this.cbAgree.setTag(null);
        this.regCom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is part of every mask in executeBindings, so a full refresh rereads all six
            // values; it is also the only bit that attaches the four inverse listeners.
            mDirtyFlags = 0x80L;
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
        // Any variable id other than 7 is rejected with false.
        boolean variableSet = true;
        // 7 is the id of the view model variable
        if (7 == variableId) {
            setViewModel((com.garnorix.viewmodels.activity.RegsterVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.garnorix.viewmodels.activity.RegsterVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x40 is in every mask except the listener-only 0x80. A new model therefore rereads
            // all six LiveData, moves their observers and repoints the click listener. The inverse
            // listeners stay attached, because they read the model field each time they are
            // called.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps a slot to its bit: 0 (sms) 0x1, 1 (submitEnabled) 0x2, 2 (agreePolicy)
        // 0x4, 3 (sendText) 0x8, 4 (sendEnabled) 0x10, 5 (regPhone) 0x20. Whatever a handler is
        // called, the slot number decides which section reruns.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelButtonEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAgree((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelTip((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSubmitEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelAccount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccount, int fieldId) {
        // LiveData reports changes with fieldId 0; other ids are ignored and no rebind is
        // scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAgree(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAgree, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTip(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTip, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSubmitEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a LiveData change landing mid-pass sets a new
            // bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These null and false defaults are what the views receive when there is no view model or
        // a LiveData is null.
        androidx.lifecycle.LiveData<java.lang.String> viewModelSms = null;
        java.lang.String viewModelSmsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelButtonEnabled = null;
        java.lang.Boolean viewModelButtonEnabledGetValue = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelButtonEnabled = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAgree = null;
        java.lang.Boolean viewModelAgreeGetValue = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelAgree = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSendText = null;
        java.lang.String viewModelAccount = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSendEnabled = null;
        java.lang.Boolean viewModelSendEnabledGetValue = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelSendEnabled = false;
        int viewModelSendEnabledViewTvSubmitAndroidColorColorAccentViewTvSubmitC_B2D0FC = 0;
        RegisterClickListener viewModelOnSendClickAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelRegPhone = null;
        RegsterVM viewModel = this.viewModel;

        // 0xff is the union of the eight dirty bits.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1 means an sms change, a new model or a full refresh; the value becomes
            // inputEdit's text.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.sms
                    viewModelSms = viewModel.getSms();
                }
                // Null unregisters slot 0's old observer, so after a model swap only the new sms
                // LiveData can trigger rebinds.
                updateLiveDataRegistration(0, viewModelSms);


                if (viewModelSms != null) {
                    // read viewModel.sms.getValue()
                    viewModelSmsGetValue = viewModelSms.getValue();
                }
            }
            // submitEnabled feeds regCom's enabled state; a null value unboxes to false.
            if (((dirtyFlags & 0xc2L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.submitEnabled
                        viewModelButtonEnabled = viewModel.getSubmitEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelButtonEnabled);


                    if (viewModelButtonEnabled != null) {
                        // read viewModel.submitEnabled.getValue()
                        viewModelButtonEnabledGetValue = viewModelButtonEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.submitEnabled.getValue())
                    androidXDatabindingViewDataBindingSafeUnboxViewModelButtonEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonEnabledGetValue);
            }
            // agreePolicy sets cbAgree's check state, and null reads as unchecked.
            if (((dirtyFlags & 0xc4L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.agreePolicy
                        viewModelAgree = viewModel.getAgreePolicy();
                    }
                    updateLiveDataRegistration(2, viewModelAgree);


                    if (viewModelAgree != null) {
                        // read viewModel.agreePolicy.getValue()
                        viewModelAgreeGetValue = viewModelAgree.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.agreePolicy.getValue())
                    androidXDatabindingViewDataBindingSafeUnboxViewModelAgree = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAgreeGetValue);
            }
            // sendText becomes tvSubmit's text, by way of a local named viewModelAccount.
            if (((dirtyFlags & 0xc8L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.sendText
                        viewModelSendText = viewModel.getSendText();
                    }
                    updateLiveDataRegistration(3, viewModelSendText);


                    if (viewModelSendText != null) {
                        // read viewModel.sendText.getValue()
                        viewModelAccount = viewModelSendText.getValue();
                    }
            }
            // sendEnabled drives both tvSubmit's enabled state and its color: true gives
            // colorAccent, while false or null gives a disabled view in C_B2D0FC.
            if ((dirtyFlags & 0xd0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.sendEnabled
                        viewModelSendEnabled = viewModel.getSendEnabled();
                    }
                    updateLiveDataRegistration(4, viewModelSendEnabled);


                    if (viewModelSendEnabled != null) {
                        // read viewModel.sendEnabled.getValue()
                        viewModelSendEnabledGetValue = viewModelSendEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sendEnabled.getValue())
                    androidXDatabindingViewDataBindingSafeUnboxViewModelSendEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendEnabledGetValue);
                // The 0x100 and 0x200 bits are set on the local copy only and never reach
                // mDirtyFlags.
                if((dirtyFlags & 0xd0L) != 0) {
                    if(androidXDatabindingViewDataBindingSafeUnboxViewModelSendEnabled) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sendEnabled.getValue()) ? @color/colorAccent : @color/C_B2D0FC
                    viewModelSendEnabledViewTvSubmitAndroidColorColorAccentViewTvSubmitC_B2D0FC = ViewDataBinding.getColorFromResource(this.tvSubmit, androidXDatabindingViewDataBindingSafeUnboxViewModelSendEnabled ? R.color.colorAccent : R.color.C_B2D0FC);
            }
            // The single RegisterClickListener is created on first use and repointed at the
            // current model; with no model the local stays null.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onSendClick(android.view.View)
                    viewModelOnSendClickAndroidViewViewOnClickListener = (((mClickListener == null) ? (mClickListener = new RegisterClickListener()) : mClickListener).setValue(viewModel));
                }
            }
            // regPhone, held in locals named password, becomes etPhone's text.
            if ((dirtyFlags & 0xe0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.regPhone
                        viewModelPassword = viewModel.getRegPhone();
                    }
                    updateLiveDataRegistration(5, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.regPhone.getValue()
                        viewModelRegPhone = viewModelPassword.getValue();
                    }
            }
        }
        // These writes reuse the read masks, so each view changes only when its value was
        // recomputed in this pass.
        if ((dirtyFlags & 0xc1L) != 0) {

            // setText skips equal text, so an sms value just written by mEtAccountCallback is not
            // pushed back into inputEdit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEdit, viewModelSmsGetValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Attached only on a full refresh. tvSubmit's watcher also fires for the setText from
            // sendText below, copying that text back into sendText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, mEtAccountCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, null, null, null, mEtPasswordCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSubmit, null, null, null, mTvSubmitCallback);
            // With null as the first listener, nothing else is chained ahead of mCbAgreeCallback
            // on check changes.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbAgree, (android.widget.CompoundButton.OnCheckedChangeListener)null, mCbAgreeCallback);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelRegPhone);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Enabled state and color share one value, so a disabled tvSubmit is always drawn in
            // C_B2D0FC.
            this.tvSubmit.setEnabled(androidXDatabindingViewDataBindingSafeUnboxViewModelSendEnabled);

            this.tvSubmit.setTextColor(viewModelSendEnabledViewTvSubmitAndroidColorColorAccentViewTvSubmitC_B2D0FC);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Clicking tvSubmit calls the model's onSendClick; a null local here removes the click
            // handler.
            this.tvSubmit.setOnClickListener(viewModelOnSendClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubmit, viewModelAccount);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // setChecked changes the box only when the state differs, so the update that follows
            // mCbAgreeCallback's own write does not loop.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAgree, androidXDatabindingViewDataBindingSafeUnboxViewModelAgree);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // regCom follows submitEnabled; false or a null value disables it.
            this.regCom.setEnabled(androidXDatabindingViewDataBindingSafeUnboxViewModelButtonEnabled);
        }
    }
    // callback impls
    public androidx.databinding.InverseBindingListener mEtAccountCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sms
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEdit);
            // localize variables for thread safety
            RegsterVM viewModel = RegisterBinding2.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no model, the typed text stays only in inputEdit, and the model's sms value
            // replaces it once a model is set.
            if (viewModelJavaLangObjectNull) {


                // read viewModel.sms
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSms = viewModel.getSms();

                // viewModel.sms != null
                boolean viewModelSmsJavaLangObjectNull = (viewModelSms) != (null);
                if (viewModelSmsJavaLangObjectNull) {


                    // Worked trace: typing sets sms, its observer reaches onFieldChange case 0,
                    // bit 0x1 reruns the 0xc1 section, and setText then finds the same text and
                    // leaves the field alone.
                    viewModelSms.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener mEtPasswordCallback = new androidx.databinding.InverseBindingListener() {
        // This writes etPhone text into regPhone, with the same null guards.
        @Override
        public void onChange() {
            // Inverse of viewModel.regPhone
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            RegsterVM viewModel = RegisterBinding2.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.regPhone
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRegPhone = viewModel.getRegPhone();

                // viewModel.regPhone != null
                boolean viewModelRegPhoneJavaLangObjectNull = (viewModelRegPhone) != (null);
                if (viewModelRegPhoneJavaLangObjectNull) {


                    // The write comes back through slot 5 and bit 0x20, and the 0xe0 section then
                    // finds etPhone already showing that text.
                    viewModelRegPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies tvSubmit's text into sendText whenever it changes; with no model or a null sendText
     * the change is dropped.
     */
    public androidx.databinding.InverseBindingListener mTvSubmitCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sendText
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSubmit);
            // localize variables for thread safety
            RegsterVM viewModel = RegisterBinding2.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.sendText
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSendText = viewModel.getSendText();

                // viewModel.sendText != null
                boolean viewModelSendTextJavaLangObjectNull = (viewModelSendText) != (null);
                if (viewModelSendTextJavaLangObjectNull) {


                    // MutableLiveData.setValue must run on the main thread, which is where text
                    // watchers are called.
                    viewModelSendText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies cbAgree's checked state into agreePolicy; nothing is written if the model or its
     * LiveData is null.
     */
    public androidx.databinding.InverseBindingListener mCbAgreeCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.agreePolicy
            boolean callbackArg_0 = cbAgree.isChecked();
            // localize variables for thread safety
            RegsterVM viewModel = RegisterBinding2.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.agreePolicy
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAgree = viewModel.getAgreePolicy();

                // viewModel.agreePolicy != null
                boolean viewModelAgreeJavaLangObjectNull = (viewModelAgree) != (null);
                if (viewModelAgreeJavaLangObjectNull) {


                    // The primitive is boxed to Boolean for setValue; the change returns through
                    // slot 2 and bit 0x4, and setChecked then sees no difference.
                    viewModelAgree.setValue((((java.lang.Boolean) (callbackArg_0))));
                }
            }
        }
    };
    // Listener Stub Implementations
    public static class RegisterClickListener implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; setValue assigns it during executeBindings.
         */
        public com.garnorix.viewmodels.activity.RegsterVM value;
        public RegisterClickListener setValue(com.garnorix.viewmodels.activity.RegsterVM value) {
            this.value = value;
            // A null model yields null, so that setOnClickListener removes the handler and does
            // not install one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only after setValue has returned this listener for a non-null model.
            this.value.onSendClick(arg0);
        }
    }
}
