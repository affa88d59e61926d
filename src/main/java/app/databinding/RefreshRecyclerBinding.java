/*
 * Abstract binding that keeps a SmartRefreshLayout and a RecyclerView from its constructor, as
 * refreshLayout and rv.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshRecyclerBinding extends ViewBindingBase {
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rv;
    public RefreshRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  SmartRefreshLayout refreshLayout, RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rv = rv;
    }
}
