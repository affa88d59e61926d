/*
 * Abstract binding for a search layout: it keeps six of the seven views its constructor receives
 * in final fields named like their parameters, and has a mutable viewModel field of type SearchVM.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.garnorix.ui.view.CleanableEditText;
import com.garnorix.viewmodels.activity.SearchVM;

public abstract class SearchBinding extends ViewBindingBase {
    public final TextView clearHis;
    public final RecyclerView hisRecyclerView;
    public final ImageView imgBack;
    public final RecyclerView lenRecyclerView;
    public final CleanableEditText searchInput;
    public final RTextView tvCancel;
    /**
     * Not final, unlike the view fields, so the view model can be set after construction.
     */
    public SearchVM viewModel;
    /**
     * hisRecyclerView and lenRecyclerView are both RecyclerViews, so swapped arguments would still compile.
     */
    public SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                         TextView clearHis, RecyclerView hisRecyclerView, ImageView imgBack, RecyclerView lenRecyclerView,
                         CleanableEditText searchInput, RLinearLayout searchLayout, RTextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearHis = clearHis;
        this.hisRecyclerView = hisRecyclerView;
        this.imgBack = imgBack;
        this.lenRecyclerView = lenRecyclerView;
        this.searchInput = searchInput;
        // Every kept parameter is stored under its own name, unlike UserInfoBinding, which renames
        // its views.
        this.tvCancel = tvCancel;
    }
}
