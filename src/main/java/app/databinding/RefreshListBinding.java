/*
 * Abstract binding for a refreshable list layout: of the five views its constructor receives, only
 * the SmartRefreshLayout is kept, as refreshLayout, while the base receives the component, root
 * view and field count.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

abstract public class RefreshListBinding extends ViewBindingBase {
    public final SmartRefreshLayout refreshLayout;
    public RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              RecyclerView topRecyclerView, LinearLayout emptyLayout, RecyclerView listRecyclerView,
                              SmartRefreshLayout refreshLayout, RTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
    }
}
