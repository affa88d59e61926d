/*
 * Abstract holder that stores the search page's back image, pager, search layout, tab container
 * and two tab texts as final fields for a subclass to fill.
 */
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
public abstract class InvAnsBinding2 extends ViewDataBinding {
    public final ImageView imgBack;
    public final ViewPager2 pager;
    public final RLinearLayout searchLayout;
    public final ConstraintLayout tab;
    public final TextView tvFriend;
    public final TextView tvRecom;
    /**
     * Unlike the views, vm is mutable and has no setter here, so assigning it requests no rebind
     * by itself.
     */
    public InvAnsVM vm;

    /**
     * The subclass must pass the views in this parameter order, since several share the TextView
     * type and a swapped argument still compiles.
     */
    public InvAnsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgBack, ViewPager2 pager, TextView searchContent, RLinearLayout searchLayout,
            ConstraintLayout tab, TextView tvFriend, TextView tvRecom) {
        // searchContent is accepted but never stored, so it is only reachable through the view
        // tree.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.pager = pager;
        this.searchLayout = searchLayout;
        this.tab = tab;
        this.tvFriend = tvFriend;
        this.tvRecom = tvRecom;
    }
}
