/*
 * Abstract binding base that holds one RTextView from its layout. The subclass constructor passes
 * the view in, and it stays fixed after that.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;

public abstract class RTextViewBinding extends ViewDataBinding{
    public final RTextView textView;

    public RTextViewBinding(Object bindingComponent, View root, int localFieldCount, RTextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
