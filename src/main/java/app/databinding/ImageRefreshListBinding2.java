package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a refreshable list that also has an error image. The constructor order is
 * imgError, refreshLayout, rvCircles.
 */
public abstract class ImageRefreshListBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView imgError;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCircles;

    public ImageRefreshListBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgError
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView rvCircles
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgError = imgError;
        this.refreshLayout = refreshLayout;
        this.rvCircles = rvCircles;
    }

}
