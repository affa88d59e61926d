package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Only the refresh layout is kept. The list argument exists to match the layout's view order.
 */
public abstract class RefreshBinding extends ViewDataBinding {
    public final SmartRefreshLayout refreshLayout;

    public RefreshBinding(Object obj, View view, int i, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        super(obj, view, i);
        this.refreshLayout = smartRefreshLayout;
    }
}
