package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ruffian.library.widget.RLinearLayout;
import com.garnorix.viewmodels.activity.InvAnsVM;

/**
 * Holds the views of the search page; the Impl subclass supplies them from a bindings array
 * indexed by the layout's view map.
 */
public abstract class InvAnsBinding extends ViewDataBinding {
    public final ImageView imgBack;
    public final ViewPager2 pager;
    public final RLinearLayout searchLayout;
    public final ConstraintLayout container;
    public final TextView titleLeft;
    public final TextView titleRight;
    public InvAnsVM vm;

    public InvAnsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgBack, ViewPager2 pager, TextView searchContent, RLinearLayout searchLayout,
            ConstraintLayout container, TextView titleLeft, TextView titleRight) {
        // searchContent is accepted but never stored, so it is only reachable through the view
        // tree.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.pager = pager;
        this.searchLayout = searchLayout;
        this.container = container;
        this.titleLeft = titleLeft;
        this.titleRight = titleRight;
    }
}
