/*
 * Abstract binding for an address list screen; it keeps the list, an image, the new-address
 * container and a TextView, and it exposes a bindable PointsAddressVM.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RRelativeLayout;
import com.garnorix.viewmodels.activity.PointsAddressVM;

public abstract class PointsAddressBinding3 extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RRelativeLayout newAddress;
    @NonNull
    public final TextView tvCom;

    /**
     * Layout variable that concrete subclasses use when binding.
     */
    @Bindable
    public PointsAddressVM viewModel;

    /**
     * Each view argument is stored in the field of the same name, so the superclass constructor
     * runs before any field is set.
     */
    public PointsAddressBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, ImageView imageView, RRelativeLayout newAddress,
        TextView tvCom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.imageView = imageView;
        this.newAddress = newAddress;
        this.tvCom = tvCom;
    }
}
