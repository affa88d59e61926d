package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Like the refresh-recycler binding, but adds ivBanner, an image for the case where the list has no
 * items.
 */
public abstract class RefreshListImageBinding extends ViewDataBinding {

    public final ImageView ivBanner;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * Views are stored exactly as passed, in constructor order.
     */
    public RefreshListImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ImageView ivBanner, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBanner = ivBanner;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }
}
