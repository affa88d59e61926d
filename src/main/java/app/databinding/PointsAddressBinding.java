/*
 * Abstract binding for a points address layout: it keeps five views from its constructor in final
 * fields and has a mutable viewModel field of type PointsAddressVM.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnorix.ui.view.CleanableEditText;
import com.garnorix.viewmodels.activity.PointsAddressVM;

public abstract class PointsAddressBinding extends ViewBindingBase {
    public final LinearLayout addressLayout;
    public final CleanableEditText etTel;
    public final ImageView addressIcon;
    public final TextView tvDel;
    public final TextView tvTit;
    public PointsAddressVM viewModel;

    /**
     * tvDel and tvTit are both TextView, so swapped arguments would still compile and bind the
     * wrong views.
     */
    public PointsAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                LinearLayout addressLayout, CleanableEditText etTel, ImageView addressIcon,
                                TextView tvDel, TextView tvTit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressLayout = addressLayout;
        this.etTel = etTel;
        this.addressIcon = addressIcon;
        this.tvDel = tvDel;
        this.tvTit = tvTit;
    }
}
