package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a search input bar. usl is accepted but dropped.
 */
public abstract class SearchInputBinding extends ViewDataBinding {

    @NonNull
    public final com.ruffian.library.widget.RTextView actionText;
    @NonNull
    public final ImageView ivSearchSpeak;
    @NonNull
    public final com.garnorix.ui.view.CleanableEditText searchCet;

    /**
     * tv_submit becomes actionText and cet_search becomes searchCet. Matching types make a swapped
     * argument compile without error.
     */
    public SearchInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivSearchSpeak
        , com.garnorix.ui.view.CleanableEditText cet_search
        , com.ruffian.library.widget.RLinearLayout usl
        , com.ruffian.library.widget.RTextView tv_submit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSearchSpeak = ivSearchSpeak;
        this.searchCet = cet_search;
        this.actionText = tv_submit;
    }

}
