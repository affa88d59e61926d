/*
 * Keeps a screen's back button, title text, two RTextView views, a RecyclerView and a ViewPager2
 * for a subclass that maps them from a layout. The constructor forwards the binding component,
 * root and local field count to ViewDataBinding and stores the views in final fields, which cannot
 * be reassigned after construction.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewPagerBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView contentRecycler;
    @NonNull
    public final com.ruffian.library.widget.RTextView rTextView;
    @NonNull
    public final com.ruffian.library.widget.RTextView tabTwo;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 pager;

    public ViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backButton
        , androidx.viewpager2.widget.ViewPager2 pager
        , com.ruffian.library.widget.RTextView rTextView
        , android.widget.TextView titleText
        , com.ruffian.library.widget.RLinearLayout headerLayout
        , androidx.recyclerview.widget.RecyclerView contentRecycler
        , com.ruffian.library.widget.RTextView tabTwo
    ) {
        // _localFieldCount tells ViewDataBinding how many observed fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.pager = pager;
        this.rTextView = rTextView;
        this.titleText = titleText;
        this.contentRecycler = contentRecycler;
        this.tabTwo = tabTwo;
    }

}
