/*
 * Binds a phone-change screen to a ChangePhoneVM. Five LiveData values (phone, SMS code,
 * code-button text, code-button enabled and submit enabled) drive the views, and text watchers
 * push edits from the phone, code and code-button views back into the matching LiveData. Every
 * change source only ORs a bit into mDirtyFlags under the object lock and schedules a rebind.
 * executeBindings then takes and clears those bits in one step and re-reads only the values whose
 * bits are set. A new view model sets a bit that every read mask includes, so all five values are
 * re-registered and re-read.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.garnorix.R;
import com.garnorix.viewmodels.activity.ChangePhoneVM;

public class ChangePhoneBinding2 extends ChangePhoneBinding  {

    /**
     * No included layouts, so mapBindings walks only this layout's own views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {

        // Views found by id rather than by binding tag; tv_phone lands in slot 5 of the bindings
        // array, which is the TextView handed to the superclass constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_phone, 5);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Two-way: filled from viewModel.getPhone() and written back by phoneInverseListener.
     */
    @NonNull
    public final com.garnorix.ui.view.CleanableEditText phoneEdit;
    /**
     * Two-way: filled from getSmsCode() and written back by codeInverseListener.
     */
    @NonNull
    public final android.widget.EditText codeEdit;
    /**
     * Shows getSendCodeText(), is enabled and colored from getCodeSent(), and fires onSendClick;
     * its text also flows back through getCodeInverseListener.
     */
    @NonNull
    public final android.widget.TextView getCodeView;
    /**
     * Enabled from getSmsValid() and forwards clicks to bindPhone.
     */
    @NonNull
    public final android.widget.Button submitButton;
    // listeners
    public ChangePhoneBinding2.SubmitClickListener submitClickListener;
    /**
     * Both click listeners are built lazily on the first pass that has a non-null view model;
     * later passes reuse them and only re-point their viewModel field.
     */
    public ChangePhoneBinding2.GetCodeClickListener getCodeClickListener;
    /**
     * Copies the current phone text into viewModel.getPhone() and does nothing when the view model
     * or its LiveData is null. Example: typing "138" calls setValue("138"); once the LiveData
     * reports slot 4, bit 0x10 is set and the next pass writes "138" back through
     * TextViewBindingAdapter.setText, which leaves the view alone because the text already
     * matches.
     */
    public InverseBindingListener phoneInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(phoneEdit);
                // localize variables for thread safety
                // viewModel == null ? null : viewModel.phone
                ChangePhoneVM viewModelLiveDataVal = mViewModel;
                boolean viewModelLiveDataValJavaLangObjectNull = false;
                // viewModel != null
                viewModelLiveDataValJavaLangObjectNull = (viewModelLiveDataVal) != (null);
                if (viewModelLiveDataValJavaLangObjectNull) {


                    // read viewModel.phone
                    MutableLiveData<String> viewModelLiveDataVal1 = viewModelLiveDataVal.getPhone();

                    boolean viewModelLiveDataVal1JavaLangObjectNull = false;
                    // viewModel.phone == null
                    viewModelLiveDataVal1JavaLangObjectNull = (viewModelLiveDataVal1) == (null);
                    if (viewModelLiveDataVal1JavaLangObjectNull) {
                    }
                    else {
                        // getTextString reads the view's text as a String, so an emptied field
                        // stores an empty string here, not null.
                        viewModelLiveDataVal1.setValue(text);
                    }
                }
        }
    };
    /**
     * Same path as phoneInverseListener, but for codeEdit into getSmsCode(); the change comes back
     * through slot 1 and bit 0x2.
     */
    public InverseBindingListener codeInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(codeEdit);
                // localize variables for thread safety
                // viewModel == null ? null : viewModel.code
                ChangePhoneVM viewModelLiveDataVal = mViewModel;
                boolean viewModelLiveDataValJavaLangObjectNull = false;
                // viewModel != null
                viewModelLiveDataValJavaLangObjectNull = (viewModelLiveDataVal) != (null);
                if (viewModelLiveDataValJavaLangObjectNull) {


                    // read viewModel.code
                    MutableLiveData<String> viewModelLiveDataVal1 = viewModelLiveDataVal.getSmsCode();

                    boolean viewModelLiveDataVal1JavaLangObjectNull = false;
                    // viewModel.code == null
                    viewModelLiveDataVal1JavaLangObjectNull = (viewModelLiveDataVal1) == (null);
                    if (viewModelLiveDataVal1JavaLangObjectNull) {
                    }
                    else {
                        viewModelLiveDataVal1.setValue(text);
                    }
                }
        }
    };
    /**
     * Same path for getCodeView into getSendCodeText(), so text placed on that view is copied back
     * into the LiveData; the change returns as slot 2 and bit 0x4.
     */
    public InverseBindingListener getCodeInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(getCodeView);
                // localize variables for thread safety
                // viewModel == null ? null : viewModel.getCodeText
                ChangePhoneVM viewModelLiveDataVal = mViewModel;
                boolean viewModelLiveDataValJavaLangObjectNull = false;
                // viewModel != null
                viewModelLiveDataValJavaLangObjectNull = (viewModelLiveDataVal) != (null);
                if (viewModelLiveDataValJavaLangObjectNull) {


                    // read viewModel.getCodeText
                    MutableLiveData<String> viewModelLiveDataVal1 = viewModelLiveDataVal.getSendCodeText();

                    boolean viewModelLiveDataVal1JavaLangObjectNull = false;
                    // viewModel.getCodeText == null
                    viewModelLiveDataVal1JavaLangObjectNull = (viewModelLiveDataVal1) == (null);
                    if (viewModelLiveDataVal1JavaLangObjectNull) {
                    }
                    else {
                        viewModelLiveDataVal1.setValue(text);
                    }
                }
        }
    };

    /**
     * mapBindings walks the root and fills a 6-slot array: slots 0 to 4 come from layout tags and
     * slot 5 from viewsWithIds. The second constructor unpacks that array.
     */
    public ChangePhoneBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    public ChangePhoneBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots this binding observes, matching registration ids 0 to
        // 4 in executeBindings; array slot 5 is the TextView passed to the superclass.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Each tag served only as the marker mapBindings used to find the view, so it is cleared
        // once the view is held in a field.
        this.rootLayout.setTag(null);
        this.phoneEdit = (com.garnorix.ui.view.CleanableEditText) bindings[1];
        this.phoneEdit.setTag(null);
        this.codeEdit = (android.widget.EditText) bindings[2];
        this.codeEdit.setTag(null);
        this.getCodeView = (android.widget.TextView) bindings[3];
        this.getCodeView.setTag(null);
        this.submitButton = (android.widget.Button) bindings[4];
        this.submitButton.setTag(null);
        // setRootTag attaches this binding to the root, and invalidateAll schedules the first full
        // pass. The mDirtyFlags field initializer has already run by this point, so
        // invalidateAll's 0x40 replaces its all-ones value.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x40 alone is enough, because every read mask
                // includes it and it is the only bit that attaches the text watchers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is still waiting for executeBindings; the read is taken under
            // the same lock as the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 7 is the only variable this layout accepts; any other id returns false, so the
            // caller learns the value was not applied.
            if (7 == variableId) {
                setViewModel((ChangePhoneVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable ChangePhoneVM ViewModel) {
        // The field is written first and bit 0x20 is then ORed in. That bit is in every read mask,
        // so the next pass rebinds all five LiveData values and both click listeners to the new
        // object, or to nothing when it is null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells property observers that variable 7 changed, then schedules the rebind.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each handler sets bit
        // 1 << slot: slot 0 sets 0x1, slot 3 sets 0x8 and slot 4 sets 0x10. An unknown slot
        // returns false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubmitEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelGetCodeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelGetCodeEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelPhone(MutableLiveData<String> ViewModelPhone, int fieldId) {
        // fieldId 0 stands for a whole-value change; only then is the bit set and true returned so
        // that a rebind follows. The four other handlers below work the same way with their own
        // bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCode(MutableLiveData<String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSubmitEnabled(MutableLiveData<Boolean> ViewModelSubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelGetCodeEnabled(MutableLiveData<Boolean> ViewModelGetCodeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelGetCodeText(MutableLiveData<String> ViewModelGetCodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCodeGet = null;
        java.lang.String viewModelGetCodeTextGet = null;
        boolean viewModelSubmitEnabledI = false;
        // The view model is read once, and every branch below uses this local.
        ChangePhoneVM viewModel = mViewModel;
        java.lang.String viewModelPhoneGet = null;
        android.view.View.OnClickListener viewModelOnSendClickAndroidBindingBaseMethodRefChangePhoneVMOnSendClick = null;
        android.view.View.OnClickListener viewModelBindPhoneAndroidBindingBaseMethodRefChangePhoneVMBindPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGetCodeEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetCodeText = null;
        int getCodeViewViewEnabledColor = 0;
        boolean viewModelGetCodeEnabledI = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSubmitEnabled = null;

        // 0x7f covers bits 0 to 6, which are every LiveData bit plus the view-model and
        // invalidateAll bits.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each read block's mask is its own bit plus 0x60. Example: after setViewModel the
            // flags are 0x20, and 0x20 & 0x61 is nonzero, so submitEnabled is read. A later code
            // edit sets only 0x2, and 0x2 & 0x61 is 0, so this block is skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitEnabled
                        viewModelSubmitEnabled = viewModel.getSmsValid();
                    }
                    // Points slot 0 at the current LiveData; with no view model null is passed,
                    // and the slot then observes nothing.
                    updateLiveDataRegistration(0, viewModelSubmitEnabled);


                    if (viewModelSubmitEnabled != null) {
                        // read viewModel.submitEnabled.getValue()
                        viewModelSubmitEnabledI = safeUnbox(viewModelSubmitEnabled.getValue());
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.getSmsCode();
                    }
                    // Slot 1 follows getSmsCode(); the value read here fills codeEdit below.
                    updateLiveDataRegistration(1, viewModelCode);


                    if (viewModelCode != null) {
                        // read viewModel.code.getValue()
                        viewModelCodeGet = viewModelCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCodeText
                        viewModelGetCodeText = viewModel.getSendCodeText();
                    }
                    // Slot 2 follows getSendCodeText(); its value becomes getCodeView's text.
                    updateLiveDataRegistration(2, viewModelGetCodeText);


                    if (viewModelGetCodeText != null) {
                        // read viewModel.getCodeText.getValue()
                        viewModelGetCodeTextGet = viewModelGetCodeText.getValue();
                    }
            }
            if ((dirtyFlags & 0x60L) != 0) {



                    // Click listeners are built only for a non-null view model; otherwise the
                    // locals stay null and the views get null click listeners below.
                    if (viewModel != null) {
                        // read (viewModel::bindPhone)::setViewModel
                        viewModelBindPhoneAndroidBindingBaseMethodRefChangePhoneVMBindPhone = (((submitClickListener == null) ? (submitClickListener = new ChangePhoneBinding2.SubmitClickListener()) : submitClickListener).setViewModel(viewModel));
                    }


                    if (viewModel != null) {
                        // read (viewModel::onSendClick)::setViewModel
                        viewModelOnSendClickAndroidBindingBaseMethodRefChangePhoneVMOnSendClick = (((getCodeClickListener == null) ? (getCodeClickListener = new ChangePhoneBinding2.GetCodeClickListener()) : getCodeClickListener).setViewModel(viewModel));
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCodeEnabled
                        viewModelGetCodeEnabled = viewModel.getCodeSent();
                    }
                    updateLiveDataRegistration(3, viewModelGetCodeEnabled);


                    // A null or false getCodeSent() value gives false, which disables getCodeView
                    // and picks R.color.C_B2D0FC; true enables it and picks R.color.text_blue.
                    if (viewModelGetCodeEnabled != null) {
                        // read viewModel.getCodeEnabled.getValue()
                        viewModelGetCodeEnabledI = safeUnbox(viewModelGetCodeEnabled.getValue());
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelGetCodeEnabledI) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.getCodeEnabled.getValue() ? @color/text_blue : @color/C_B2D0FC
                    getCodeViewViewEnabledColor = getColorFromResource(this.getCodeView, viewModelGetCodeEnabledI ? R.color.text_blue : R.color.C_B2D0FC);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    // Slot 4 follows getPhone(); the read runs under bit 0x10 or 0x60.
                    updateLiveDataRegistration(4, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.getValue()
                        viewModelPhoneGet = viewModelPhone.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {

            // All reads finish before any view is touched, and each write uses the same mask as
            // its read, so only views whose source changed are updated.
            TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Watchers are attached only under bit 0x40, and setViewModel does not set that bit.
            // The listeners attached at construction keep working for later view models because
            // they read mViewModel on every change.
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.codeEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, codeInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.getCodeView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, getCodeInverseListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.codeEdit, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The enabled state and the color come from the same value, so they change together.
            this.getCodeView.setEnabled(viewModelGetCodeEnabledI);
            this.getCodeView.setTextColor(getCodeViewViewEnabledColor);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // When the view model was removed these are null, which clears the earlier click
            // handling.
            this.getCodeView.setOnClickListener(viewModelOnSendClickAndroidBindingBaseMethodRefChangePhoneVMOnSendClick);
            this.submitButton.setOnClickListener(viewModelBindPhoneAndroidBindingBaseMethodRefChangePhoneVMBindPhone);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.getCodeView, viewModelGetCodeTextGet);
        }
        // Driven by bit 0x1 or 0x60, the same mask as the getSmsValid() read.
        if ((dirtyFlags & 0x61L) != 0) {

            this.submitButton.setEnabled(viewModelSubmitEnabledI);
        }
    }
    // Listener Stub Implementations
    public static class SubmitClickListener implements android.view.View.OnClickListener{
        public ChangePhoneVM viewModel;
        /**
         * Returns this only for a non-null view model; executeBindings checks for null before
         * calling, so from there it always gets the listener back.
         */
        public SubmitClickListener setViewModel(ChangePhoneVM viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the click and the clicked view to viewModel.bindPhone.
            this.viewModel.bindPhone(arg0);
        }
    }
    public static class GetCodeClickListener implements android.view.View.OnClickListener{
        public ChangePhoneVM viewModel;
        public GetCodeClickListener setViewModel(ChangePhoneVM viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the click and the clicked view to viewModel.onSendClick.
            this.viewModel.onSendClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.submitEnabled
        flag 1 (0x2L): viewModel.code
        flag 2 (0x4L): viewModel.getCodeText
        flag 3 (0x8L): viewModel.getCodeEnabled
        flag 4 (0x10L): viewModel.phone
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): viewModel.getCodeEnabled.getValue() ? @color/text_blue : @color/C_B2D0FC
        flag 8 (0x100L): viewModel.getCodeEnabled.getValue() ? @color/text_blue : @color/C_B2D0FC
    flag mapping end*/
}
