/*
 * Abstract binding base that exposes a RecyclerView and a ViewPager2 as final fields. Subclasses
 * pass these in after mapping their layout, with the RecyclerView argument first.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public abstract class RecyclerPagerBinding2 extends ViewDataBinding {

  
  public final RecyclerView recyclerView;
  
  public final ViewPager2 pager;
  

  public RecyclerPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.pager = pager;
  }

  
}
