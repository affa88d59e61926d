/*
 * Keeps a RecyclerView and the SmartRefreshLayout around it, after passing the component, the root
 * and the observable-slot count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RefreshRecyclerBinding5 extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

    /**
     * The recycler parameter is stored as recyclerView. The two parameter types differ, so a
     * swapped call fails to compile.
     */
    public RefreshRecyclerBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recycler
        , com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recycler;
        this.smartRefreshLayout = smartRefreshLayout;
    }

}
