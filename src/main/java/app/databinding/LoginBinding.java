/*
 * Abstract binding for a login layout: the constructor receives the layout's views and keeps
 * twelve of them in final fields named like their parameters. viewModel holds a LoginVM and is the
 * only field that can change after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.garnorix.ui.view.CleanableEditText;
import com.garnorix.viewmodels.activity.LoginVM;

public abstract class LoginBinding extends ViewBindingBase {
    public final Button loginButton;
    public final RTextView btReg;
    public final RTextView btReset;
    public final AppCompatEditText accountInput;
    public final CleanableEditText etPhone;
    public final EditText etPwd;
    public final TextView poArgg;
    public final TextView regArgg;
    public final TextView typeCode;
    public final RImageView closeIcon;
    public final TextView typePwd;
    public final RImageView eyeIcon;
    /**
     * Not final, unlike the view fields, so the view model can be set after construction.
     */
    public LoginVM viewModel;

    /**
     * Several neighbouring parameters share a type (btReg and btReset are RTextView; poArgg,
     * regArgg, typeCode and typePwd are TextView; closeIcon and eyeIcon are RImageView), so
     * swapped arguments would still compile and bind the wrong views.
     */
    public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
                        LinearLayout btFirst, Button loginButton, RTextView btReg, RTextView btReset,
                        AppCompatEditText accountInput, CleanableEditText etPhone, EditText etPwd,
                        LinearLayout second, View divider, ConstraintLayout rootLayout, TextView poArgg,
                        TextView regArgg, TextView typeCode, RImageView closeIcon, TextView typePwd, RImageView eyeIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.btReg = btReg;
        this.btReset = btReset;
        this.accountInput = accountInput;
        this.etPhone = etPhone;
        this.etPwd = etPwd;
        this.poArgg = poArgg;
        this.regArgg = regArgg;
        this.typeCode = typeCode;
        this.closeIcon = closeIcon;
        this.typePwd = typePwd;
        this.eyeIcon = eyeIcon;
    }
}
