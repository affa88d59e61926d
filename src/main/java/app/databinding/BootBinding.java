/*
 * Abstract base binding that carries a bindable boot view model reference, declares no views and
 * leaves variable handling to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BootBinding extends ViewDataBinding {

    @Bindable
    public com.garnorix.viewmodels.activity.BootVM bootVM;

    public BootBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
