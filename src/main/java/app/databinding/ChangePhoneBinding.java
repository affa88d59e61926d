/*
 * Abstract holder for a layout with one phone-number TextView, plus a ChangePhoneVM field that
 * subclasses set; the constructor only stores the view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garnorix.viewmodels.activity.ChangePhoneVM;

public abstract class ChangePhoneBinding extends ViewDataBinding {
    public ChangePhoneVM mViewModel;
    public final TextView tvPhone;

    public ChangePhoneBinding(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.tvPhone = textView;
    }
}
