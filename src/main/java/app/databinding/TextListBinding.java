/*
 * Abstract binding that keeps a count TextView (invNum), a RecyclerView and a send RTextView
 * (sendInv) supplied by a subclass, exposing them as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RTextView;

public abstract class TextListBinding extends ViewDataBinding {
    public final TextView invNum;
    public final RecyclerView mRecyclerView;
    public final RTextView sendInv;

    public TextListBinding(Object obj, View view, int i, TextView textView, RecyclerView recyclerView, RTextView rTextView) {
        super(obj, view, i);
        this.invNum = textView;
        this.mRecyclerView = recyclerView;
        this.sendInv = rTextView;
    }
}
