/*
 * Abstract holder that stores a RecyclerView as recycle and its SmartRefreshLayout under the short
 * name slayout, both set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshRecycleBinding extends ViewDataBinding {
    public final RecyclerView recycle;
    public final SmartRefreshLayout slayout;

    public RefreshRecycleBinding(Object obj, View view, int i, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        super(obj, view, i);
        this.recycle = recyclerView;
        this.slayout = smartRefreshLayout;
    }
}
