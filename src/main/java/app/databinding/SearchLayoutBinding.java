/*
 * Holds references to a search screen's views: back and clear buttons, a free-count text, a tip
 * layout with a second tip text, a confirm button and a top-up button, plus a RecyclerView and an
 * EditText. A subclass maps them from the layout and passes them in. This class only forwards the
 * component, root and local field count to ViewDataBinding and stores each view in a final field,
 * so the references never change after construction.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SearchLayoutBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.ImageView clearButton;
    @NonNull
    public final android.widget.TextView tvFreeCount;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;
    @NonNull
    public final android.widget.EditText et;
    @NonNull
    public final android.widget.RelativeLayout rlFreeCountTip;
    @NonNull
    public final android.widget.TextView tvNoFreeCountTip;
    @NonNull
    public final com.ruffian.library.widget.RTextView confirmButton;
    @NonNull
    public final com.ruffian.library.widget.RTextView tvTopUpVIP;

    public SearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText et
        , android.widget.ImageView backButton
        , android.widget.ImageView clearButton
        , android.widget.RelativeLayout rlFreeCountTip
        , androidx.recyclerview.widget.RecyclerView rv
        , android.widget.TextView tvFreeCount
        , android.widget.TextView tvNoFreeCountTip
        , com.ruffian.library.widget.RTextView confirmButton
        , com.ruffian.library.widget.RTextView tvTopUpVIP
    ) {
        // _localFieldCount sizes ViewDataBinding's table of observed fields for the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.et = et;
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.rlFreeCountTip = rlFreeCountTip;
        this.rv = rv;
        this.tvFreeCount = tvFreeCount;
        this.tvNoFreeCountTip = tvNoFreeCountTip;
        this.confirmButton = confirmButton;
        this.tvTopUpVIP = tvTopUpVIP;
    }

}
