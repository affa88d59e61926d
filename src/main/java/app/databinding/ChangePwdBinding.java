package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garnorix.ui.view.PassWordTogEdit;
import com.garnorix.viewmodels.activity.ChangePwdVM;

/**
 * Base binding for the change-password screen with two PassWordTogEdit fields.
 */
public abstract class ChangePwdBinding extends ViewDataBinding {
    @NonNull
    public final Button forgotButton;
    @NonNull
    public final PassWordTogEdit fromEdit;
    @NonNull
    public final PassWordTogEdit toEdit;

    @Bindable
    public ChangePwdVM viewModel;

    /**
     * The views are stored in the same order as the parameters.
     */
    public ChangePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button forgotButton, PassWordTogEdit fromEdit, PassWordTogEdit toEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.forgotButton = forgotButton;
        this.fromEdit = fromEdit;
        this.toEdit = toEdit;
    }
}
