/*
 * Abstract binding over a layout built from an image, a list and a SmartRefreshLayout; its
 * constructor only forwards the base arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ImageRecyclerRefreshBinding extends ViewDataBinding {
    public ImageRecyclerRefreshBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView img, RecyclerView rvList, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
