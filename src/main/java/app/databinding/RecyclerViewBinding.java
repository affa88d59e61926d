/*
 * Abstract binding that exposes the RecyclerView passed to its constructor as recyclerView; it has
 * the same shape as ListBinding apart from the field name.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding extends ViewBindingBase{
    public final RecyclerView recyclerView;
    public RecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
