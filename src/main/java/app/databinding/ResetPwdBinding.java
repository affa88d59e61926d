/*
 * Abstract binding for a password reset form: it exposes the phone inputs, the new and confirm
 * password fields and the reset button as final fields, plus a public vm slot.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.garnorix.ui.view.CleanableEditText;
import com.garnorix.ui.view.PassWordTogEdit;
import com.garnorix.viewmodels.activity.ResetPwdVM;

public abstract class ResetPwdBinding extends ViewDataBinding {
    public final PassWordTogEdit pwdEdit;
    public final AppCompatEditText phoneEdit;
    public final CleanableEditText etPhone;
    public final PassWordTogEdit confirmPwdEdit;
    public final Button resetCom;
    /**
     * Not set by the constructor, so it is null until assigned.
     */
    public ResetPwdVM vm;

    /**
     * Arguments must follow this parameter order, which places bottomLayout between confirmPwdEdit
     * and resetCom.
     */
    public ResetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PassWordTogEdit pwdEdit, AppCompatEditText phoneEdit, CleanableEditText etPhone,
            PassWordTogEdit confirmPwdEdit, LinearLayoutCompat bottomLayout, Button resetCom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pwdEdit = pwdEdit;
        this.phoneEdit = phoneEdit;
        this.etPhone = etPhone;
        this.confirmPwdEdit = confirmPwdEdit;
        this.resetCom = resetCom;
    }
}
