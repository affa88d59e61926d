/*
 * Abstract holder that keeps a RecyclerView and a SmartRefreshLayout supplied by a subclass. The
 * list comes first in the constructor, and both are public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding6 extends ViewDataBinding {
    public final RecyclerView mRecyclerView;
    public final SmartRefreshLayout smartRefreshLayout;

    public RefreshListBinding6(Object obj, View view, int i, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        super(obj, view, i);
        this.mRecyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }
}
