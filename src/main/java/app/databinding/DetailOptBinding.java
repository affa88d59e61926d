/*
 * Abstract data-binding base for a layout whose root is an RLinearLayout, carrying a DetailOptVM
 * variable in mDetailOpt.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RLinearLayout;
import com.garnorix.viewmodels.others.DetailOptVM;

public abstract class DetailOptBinding extends ViewDataBinding {

    public final RLinearLayout llRoot;

    public DetailOptVM mDetailOpt;

    public DetailOptBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               RLinearLayout llRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRoot = llRoot;
    }

    /**
     * Implemented by a concrete subclass, which binds the given view model to this layout.
     */
    public abstract void setDetailOpt(DetailOptVM detailOpt);


}
