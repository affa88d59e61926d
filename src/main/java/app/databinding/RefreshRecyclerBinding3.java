/*
 * Abstract data-binding base exposing a RecyclerView and a SmartRefreshLayout from the inflated
 * layout as public fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshRecyclerBinding3 extends ViewDataBinding {


    public final RecyclerView recyclerView;

    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * Subclasses pass the two views in this order, RecyclerView then SmartRefreshLayout; their
     * different types make a swap a compile error.
     */
    public RefreshRecyclerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }
}
