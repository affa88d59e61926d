/*
 * Abstract binding that exposes a layout's LinearLayout rows and its TextViews, including phone,
 * version, cache and exit labels, as public final fields. A subclass fills all of them through a
 * single constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;

public abstract class LinearRowsBinding extends ViewDataBinding {
    public final LinearLayout llCancellation;
    public final LinearLayout llPri;
    public final LinearLayout llReg;
    public final LinearLayout mRowOne;
    public final LinearLayout motifyPwdLayout;
    public final LinearLayout telLayout;
    public final TextView tvCache;
    public final RTextView tvExit;
    public final TextView tvPhone;
    public final TextView tvVer;
    public final LinearLayout upLayout;

    /**
     * Each field is assigned from a fixed parameter position, so a subclass must pass views in
     * exactly this order. Swapping two LinearLayouts would bind the wrong row without any error.
     */
    public LinearRowsBinding(Object obj, View view, int i, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7, TextView textView, RTextView rTextView, TextView textView2, TextView textView3, LinearLayout linearLayout8) {
        super(obj, view, i);
        this.llCancellation = linearLayout;
        this.llPri = linearLayout2;
        this.llReg = linearLayout3;
        this.mRowOne = linearLayout4;
        this.motifyPwdLayout = linearLayout6;
        this.telLayout = linearLayout7;
        this.tvCache = textView;
        this.tvExit = rTextView;
        this.tvPhone = textView2;
        this.tvVer = textView3;
        this.upLayout = linearLayout8;
    }
}
