package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.garnorix.bean.DataDetailBean;

/**
 * Abstract base for the data detail layout. It holds the view references and the detail variable
 * that subclasses bind.
 */
public abstract class DataDetailBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final LinearLayout llMiddle;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llExtra;
    @NonNull
    public final RTextView rtvTag;
    @NonNull
    public final TextView tvValue;
    @NonNull
    public final RTextView rtvAction;
    @NonNull
    public final RTextView rtvStatus;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final RTextView rtvAmount;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final AppCompatTextView tvDetail;
    @NonNull
    public final TextView tvNote;
    // variables
    @Nullable
    public DataDetailBean mDataDetail;

    /**
     * The nsv argument is accepted but never stored, so no field gives access to the scroll view.
     */
    public DataDetailBaseBinding(Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull LinearLayout llTop
        , @NonNull LinearLayout llMiddle
        , @NonNull LinearLayout llBottom
        , @NonNull LinearLayout llExtra
        , @NonNull NestedScrollView nsv
        , @NonNull RTextView rtvTag
        , @NonNull TextView tvValue
        , @NonNull RTextView rtvAction
        , @NonNull RTextView rtvStatus
        , @NonNull TextView tvStatus
        , @NonNull RTextView rtvAmount
        , @NonNull TextView tvAmount
        , @NonNull AppCompatTextView tvDetail
        , @NonNull TextView tvNote
    ) {
        // localFieldCount sizes the base class's table of observed fields for the subclass.
        super(bindingComponent, root, localFieldCount);
        this.llTop = llTop;
        this.llMiddle = llMiddle;
        this.llBottom = llBottom;
        this.llExtra = llExtra;
        this.rtvTag = rtvTag;
        this.tvValue = tvValue;
        this.rtvAction = rtvAction;
        this.rtvStatus = rtvStatus;
        this.tvStatus = tvStatus;
        this.rtvAmount = rtvAmount;
        this.tvAmount = tvAmount;
        this.tvDetail = tvDetail;
        this.tvNote = tvNote;
    }
    /**
     * Subclasses store the bean in mDataDetail and schedule a rebind.
     */
    public abstract void setDataDetail(@Nullable DataDetailBean dataDetail);
    @Nullable
    public DataDetailBean getDataDetail() {
        return mDataDetail;
    }
}
