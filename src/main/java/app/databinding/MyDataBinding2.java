package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.garnorix.viewmodels.activity.MyDataVM;

/**
 * Base binding for a two-tab screen with a ViewPager2. Constructor parameter names differ from the
 * field names: first_tv becomes tvUp.
 */
public abstract class MyDataBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView tvUp;
    @NonNull
    public final TextView tvDown;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 pager;
    public MyDataVM mViewModel;

    /**
     * Argument order is pager, then first, then second. Subclasses must pass views in this order.
     */
    public MyDataBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager2.widget.ViewPager2 pager
        , TextView first_tv
        , TextView second_tv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvUp = first_tv;
        this.tvDown = second_tv;
        this.pager = pager;
    }

}
