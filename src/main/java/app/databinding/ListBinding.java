/*
 * Abstract binding that exposes the RecyclerView passed to its constructor as rv and hands the
 * other arguments to ViewBindingBase.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewBindingBase {
    public final RecyclerView rv;
    public ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                       RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
    }
}
