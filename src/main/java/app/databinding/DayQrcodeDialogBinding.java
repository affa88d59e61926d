/*
 * Holds the views of the day QR code dialog layout: a cancel button, a confirm button and the QR
 * image. The two static inflate methods build the binding from R.layout.dialog_day_qrcode, and the
 * constructor keeps three of the views it receives as public final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnorix.R;

public abstract class DayQrcodeDialogBinding extends ViewDataBinding {
    public final AppCompatButton mCancelButton;
    public final AppCompatButton mConfirmButton;
    public final AppCompatImageView ivDialogQrcode;

    public static DayQrcodeDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Uses the default DataBindingComponent registered through DataBindingUtil, which is null
        // unless one was set.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DayQrcodeDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The boolean z tells the inflater whether to attach the inflated root to viewGroup. The
        // cast relies on the layout producing a binding of this type.
        return (DayQrcodeDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_day_qrcode, viewGroup, z, obj);
    }

    public DayQrcodeDialogBinding(Object obj, View view, int i, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, Flow flow, AppCompatImageView appCompatImageView) {
        super(obj, view, i);
        this.mCancelButton = appCompatButton;
        this.mConfirmButton = appCompatButton2;
        this.ivDialogQrcode = appCompatImageView;
    }
}
