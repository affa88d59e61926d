/*
 * Abstract binding base over a root view; its constructor only hands the binding component, root
 * and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding2 extends ViewDataBinding {
    public ButtonTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnA, TextView tvA) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
