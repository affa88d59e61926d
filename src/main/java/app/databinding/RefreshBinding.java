/*
 * Abstract binding that keeps a RecyclerView named recy and the SmartRefreshLayout passed after
 * it, so a subclass can supply both from its view array.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The list and the refresh layout that wraps it.
 */
public abstract class RefreshBinding extends ViewDataBinding {
    public final RecyclerView recy;
    public final SmartRefreshLayout smartRefreshLayout;

    public RefreshBinding(Object obj, View view, int i, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        super(obj, view, i);
        this.recy = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }
}
