/*
 * Binds a phone-verification layout to an IdentifyVerifyVM. Four LiveData values on the view model
 * drive the confirm button's enabled state, the text of etPhone, and the text, color, enabled
 * state and click handling of tvGetCode. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and updates
 * just the views whose bits are set. Two inverse listeners, attached only on a full refresh, write
 * edits of etPhone and tvGetCode back into the view model. tvGetCode gets a click handler only
 * once a non-null view model has been bound.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnorix.R;
import com.garnorix.viewmodels.activity.IdentifyVerifyVM;

public class IdentifyVerifyBinding2 extends IdentifyVerifyBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views with no binding expression to their slot in the bindings array; tv_phone
     * lands in slot 4, after slots 0 to 3 that the constructor reads for the bound views.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_phone, 4);
    }

    // views
    public final android.widget.LinearLayout llRoot;
    public final EditText etPhone;
    public final TextView tvGetCode;
    // listeners
    public IdentifyClickListener mClickListener;
    /**
     * Dirty bits are 0x1 submitEnabled, 0x2 smsCode, 0x4 sendButtonText, 0x8 sendEnabled, 0x10 the
     * view model itself and 0x20 full refresh; the starting -1 holds only until the constructor's
     * invalidateAll replaces it with 0x20.
     */
    public long mDirtyFlags = -1L;

    /**
     * Locates the layout's views with mapBindings into an array of 5 slots and hands that array to
     * the main constructor.
     */
    public IdentifyVerifyBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public IdentifyVerifyBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed up is the number of LiveData slots this binding observes, matching
        // registration ids 0 to 3 in executeBindings and onFieldChange.
        super(bindingComponent, root, 4
                , (android.widget.Button) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        // Each setTag(null) clears the marker tag that mapBindings used to locate that view.
        this.confirmButton.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.etPhone = (EditText) bindings[1];
        this.etPhone.setTag(null);
        this.tvGetCode = (TextView) bindings[2];
        this.tvGetCode.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x20 is part of every mask tested in
            // executeBindings: all views are refreshed, and the watchers guarded by 0x20 alone are
            // attached.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one set by a LiveData change that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 7 returns false, so the caller knows the variable does not belong to
        // this layout.
        boolean variableSet = true;
        // 7 is the id of the view model variable
        if (7 == variableId) {
            setViewModel((com.garnorix.viewmodels.activity.IdentifyVerifyVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.garnorix.viewmodels.activity.IdentifyVerifyVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 is in every mask except the watcher-only 0x20, so a new model rereads all
            // four LiveData and moves their observers; a null model clears those registrations.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that property 7 changed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 submitEnabled, 1
        // smsCode, 2 sendButtonText, 3 sendEnabled. An unknown slot returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubmitEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCodeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCountdown((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSubmitEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSubmitEnabled, int fieldId) {
        // A LiveData change arrives with fieldId 0; any other fieldId is ignored and returns
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        // Bit 0x2 reruns the section guarded by 0x32, which reads getSmsCode into etPhone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCountdown(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCountdown, int fieldId) {
        // Bit 0x8 reruns the section guarded by 0x38, which re-enables and recolors tvGetCode.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCodeText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCodeText, int fieldId) {
        // Bit 0x4 reruns the section guarded by 0x34, which resets tvGetCode's text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot of the bits and clears them under the lock, so a change that
            // arrives while views are being updated sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts null or false, and that is what the views receive when the view model
        // or one of its LiveData is null.
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSubmitEnabled = null;
        java.lang.Boolean viewModelSubmitEnabledGetValue = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelSubmitEnabled = false;
        IdentifyClickListener viewModelOnSendClickAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCountdown = null;
        java.lang.Boolean viewModelCountdownGetValue = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelCountdown = false;
        int viewModelCountdownTextColor = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSendButtonText = null;
        java.lang.String viewModelCodeText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneGetValue = null;
        IdentifyVerifyVM viewModel = this.viewModel;

        // 0x3f is the union of all six dirty bits; with none set, no value is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Rebuilt only for a new model or a full refresh; the single IdentifyClickListener
            // instance is reused and just repointed at the current model.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onSendClick(android.view.View)
                    viewModelOnSendClickAndroidViewViewOnClickListener = (((mClickListener == null) ? (mClickListener = new IdentifyClickListener()) : mClickListener).setValue(viewModel));
                }
            }
            // Mask 0x31 means a submitEnabled change (0x1), a new model (0x10) or a full refresh
            // (0x20).
            if (((dirtyFlags & 0x31L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.submitEnabled
                        viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                    }
                    // Re-registers slot 0 on whatever LiveData was read; passing null removes the
                    // old observer, so after a model swap only the new model's LiveData can
                    // trigger rebinds.
                    updateLiveDataRegistration(0, viewModelSubmitEnabled);


                    // A null LiveData leaves the value null, and safeUnbox turns that into false,
                    // which disables the confirm button.
                    if (viewModelSubmitEnabled != null) {
                        // read viewModel.submitEnabled.getValue()
                        viewModelSubmitEnabledGetValue = viewModelSubmitEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.submitEnabled.getValue())
                    androidXDatabindingViewDataBindingSafeUnboxViewModelSubmitEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubmitEnabledGetValue);
            }
            // This section reads getSmsCode, and its value becomes etPhone's text.
            if (((dirtyFlags & 0x32L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.smsCode (the code typed in etPhone; the number is in tvPhone)
                        viewModelPhone = viewModel.getSmsCode();
                    }
                    // Slot 1 routes later smsCode changes to onFieldChange case 1 and bit 0x2.
                    updateLiveDataRegistration(1, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.getValue()
                        viewModelPhoneGetValue = viewModelPhone.getValue();
                    }
            }
            // The countdown locals hold getSendEnabled. True enables tvGetCode in text_blue; false
            // or null disables it in C_B2D0FC.
            if (((dirtyFlags & 0x38L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.countdown
                        viewModelCountdown = viewModel.getSendEnabled();
                    }
                    updateLiveDataRegistration(3, viewModelCountdown);


                    if (viewModelCountdown != null) {
                        // read viewModel.countdown.getValue()
                        viewModelCountdownGetValue = viewModelCountdown.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.countdown.getValue())
                    androidXDatabindingViewDataBindingSafeUnboxViewModelCountdown = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCountdownGetValue);
                // These extra bits go only into the local copy and never into mDirtyFlags, so they
                // leave no pending rebind.
                if((dirtyFlags & 0x38L) != 0) {
                    if(androidXDatabindingViewDataBindingSafeUnboxViewModelCountdown) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.countdown.getValue()) ? @color/text_blue : @color/C_B2D0FC
                    viewModelCountdownTextColor = ViewDataBinding.getColorFromResource(this.tvGetCode, androidXDatabindingViewDataBindingSafeUnboxViewModelCountdown ? R.color.text_blue : R.color.C_B2D0FC);
            }
            // Mask 0x34 means a sendButtonText change, a new model or a full refresh; the string
            // read here becomes tvGetCode's text.
            if (((dirtyFlags & 0x34L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.sendButtonText
                        viewModelSendButtonText = viewModel.getSendButtonText();
                    }
                    // Slot 2 routes sendButtonText changes to onFieldChange case 2 and bit 0x4.
                    updateLiveDataRegistration(2, viewModelSendButtonText);


                    if (viewModelSendButtonText != null) {
                        // read viewModel.sendButtonText.getValue()
                        viewModelCodeText = viewModelSendButtonText.getValue();
                    }
            }
        }
        // The view updates reuse the masks of the reads above, so each view is touched only when a
        // value it shows was recomputed in this pass.
        if ((dirtyFlags & 0x31L) != 0) {

            this.confirmButton.setEnabled(androidXDatabindingViewDataBindingSafeUnboxViewModelSubmitEnabled);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // TextViewBindingAdapter.setText skips text equal to what the view already shows. So
            // typing writes smsCode, that change rebinds, and the equal text is not pushed back
            // into etPhone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGetValue);
        }
        // Only a full refresh (0x20) attaches the watchers, so they are installed after
        // construction or invalidateAll and not on every change.
        if ((dirtyFlags & 0x20L) != 0) {

            // Edits in etPhone flow back into viewModel.smsCode through mEtPhoneCallback. This is
            // the two-way half of the code binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, null, null, null, mEtPhoneCallback);
            // tvGetCode also gets an after-change watcher. Any change to its text, including the
            // setText at the end of this method, calls mTvCodeCallback, which writes that text
            // into sendButtonText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvGetCode, null, null, null, mTvCodeCallback);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Enabled state and color come from the same sendEnabled value, so a disabled
            // tvGetCode is always drawn in C_B2D0FC.
            this.tvGetCode.setEnabled(androidXDatabindingViewDataBindingSafeUnboxViewModelCountdown);

            this.tvGetCode.setTextColor(viewModelCountdownTextColor);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Without a view model the local stays null, and this call then removes tvGetCode's
            // click handler.
            this.tvGetCode.setOnClickListener(viewModelOnSendClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetCode, viewModelCodeText);
        }
    }
    // callback impls
    public androidx.databinding.InverseBindingListener mEtPhoneCallback = new androidx.databinding.InverseBindingListener() {
        // This runs on user edits. It writes the text into viewModel.smsCode, and does nothing when
        // the view model or its LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            IdentifyVerifyVM viewModel = IdentifyVerifyBinding2.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.smsCode
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = viewModel.getSmsCode();

                // viewModel.phone != null
                boolean viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {


                    // setValue notifies the observer on slot 1, so onFieldChange sets bit 0x2 and
                    // a rebind follows, in which setText finds equal text and skips.
                    viewModelPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies tvGetCode's text into sendButtonText whenever that text changes; nothing is written
     * without a view model and a non-null LiveData.
     */
    public androidx.databinding.InverseBindingListener mTvCodeCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sendButtonText
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvGetCode);
            // localize variables for thread safety
            IdentifyVerifyVM viewModel = IdentifyVerifyBinding2.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.sendButtonText
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCodeText = viewModel.getSendButtonText();

                // viewModel.sendButtonText != null
                boolean viewModelCodeTextJavaLangObjectNull = (viewModelCodeText) != (null);
                if (viewModelCodeTextJavaLangObjectNull) {


                    viewModelCodeText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Listener Stub Implementations
    public static class IdentifyClickListener implements android.view.View.OnClickListener{
        /**
         * The model that onClick forwards to; setValue assigns it during executeBindings.
         */
        public com.garnorix.viewmodels.activity.IdentifyVerifyVM value;
        /**
         * Repoints the shared listener and returns it, or returns null for a null model so that
         * setOnClickListener clears the handler.
         */
        public IdentifyClickListener setValue(com.garnorix.viewmodels.activity.IdentifyVerifyVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's onSendClick; the listener is attached only
            // after setValue has returned it for a non-null model.
            this.value.onSendClick(arg0);
        }
    }
}
