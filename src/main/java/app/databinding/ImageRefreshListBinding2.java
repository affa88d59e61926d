/*
 * Stores the three views of a refreshable list screen that also shows an image, and passes the
 * component, the root and the observable-slot count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a refreshable list that also has an error image. The constructor order is
 * imageView, smartRefreshLayout, recyclerView.
 */
public abstract class ImageRefreshListBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Each parameter has a distinct type, so a call in the wrong order fails to compile rather
     * than binding the wrong view.
     */
    public ImageRefreshListBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.recyclerView = recyclerView;
    }

}
