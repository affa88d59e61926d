/*
 * Abstract binding for a list inside a SmartRefreshLayout, exposing both views as final fields set
 * once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding8 extends ViewDataBinding {
    public final RecyclerView list;
    public final SmartRefreshLayout smartRefreshLayout;

    public RefreshListBinding8(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView list, SmartRefreshLayout smartRefreshLayout) {
        // Only forwards the binding component, root and local field count; the base class
        // registers no views itself.
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.smartRefreshLayout = smartRefreshLayout;
    }
}
