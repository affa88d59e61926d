/*
 * Abstract binding holding a ViewPager2 and a RecyclerView, each stored from the constructor
 * argument of the same name after the base constructor runs.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ViewPagerListBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final RecyclerView recyclerView;

    public ViewPagerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewPager2 viewPager, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.recyclerView = recyclerView;
    }
}
