/*
 * Abstract binding for a list inside a SmartRefreshLayout; the constructor forwards the base
 * arguments to ViewDataBinding and keeps only the refresh layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SmartRefreshBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Only refreshLayout is assigned to a field.
     */
    public SmartRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvList, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
    }
}
