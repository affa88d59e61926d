/*
 * Abstract binding for a layout with a single text view inside an RLinearLayout container; only
 * the text view is kept as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RLinearLayout;

public abstract class SimpleTextBinding extends ViewDataBinding {
    public final TextView searchContent;

    public SimpleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView searchContent, RLinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchContent = searchContent;
    }
}
