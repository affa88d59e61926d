/*
 * Abstract data-binding base that only exposes one RecyclerView from the inflated layout as a
 * public field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    /**
     * Concrete subclasses pass the RecyclerView found in their layout.
     */
    public RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
