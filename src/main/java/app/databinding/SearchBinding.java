package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.garnorix.ui.view.CleanableEditText;
import com.garnorix.viewmodels.activity.SearchVM;

/**
 * Binding for the search screen; the searchLayout argument is accepted but not stored.
 */
public abstract class SearchBinding extends ViewBindingBase {
    public final TextView titleText;
    public final RecyclerView historyList;
    public final ImageView clearIcon;
    public final RecyclerView resultList;
    public final CleanableEditText searchInput;
    public final RTextView searchButton;
    public SearchVM viewModel;
    /**
     * historyList and resultList are both RecyclerViews, so swapped arguments would still compile.
     */
    public SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                         TextView titleText, RecyclerView historyList, ImageView clearIcon, RecyclerView resultList,
                         CleanableEditText searchInput, RLinearLayout searchLayout, RTextView searchButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.historyList = historyList;
        this.clearIcon = clearIcon;
        this.resultList = resultList;
        this.searchInput = searchInput;
        this.searchButton = searchButton;
    }
}
