/*
 * Abstract holder that keeps a RecyclerView and a ViewPager2, both supplied by a subclass
 * constructor, as public final fields for screen code to configure.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public abstract class RecyclerPagerBinding extends ViewDataBinding {
    public final RecyclerView recycler;
    public final ViewPager2 viewPager;

    public RecyclerPagerBinding(Object obj, View view, int i, RecyclerView recyclerView, ViewPager2 viewPager2) {
        super(obj, view, i);
        this.recycler = recyclerView;
        this.viewPager = viewPager2;
    }
}
