/*
 * Binds a layout that pairs a RecyclerView with a SmartRefreshLayout around it. The constructor
 * passes the component, root and local field count to ViewDataBinding, then keeps both views as
 * public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class RefreshRecyclerBinding6 extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;


    public RefreshRecyclerBinding6(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout
    ) {
        // Java requires the super call first, so the two view fields can only be assigned after
        // the base binding is set up.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }
}
