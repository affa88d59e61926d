/*
 * Stores the image, the input box and the search text view of a search layout. usl, the
 * RLinearLayout passed third, is not kept, so it cannot be reached through this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SearchInputBinding extends ViewDataBinding {

    @NonNull
    public final com.ruffian.library.widget.RTextView tvSearch;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final com.garnorix.ui.view.CleanableEditText searchContent;

    /**
     * tv_submit becomes tvSearch and cet_search becomes searchContent. Matching types make a swapped
     * argument compile without error.
     */
    public SearchInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , com.garnorix.ui.view.CleanableEditText cet_search
        , com.ruffian.library.widget.RLinearLayout usl
        , com.ruffian.library.widget.RTextView tv_submit
    ) {
        // ImageView, CleanableEditText and RTextView appear once each among the stored views, so
        // each field takes its view from a single parameter.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.searchContent = cet_search;
        this.tvSearch = tv_submit;
    }

}
