/*
 * Base for the search-list binding that ActivityInvAnsBinding extends. mViewModel is set by that
 * subclass's setViewModel and read there in executeBindings and in the inverse listener.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.garnorix.viewmodels.activity.InvAnsVM;

public abstract class InvAnsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final com.garnorix.ui.view.CleanableEditText searchContent;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;
    public InvAnsVM mViewModel;

    /**
     * searchLl is accepted but not stored. ActivityInvAnsBinding passes bindings[5], [2], [1], [3]
     * and [4], in that order, to these parameters.
     */
    public InvAnsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.ImageView imageView
        , com.garnorix.ui.view.CleanableEditText searchContent
        , com.ruffian.library.widget.RLinearLayout searchLl
        , com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.imageView = imageView;
        this.searchContent = searchContent;
        this.smartRefreshLayout = smartRefreshLayout;
    }

}
