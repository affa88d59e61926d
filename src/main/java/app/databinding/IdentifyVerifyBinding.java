/*
 * Abstract binding for an identity check layout; it holds the confirm button and the phone
 * TextView and exposes a bindable IdentifyVerifyVM.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garnorix.viewmodels.activity.IdentifyVerifyVM;

public abstract class IdentifyVerifyBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final TextView tvPhone;

    /**
     * Layout variable that concrete subclasses use to fill the views.
     */
    @Bindable
    public IdentifyVerifyVM viewModel;

    public IdentifyVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button confirmButton, TextView tvPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.tvPhone = tvPhone;
    }
}
