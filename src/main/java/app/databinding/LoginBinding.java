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

/**
 * Binding for the login layout. Several constructor arguments, such as btFirst, second, divider
 * and rootLayout, are accepted but not kept.
 */
public abstract class LoginBinding extends ViewBindingBase {
    public final Button loginButton;
    public final RTextView registerButton;
    public final RTextView forgetButton;
    public final AppCompatEditText accountInput;
    public final CleanableEditText phoneInput;
    public final EditText passwordInput;
    public final TextView agreementText;
    public final TextView hintText;
    public final TextView titleText;
    public final RImageView closeIcon;
    public final TextView tipText;
    public final RImageView eyeIcon;
    public LoginVM viewModel;

    /**
     * The order of the arguments must match the order of the callers; views of the same type are
     * easy to swap by mistake.
     */
    public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
                        LinearLayout btFirst, Button loginButton, RTextView registerButton, RTextView forgetButton,
                        AppCompatEditText accountInput, CleanableEditText phoneInput, EditText passwordInput,
                        LinearLayout second, View divider, ConstraintLayout rootLayout, TextView agreementText,
                        TextView hintText, TextView titleText, RImageView closeIcon, TextView tipText, RImageView eyeIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.registerButton = registerButton;
        this.forgetButton = forgetButton;
        this.accountInput = accountInput;
        this.phoneInput = phoneInput;
        this.passwordInput = passwordInput;
        this.agreementText = agreementText;
        this.hintText = hintText;
        this.titleText = titleText;
        this.closeIcon = closeIcon;
        this.tipText = tipText;
        this.eyeIcon = eyeIcon;
    }
}
