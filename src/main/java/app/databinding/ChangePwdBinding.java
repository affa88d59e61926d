/*
 * Abstract binding for a password-change layout; it keeps the change button and the old and new
 * password inputs passed to its constructor, and it exposes a bindable ChangePwdVM.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garnorix.ui.view.PassWordTogEdit;
import com.garnorix.viewmodels.activity.ChangePwdVM;

public abstract class ChangePwdBinding extends ViewDataBinding {
    @NonNull
    public final Button btChange;
    @NonNull
    public final PassWordTogEdit oldPasswordEdit;
    @NonNull
    public final PassWordTogEdit newPasswordEdit;

    @Bindable
    public ChangePwdVM viewModel;

    public ChangePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btChange, PassWordTogEdit oldPasswordEdit, PassWordTogEdit newPasswordEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btChange = btChange;
        this.oldPasswordEdit = oldPasswordEdit;
        this.newPasswordEdit = newPasswordEdit;
    }
}
