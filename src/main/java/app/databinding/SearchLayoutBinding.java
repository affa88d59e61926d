package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base class holding the search layout views; subclasses pass them in from the bindings array.
 */
public abstract class SearchLayoutBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.ImageView clearButton;
    @NonNull
    public final android.widget.TextView cancelText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView historyRecycler;
    @NonNull
    public final android.widget.EditText searchInput;
    @NonNull
    public final android.widget.RelativeLayout searchLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final com.ruffian.library.widget.RTextView firstLabel;
    @NonNull
    public final com.ruffian.library.widget.RTextView secondLabel;

    /**
     * Argument order differs from field order, so subclasses must pass views in this order.
     */
    public SearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText searchInput
        , android.widget.ImageView backButton
        , android.widget.ImageView clearButton
        , android.widget.RelativeLayout searchLayout
        , androidx.recyclerview.widget.RecyclerView historyRecycler
        , android.widget.TextView cancelText
        , android.widget.TextView titleText
        , com.ruffian.library.widget.RTextView firstLabel
        , com.ruffian.library.widget.RTextView secondLabel
    ) {
        // The local field count tells the base class how many observable slots to allocate.
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.searchLayout = searchLayout;
        this.historyRecycler = historyRecycler;
        this.cancelText = cancelText;
        this.titleText = titleText;
        // The two labels are exposed as separate fields with no shared handling.
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

}
