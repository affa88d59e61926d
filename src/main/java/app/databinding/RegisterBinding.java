/*
 * Abstract binding for a registration layout. It keeps the input field, the phone input, two
 * TextViews and the complete button, and it exposes a bindable RegsterVM that concrete subclasses
 * use to drive them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garnorix.ui.view.CleanableEditText;
import com.garnorix.viewmodels.activity.RegsterVM;

public abstract class RegisterBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText inputEdit;
    @NonNull
    public final CleanableEditText etPhone;
    @NonNull
    public final TextView poArgg;
    @NonNull
    public final TextView regArgg;
    @NonNull
    public final Button regCom;

    /**
     * Layout variable that concrete subclasses read when they bind.
     */
    @Bindable
    public RegsterVM viewModel;

    /**
     * The five stored views are assigned from the arguments of the same name, after the
     * ViewDataBinding constructor has run.
     */
    public RegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout containerLayout, AppCompatEditText inputEdit,
        CleanableEditText etPhone, LinearLayoutCompat phoneLayout,
        TextView poArgg, TextView regArgg, Button regCom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEdit = inputEdit;
        this.etPhone = etPhone;
        this.poArgg = poArgg;
        this.regArgg = regArgg;
        this.regCom = regCom;
    }
}
