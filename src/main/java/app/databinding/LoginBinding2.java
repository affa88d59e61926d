/*
 * Keeps a login screen's views and a LoginVM in step through androidx data binding, in both
 * directions. An observed LiveData change reaches onFieldChange, which sets its bit in mDirtyFlags
 * and asks for a rebind. The scheduled executeBindings then takes and clears those bits, re-reads
 * only the affected values, re-registers the observers and writes the matching views. In the other
 * direction, the InverseBindingListener fields are hooked to text watchers and checkbox listeners
 * on a full invalidation, and they copy user edits back into the view model's MutableLiveData.
 * setViewModel sets bit 0x100 and invalidateAll sets bit 0x200, and each of these forces every
 * value to be re-read.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.garnorix.ui.view.CleanableEditText;
import com.garnorix.viewmodels.activity.LoginVM;

import app.binding.adapter.OnClickAction;
import app.binding.adapter.ViewClickUtils;

/**
 * The viewModel field and most of the views are inherited from LoginBinding. This class fills them
 * from the bindings array and adds the listeners and the change tracking.
 */
public class LoginBinding2 extends LoginBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Assigns bindings-array slots 15 to 22 to views found by id, so mapBindings can place views
     * that this class passes to the superclass but never writes.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.garnorix.R.id.loginQrcode, 15);
        viewsWithIds.put(com.garnorix.R.id.login_type_ll, 16);
        viewsWithIds.put(com.garnorix.R.id.input_ll, 17);
        viewsWithIds.put(com.garnorix.R.id.argg_ll, 18);
        viewsWithIds.put(com.garnorix.R.id.reg_argg, 19);
        viewsWithIds.put(com.garnorix.R.id.po_argg, 20);
        viewsWithIds.put(com.garnorix.R.id.bt_reg, 21);
        viewsWithIds.put(com.garnorix.R.id.bt_reset, 22);
    }
    // views
    public final NestedScrollView scrollView;
    /**
     * Each view field is cast from a fixed slot of the bindings array in the constructor, so the
     * slot numbers there and the layout must agree on the view type.
     */
    public final ConstraintLayout rootLayout;
    public final LinearLayout phoneLayout;
    public final CheckBox agreeCheck;
    public final CheckBox autoLoginCheck;
    public final LinearLayout inputLayout;
    public final TextView loginButton2;
    // variables
    public ClickHandler clickHandler;
    /**
     * Copies the text of accountInput into viewModel.getSms() each time the text watcher installed
     * in executeBindings reports a change. It reads the view model field at call time, so a later
     * setViewModel needs no new watcher, and it does nothing while the view model or its LiveData
     * is null. The setValue call fires onUsernameChanged, and the rebind writes the same text
     * back. The adapter's setText compares the contents and skips an equal write, which ends the
     * round trip.
     */
    public InverseBindingListener usernameCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.username
            String callbackArg_0 = TextViewBindingAdapter.getTextString(accountInput);
            // localize variables for thread safety
            // viewModel
            LoginVM viewModel = LoginBinding2.this.viewModel;
            // viewModel != null
            boolean viewModelUsernameJavaLangObjectNull = false;
            // viewModel.username
            MutableLiveData<String> viewModelUsername = null;

            viewModelUsernameJavaLangObjectNull = (viewModel) != (null);
            if (viewModelUsernameJavaLangObjectNull) {

                viewModelUsername = viewModel.getSms();

                if (viewModelUsername != null) {
                    // MutableLiveData.setValue must be called on the main thread, which is where
                    // the text watcher delivers this callback.
                    viewModelUsername.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same pattern for etPhone: its text goes into viewModel.getPhone(), which slot 6
     * observes, so the edit comes back as flag 0x40.
     */
    public InverseBindingListener phoneCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel
            LoginVM viewModel = LoginBinding2.this.viewModel;
            // viewModel != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel.phone
            MutableLiveData<String> viewModelPhone = null;

            viewModelPhoneJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPhoneJavaLangObjectNull) {

                viewModelPhone = viewModel.getPhone();

                if (viewModelPhone != null) {
                    viewModelPhone.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the text of etPwd into viewModel.getPwd(). The resulting change is observed in slot 4
     * and marks flag 0x10.
     */
    public InverseBindingListener passwordCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPwd);
            // localize variables for thread safety
            // viewModel
            LoginVM viewModel = LoginBinding2.this.viewModel;
            // viewModel != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            MutableLiveData<String> viewModelPassword = null;

            viewModelPasswordJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPasswordJavaLangObjectNull) {

                viewModelPassword = viewModel.getPwd();

                if (viewModelPassword != null) {
                    viewModelPassword.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Fired through CompoundButtonBindingAdapter.setListeners when agreeCheck is toggled. The
     * checked state is boxed into viewModel.getPrivacyAgreed(), which is observed in slot 7 (flag
     * 0x80).
     */
    public InverseBindingListener agreeCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.agreePro
            boolean callbackArg_0 = agreeCheck.isChecked();
            // localize variables for thread safety
            // viewModel
            LoginVM viewModel = LoginBinding2.this.viewModel;
            // viewModel != null
            boolean viewModelAgreeProJavaLangObjectNull = false;
            // viewModel.agreePro
            MutableLiveData<Boolean> viewModelAgreePro = null;

            viewModelAgreeProJavaLangObjectNull = (viewModel) != (null);
            if (viewModelAgreeProJavaLangObjectNull) {

                viewModelAgreePro = viewModel.getPrivacyAgreed();

                if (viewModelAgreePro != null) {
                    viewModelAgreePro.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the checked state of autoLoginCheck into viewModel.getAgreeState(), the same LiveData
     * that slot 0 reads for this checkbox. Toggling therefore marks flag 0x1, and the following
     * setChecked finds the state already equal.
     */
    public InverseBindingListener autoLoginCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.autoLogin
            boolean callbackArg_0 = autoLoginCheck.isChecked();
            // localize variables for thread safety
            // viewModel
            LoginVM viewModel = LoginBinding2.this.viewModel;
            // viewModel != null
            boolean viewModelAutoLoginJavaLangObjectNull = false;
            // viewModel.autoLogin
            MutableLiveData<Boolean> viewModelAutoLogin = null;

            viewModelAutoLoginJavaLangObjectNull = (viewModel) != (null);
            if (viewModelAutoLoginJavaLangObjectNull) {

                viewModelAutoLogin = viewModel.getAgreeState();

                if (viewModelAutoLogin != null) {
                    viewModelAutoLogin.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the text shown on loginButton2 back into viewModel.getCodeButtonText().
     * executeBindings also sets that text from the same LiveData (flag 0x20), so each value
     * written by the view model comes back here once and then settles because it is already equal.
     */
    public InverseBindingListener loginButtonCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.loginButton
            String callbackArg_0 = TextViewBindingAdapter.getTextString(loginButton2);
            // localize variables for thread safety
            // viewModel
            LoginVM viewModel = LoginBinding2.this.viewModel;
            // viewModel != null
            boolean viewModelLoginButtonJavaLangObjectNull = false;
            // viewModel.loginButton
            MutableLiveData<String> viewModelLoginButton = null;

            viewModelLoginButtonJavaLangObjectNull = (viewModel) != (null);
            if (viewModelLoginButtonJavaLangObjectNull) {

                viewModelLoginButton = viewModel.getCodeButtonText();

                if (viewModelLoginButton != null) {
                    viewModelLoginButton.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass. The
     * constructor's invalidateAll then replaces this value with 0x200.
     */
    public long mDirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public LoginBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view into an array of 23 slots, numbered 0 to 22, which
        // covers the highest slot used below and in viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, includes, viewsWithIds));
    }
    public LoginBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed to the superclass is the number of observed LiveData slots (0 to 7) used by
        // updateLiveDataRegistration and onFieldChange. The casts pick views by slot, so the
        // argument order must follow the superclass constructor.
        super(bindingComponent, root, 8
            , (LinearLayout) bindings[18]
            , (Button) bindings[14]
            , (RTextView) bindings[21]
            , (RTextView) bindings[22]
            , (AppCompatEditText) bindings[8]
            , (CleanableEditText) bindings[6]
            , (EditText) bindings[11]
            , (LinearLayout) bindings[17]
            , (View) bindings[15]
            , (ConstraintLayout) bindings[16]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            , (TextView) bindings[4]
            , (RImageView) bindings[5]
            , (TextView) bindings[2]
            , (RImageView) bindings[3]
            );
        // Clears the view tags that mapBindings used to locate the bound views, which leaves each
        // view's tag free.
        this.loginButton.setTag(null);
        this.accountInput.setTag(null);
        this.etPhone.setTag(null);
        this.etPwd.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.phoneLayout = (LinearLayout) bindings[10];
        this.phoneLayout.setTag(null);
        this.agreeCheck = (CheckBox) bindings[12];
        this.agreeCheck.setTag(null);
        this.autoLoginCheck = (CheckBox) bindings[13];
        this.autoLoginCheck.setTag(null);
        this.inputLayout = (LinearLayout) bindings[7];
        this.inputLayout.setTag(null);
        this.loginButton2 = (TextView) bindings[9];
        this.loginButton2.setTag(null);
        this.typeCode.setTag(null);
        this.closeIcon.setTag(null);
        this.typePwd.setTag(null);
        this.eyeIcon.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // A full invalidation has to happen before any edit is captured, because executeBindings
        // installs the text watchers and checkbox listeners only when bit 0x200 is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the change handlers, setViewModel and
        // executeBindings use, so a bit set on another thread is seen.
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x200 alone is enough because every mask
                // tested in executeBindings includes it, so the next pass refreshes all views and
                // reinstalls the listeners.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAutoLoginChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onLoginEnabledChanged((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onTypeChanged((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onUsernameChanged((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onPasswordChanged((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onLoginButtonChanged((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onPhoneChanged((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onAgreeProChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        // An unknown slot marks nothing and requests no rebind.
        return false;
    }
    /**
     * Marks flag 7 (0x80) so that the next executeBindings re-reads getPrivacyAgreed() and
     * re-applies agreeCheck. Any other fieldId is ignored.
     */
    public final boolean onAgreeProChanged(MutableLiveData<Boolean> viewModelAgreePro, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0 (0x1) covers getAgreeState(), which drives autoLoginCheck.
     */
    public final boolean onAutoLoginChanged(MutableLiveData<Boolean> viewModelAutoLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 1 (0x2) covers getCodeButtonEnabled(), which sets both the enabled state and the text
     * colour of loginButton2.
     */
    public final boolean onLoginEnabledChanged(MutableLiveData<Boolean> viewModelLoginEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 2 (0x4) covers getLoginType(), the value that switches the layout visibilities and the
     * tab text sizes.
     */
    public final boolean onTypeChanged(MutableLiveData<Integer> viewModelType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 6 (0x40) refreshes etPhone from getPhone().
     */
    public final boolean onPhoneChanged(MutableLiveData<String> viewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 4 (0x10) refreshes etPwd from getPwd().
     */
    public final boolean onPasswordChanged(MutableLiveData<String> viewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 3 (0x8) refreshes accountInput from getSms().
     */
    public final boolean onUsernameChanged(MutableLiveData<String> viewModelUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 5 (0x20) refreshes the text of loginButton2 from getCodeButtonText().
     */
    public final boolean onLoginButtonChanged(MutableLiveData<String> viewModelLoginButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted, and it is routed to setViewModel. Any other id returns
        // false and leaves the binding untouched.
        if (7 == variableId) {
            setViewModel((LoginVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the view model and sets bit 0x100, which every per-value mask in executeBindings
     * contains. The next pass therefore re-reads each LiveData from the new model and moves all
     * eight observer slots to it. With a null model, each slot is unregistered and the views get
     * null text and unchecked states.
     */
    public void setViewModel(LoginVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies the observers of this binding that variable 7 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step. A change reported while the views
        // are being written sets fresh bits and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginVM viewModel = this.viewModel;
        ClickHandler viewModelSendCodeClickHandler = null;
        OnClickAction viewModelLoginAction = null;
        String viewModelUsernameGetValue = null;
        String viewModelPasswordGetValue = null;
        String viewModelPhoneGetValue = null;
        String viewModelLoginButtonGetValue = null;
        boolean viewModelAutoLoginBoolean = false;
        boolean viewModelLoginEnabledBoolean = false;
        boolean viewModelAgreeProBoolean = false;
        int loginButton2TextColor = 0;
        int inputLayoutVisibility = 0;
        int phoneLayoutVisibility = 0;
        int secondTabIndicatorVisibility = 0;
        float firstTabTextSize = 0.0F;
        float secondTabTextSize = 0.0F;
        MutableLiveData<Boolean> viewModelAutoLogin = null;
        Boolean viewModelAutoLoginGetValue = null;
        MutableLiveData<Boolean> viewModelLoginEnabled = null;
        Boolean viewModelLoginEnabledGetValue = null;
        MutableLiveData<Integer> viewModelType = null;
        Integer viewModelTypeGetValue = null;
        MutableLiveData<String> viewModelUsername = null;
        MutableLiveData<String> viewModelPassword = null;
        MutableLiveData<String> viewModelLoginButton = null;
        MutableLiveData<String> viewModelPhone = null;
        MutableLiveData<Boolean> viewModelAgreePro = null;
        Boolean viewModelAgreeProGetValue = null;

        // 0x3ff covers flags 0 to 9. The read phase below computes the values, and the apply phase
        // after it writes views only for the same masks.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // 0x301 is flag 0 plus the view-model and full-invalidation bits, so this block also
            // runs after setViewModel or invalidateAll.
            if (((dirtyFlags & 0x301L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.autoLogin
                        viewModelAutoLogin = viewModel.getAgreeState();
                    }
                    // Moves the slot 0 observer onto the current LiveData, or drops it when that
                    // LiveData is null. This registration is what later routes its changes to
                    // onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelAutoLogin);

                    if (viewModelAutoLogin != null) {
                        // read viewModel.autoLogin.getValue()
                        viewModelAutoLoginGetValue = viewModelAutoLogin.getValue();
                    }

                    // read safeUnbox(viewModel.autoLogin.getValue())
                    viewModelAutoLoginBoolean = ViewDataBinding.safeUnbox(viewModelAutoLoginGetValue);
            }
            // Reads getCodeButtonEnabled(), which feeds both the enabled state and the text colour
            // of loginButton2.
            if (((dirtyFlags & 0x302L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.loginEnabled
                        viewModelLoginEnabled = viewModel.getCodeButtonEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelLoginEnabled);

                    if (viewModelLoginEnabled != null) {
                        // read viewModel.loginEnabled.getValue()
                        viewModelLoginEnabledGetValue = viewModelLoginEnabled.getValue();
                    }

                    // read safeUnbox(viewModel.loginEnabled.getValue())
                    viewModelLoginEnabledBoolean = ViewDataBinding.safeUnbox(viewModelLoginEnabledGetValue);
                if((dirtyFlags & 0x302L) != 0) {
                    if(viewModelLoginEnabledBoolean) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read safeUnbox(viewModel.loginEnabled.getValue()) ? @color/colorAccent : @color/C_B2D0FC
                    loginButton2TextColor = ViewDataBinding.getColorFromResource(loginButton2, viewModelLoginEnabledBoolean ? com.garnorix.R.color.colorAccent : com.garnorix.R.color.C_B2D0FC);
            }
            // The click handlers depend only on the view model, so they are rebuilt only on bit
            // 0x100 or 0x200, and one ClickHandler instance is reused and repointed. With a null
            // model both handlers stay null, and the apply phase clears the listener of
            // loginButton2.
            if (((dirtyFlags & 0x300L) != 0) && viewModel != null) {

                // read viewModel::onSendCodeClick
                viewModelSendCodeClickHandler = (((clickHandler == null) ? (clickHandler = new ClickHandler()) : (clickHandler)).setValue(viewModel));
                // read viewModel.loginAction
                viewModelLoginAction = viewModel.getSubmitListener();
            }
            // 0x304 reruns the login-type logic when getLoginType() changes, when the model is
            // replaced, or on a full invalidation.
            if (((dirtyFlags & 0x304L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.type
                    viewModelType = viewModel.getLoginType();
                }
                updateLiveDataRegistration(2, viewModelType);

                if (viewModelType != null) {
                    // read viewModel.type.getValue()
                    viewModelTypeGetValue = viewModelType.getValue();
                }

                // read safeUnbox(viewModel.type.getValue()) == 1
                boolean viewModelTypeInt1 = ViewDataBinding.safeUnbox(viewModelTypeGetValue) == 1;
                if((dirtyFlags & 0x304L) != 0) {
                    if(viewModelTypeInt1) {
                            dirtyFlags |= 0x800L|0x2000L|0x8000L|0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x400L|0x1000L|0x4000L|0x100000L;
                    }
                }
                if((dirtyFlags & 0x304L) != 0) {
                    if(!viewModelTypeInt1) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // Worked example: type 1 shows inputLayout and closeIcon, hides phoneLayout and
                // eyeIcon, and sizes typeCode with sp_28 and typePwd with sp_16. Type 0, type 2 or
                // null gives the reverse.
                secondTabIndicatorVisibility = viewModelTypeInt1 ? View.GONE : View.VISIBLE;
                inputLayoutVisibility = viewModelTypeInt1 ? View.VISIBLE : View.GONE;
                // getDimension returns pixels, and TextViewBindingAdapter.setTextSize applies the
                // size in pixels, so no further scaling happens.
                Resources resources = typeCode.getResources();
                // read safeUnbox(viewModel.type.getValue()) == 1 ? @dimen/sp_28 : @dimen/sp_16
                firstTabTextSize = viewModelTypeInt1 ? resources.getDimension(com.garnorix.R.dimen.sp_28) : resources.getDimension(com.garnorix.R.dimen.sp_16);
                // read safeUnbox(viewModel.type.getValue()) == 1 ? @dimen/sp_16 : @dimen/sp_28
                secondTabTextSize = viewModelTypeInt1 ? typePwd.getResources().getDimension(com.garnorix.R.dimen.sp_16) : typePwd.getResources().getDimension(com.garnorix.R.dimen.sp_28);
                phoneLayoutVisibility = !viewModelTypeInt1 ? View.VISIBLE : View.GONE;
            }
            // accountInput is filled from getSms(), the same LiveData that its inverse callback
            // writes.
            if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.username
                    viewModelUsername = viewModel.getSms();
                }
                updateLiveDataRegistration(3, viewModelUsername);

                if (viewModelUsername != null) {
                    // read viewModel.username.getValue()
                    viewModelUsernameGetValue = viewModelUsername.getValue();
                }
            }
            // The text of etPwd comes from getPwd(), observed in slot 4.
            if ((dirtyFlags & 0x310L) != 0) {

                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPwd();
                }
                updateLiveDataRegistration(4, viewModelPassword);

                if (viewModelPassword != null) {
                    // read viewModel.password.getValue()
                    viewModelPasswordGetValue = viewModelPassword.getValue();
                }
            }
            // The text of loginButton2 comes from getCodeButtonText(), observed in slot 5.
            // loginButtonCallback writes to the same LiveData.
            if ((dirtyFlags & 0x320L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loginButton
                    viewModelLoginButton = viewModel.getCodeButtonText();
                }
                updateLiveDataRegistration(5, viewModelLoginButton);

                if (viewModelLoginButton != null) {
                    // read viewModel.loginButton.getValue()
                    viewModelLoginButtonGetValue = viewModelLoginButton.getValue();
                }
            }
            // The text of etPhone comes from getPhone(), observed in slot 6.
            if ((dirtyFlags & 0x340L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
                updateLiveDataRegistration(6, viewModelPhone);

                if (viewModelPhone != null) {
                    // read viewModel.phone.getValue()
                    viewModelPhoneGetValue = viewModelPhone.getValue();
                }
            }
            // The state of agreeCheck comes from getPrivacyAgreed(), observed in slot 7, with null
            // unboxed to false.
            if ((dirtyFlags & 0x380L) != 0) {

                if (viewModel != null) {
                    // read viewModel.agreePro
                    viewModelAgreePro = viewModel.getPrivacyAgreed();
                }
                updateLiveDataRegistration(7, viewModelAgreePro);

                if (viewModelAgreePro != null) {
                    // read viewModel.agreePro.getValue()
                    viewModelAgreeProGetValue = viewModelAgreePro.getValue();
                }

                // read safeUnbox(viewModel.agreePro.getValue())
                viewModelAgreeProBoolean = ViewDataBinding.safeUnbox(viewModelAgreeProGetValue);
            }
        }
        // Apply phase: each block tests the same mask as its read block. A view is therefore
        // written only when one of its inputs, bit 0x100 or bit 0x200 was set.
        if ((dirtyFlags & 0x300L) != 0) {

            // loginButton receives the view model's getSubmitListener() action through
            // ViewClickUtils.bindDebouncedClick. loginButton2 gets the ClickHandler, which calls
            // onSendCodeClick.
            ViewClickUtils.bindDebouncedClick(this.loginButton, viewModelLoginAction);
            this.loginButton2.setOnClickListener(viewModelSendCodeClickHandler);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            TextViewBindingAdapter.setText(this.accountInput, viewModelUsernameGetValue);
        }
        // Listeners are installed only on a full invalidation (0x200), not on setViewModel,
        // because each callback reads the current view model itself.
        if ((dirtyFlags & 0x200L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.accountInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, usernameCallback);
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneCallback);
            TextViewBindingAdapter.setTextWatcher(this.etPwd, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordCallback);
            CompoundButtonBindingAdapter.setListeners(this.agreeCheck, (CompoundButton.OnCheckedChangeListener)null, agreeCallback);
            CompoundButtonBindingAdapter.setListeners(this.autoLoginCheck, (CompoundButton.OnCheckedChangeListener)null, autoLoginCallback);
            TextViewBindingAdapter.setTextWatcher(this.loginButton2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, loginButtonCallback);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            TextViewBindingAdapter.setText(this.etPwd, viewModelPasswordGetValue);
        }
        // closeIcon follows the visibility of inputLayout, while eyeIcon takes the opposite value.
        // Both values come from the type branch above.
        if ((dirtyFlags & 0x304L) != 0) {

            this.phoneLayout.setVisibility(phoneLayoutVisibility);
            this.inputLayout.setVisibility(inputLayoutVisibility);
            TextViewBindingAdapter.setTextSize(this.typeCode, firstTabTextSize);
            this.closeIcon.setVisibility(inputLayoutVisibility);
            TextViewBindingAdapter.setTextSize(this.typePwd, secondTabTextSize);
            this.eyeIcon.setVisibility(secondTabIndicatorVisibility);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // CompoundButtonBindingAdapter.setChecked changes the box only when the state differs,
            // so an equal value does not re-fire agreeCallback.
            CompoundButtonBindingAdapter.setChecked(this.agreeCheck, viewModelAgreeProBoolean);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.autoLoginCheck, viewModelAutoLoginBoolean);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The enabled state and the colour are set together from the same flag, so a disabled
            // button gets C_B2D0FC in the same pass.
            this.loginButton2.setEnabled(viewModelLoginEnabledBoolean);
            this.loginButton2.setTextColor(loginButton2TextColor);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // When the text differs, the adapter's write fires loginButtonCallback, which stores
            // the equal value back. The following pass finds the text unchanged and stops.
            TextViewBindingAdapter.setText(this.loginButton2, viewModelLoginButtonGetValue);
        }
    }
    // Listener Stub Implementations
    public static class ClickHandler implements View.OnClickListener {
        // fields
        public LoginVM viewModel;
        // ctor
        public ClickHandler() {
        }
        // methods
        public ClickHandler setValue(LoginVM value) {
            // Returns null for a null model, so executeBindings installs no listener rather than a
            // handler without a model.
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
            // Forwards the clicked view to onSendCodeClick of the model last passed to setValue.
            viewModel.onSendCodeClick(arg0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.autoLogin
        flag 1 (0x2L): viewModel.loginEnabled
        flag 2 (0x4L): viewModel.type
        flag 3 (0x8L): viewModel.username
        flag 4 (0x10L): viewModel.password
        flag 5 (0x20L): viewModel.loginButton
        flag 6 (0x40L): viewModel.phone
        flag 7 (0x80L): viewModel.agreePro
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flags 10-17, 20-21: branches of safeUnbox(viewModel.type.getValue()) == 1
        flags 18-19: branches of safeUnbox(viewModel.loginEnabled.getValue())
    flag mapping end*/
}
