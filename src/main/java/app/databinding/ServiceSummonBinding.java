/*
 * Abstract base binding for a submit screen that keeps a submit button, a content edit field and
 * two title text views as final fields. It also carries a bindable summon view model for
 * subclasses to bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ServiceSummonBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button submitButton;
    @NonNull
    public final android.widget.EditText etContent;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView tvTitle;

    @Bindable
    public com.garnorix.viewmodels.activity.ServiceSummonVM summonVM;

    public ServiceSummonBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.Button submitButton
        , android.widget.EditText etContent
        , android.widget.TextView titleView
        , android.widget.TextView tvTitle
    ) {
        // Views are assigned only after the superclass constructor has set up the root and local
        // field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.etContent = etContent;
        this.titleView = titleView;
        this.tvTitle = tvTitle;
    }
}
