/*
 * Binds the change-password layout to a ChangePwdVM so that the change button is enabled only
 * while the view model's pwdValid LiveData holds true. The dirtyFlags bits record why a rebind is
 * needed: 0x1 means pwdValid changed, 0x2 means a new view model was set, and 0x4 means
 * invalidateAll ran. setVm and onPwdValidChange set their bits. executeBindings takes and clears
 * the flags under the lock, then re-registers the LiveData and updates the button. Slot 1
 * (btChange) and slots 2 and 3 (the two PassWordTogEdit fields) go to ChangePwdBinding, and this
 * class keeps the LinearLayout root itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garnorix.R;
import com.garnorix.ui.view.PassWordTogEdit;
import com.garnorix.viewmodels.activity.ChangePwdVM;

public class ChangePwdBinding2 extends ChangePwdBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Maps view ids to slots in the bindings array (et_pwd to 2, et_ag_pwd to 3), so mapBindings
     * can place these views by id.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.et_pwd, 2);
        VIEWS_WITH_IDS.put(R.id.et_ag_pwd, 3);
    }

    public final LinearLayout rootLayout;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4 before
     * any binding runs.
     */
    public long dirtyFlags = -1L;

    public ChangePwdBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 4-slot array: the root in slot 0, the button in slot 1 and the
        // id-mapped password fields in slots 2 and 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    public ChangePwdBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which executeBindings uses for the
        // pwdValid LiveData.
        super(bindingComponent, root, 1
                , (Button) bindings[1]
                , (PassWordTogEdit) bindings[3]
                , (PassWordTogEdit) bindings[2]
        );
        // Once mapBindings has located the views, their layout binding tags are no longer needed,
        // so they are cleared.
        this.btChange.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first executeBindings falls inside the 0x7 mask and applies the
        // initial button state.
        invalidateAll();
    }

    public void setVm(ChangePwdVM vm) {
        this.viewModel = vm;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Uses id 7, the same id setVariable accepts for the view model.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by 0x4; the 0x7 mask still
            // covers it.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 7 is accepted. A value of another type throws ClassCastException, and any other
        // id returns false without storing anything.
        if (7 == variableId) {
            setVm((ChangePwdVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the pwdValid LiveData registered in executeBindings.
                return onPwdValidChange((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onPwdValidChange(MutableLiveData<Boolean> vmPwdValid, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the button for rebinding; any other id returns false and leaves
            // the flags unchanged.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it under the lock means a change that arrives during
        // binding sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<Boolean> vmPwdValid = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmPwdValid = false;
        com.garnorix.viewmodels.activity.ChangePwdVM vm = viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                vmPwdValid = vm.getPwdValid();
            }
            // Called even when vm is null, so observer slot 0 moves to the current view model's
            // LiveData, or to nothing.
            updateLiveDataRegistration(0, vmPwdValid);

            // safeUnbox turns a null value into false. For example, with no view model or an unset
            // value, the button ends up disabled.
            androidxDatabindingViewDataBindingSafeUnboxVmPwdValid = safeUnbox(vmPwdValid != null ? vmPwdValid.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.btChange.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmPwdValid);
        }
    }
}
