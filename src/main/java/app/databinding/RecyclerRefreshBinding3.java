/*
 * Abstract holder that keeps a SmartRefreshLayout and its RecyclerView as public final fields. The
 * constructor takes the refresh layout first and the list second.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RecyclerRefreshBinding3 extends ViewDataBinding {
    public final SmartRefreshLayout smartRefreshLayout;
    public final RecyclerView mRecyclerView;

    public RecyclerRefreshBinding3(Object obj, View view, int i, SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView) {
        super(obj, view, i);
        this.smartRefreshLayout = smartRefreshLayout;
        this.mRecyclerView = recyclerView;
    }
}
