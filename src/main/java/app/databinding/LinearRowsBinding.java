package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;

/**
 * Holds the row containers and user text views of a layout.
 */
public abstract class LinearRowsBinding extends ViewDataBinding {
    public final LinearLayout llBottomLayout;
    public final LinearLayout llCenterAutoLayout;
    public final LinearLayout llCenterTopLayout;
    public final LinearLayout llLeftEndLayout;
    public final LinearLayout llRightEndLayout;
    public final LinearLayout llRightStartLayout;
    public final TextView tvUserName;
    public final RTextView rtvAction;
    public final TextView tvUserIntate;
    public final TextView tvUsetType;
    public final LinearLayout viewWallet;

    /**
     * Every argument is positional. The fifth LinearLayout is accepted but not stored.
     */
    public LinearRowsBinding(Object obj, View view, int i, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7, TextView textView, RTextView rTextView, TextView textView2, TextView textView3, LinearLayout linearLayout8) {
        super(obj, view, i);
        this.llBottomLayout = linearLayout;
        this.llCenterAutoLayout = linearLayout2;
        this.llCenterTopLayout = linearLayout3;
        this.llLeftEndLayout = linearLayout4;
        this.llRightEndLayout = linearLayout6;
        this.llRightStartLayout = linearLayout7;
        this.tvUserName = textView;
        this.rtvAction = rTextView;
        this.tvUserIntate = textView2;
        this.tvUsetType = textView3;
        this.viewWallet = linearLayout8;
    }
}
