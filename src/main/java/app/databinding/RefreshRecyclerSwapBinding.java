/*
 * Abstract base binding that keeps a refresh layout and its list as final fields. Its constructor
 * takes the refresh layout first, the opposite of RefreshRecyclerAltBinding, so callers must match
 * this order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class RefreshRecyclerSwapBinding extends ViewDataBinding {

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;


    public RefreshRecyclerSwapBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.smartRefreshLayout = smartRefreshLayout;
        this.recyclerView = recyclerView;
    }
}
