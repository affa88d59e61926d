/*
 * Abstract data-binding base for an address list item layout: the constructor keeps one ImageView
 * from the inflated view tree, and the bound AddressRecord is held in mAddress.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.garnorix.bean.AddressRecord;

public abstract class AddressItemBinding extends ViewDataBinding {

    public final ImageView imageView;


    public AddressRecord mAddress;

    public AddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView llInspectionTwoOptions, ImageView imageView, TextView tvVerificationPending, RTextView vvInspectionLowerLeftLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    /**
     * A concrete subclass decides how the given record reaches mAddress and the views.
     */
    public abstract void setAddress(AddressRecord address);

}
