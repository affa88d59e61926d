/*
 * Abstract base for a data-detail screen binding. It keeps final references to the screen's views
 * and a nullable mDataDetail variable. A subclass builds the views, passes them through the
 * constructor and implements setDataDetail, while getDataDetail reads back the stored field. The
 * view fields are fixed at construction, so callers can reach them directly without lookups.
 */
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

public abstract class DataDetailBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final LinearLayout llCollection;
    @NonNull
    public final LinearLayout llDataClassify;
    @NonNull
    public final LinearLayout llReport;
    @NonNull
    public final LinearLayout llShare;
    @NonNull
    public final RTextView tvDataClassify;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final RTextView tvDownload;
    @NonNull
    public final RTextView tvDownloadStatus;
    @NonNull
    public final TextView tvEnactingAgency;
    @NonNull
    public final RTextView tvFunjian;
    @NonNull
    public final TextView tvImpDate;
    @NonNull
    public final AppCompatTextView tvIntroduce;
    @NonNull
    public final TextView tvStandardNo;
    // variables
    @Nullable
    public DataDetailBean mDataDetail;

    /**
     * Subclasses pass views in this exact order; localFieldCount goes to ViewDataBinding and sets
     * how many observable slots the binding tracks.
     */
    public DataDetailBaseBinding(Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull LinearLayout llCollection
        , @NonNull LinearLayout llDataClassify
        , @NonNull LinearLayout llReport
        , @NonNull LinearLayout llShare
        , @NonNull NestedScrollView nsv
        , @NonNull RTextView tvDataClassify
        , @NonNull TextView tvDate
        , @NonNull RTextView tvDownload
        , @NonNull RTextView tvDownloadStatus
        , @NonNull TextView tvEnactingAgency
        , @NonNull RTextView tvFunjian
        , @NonNull TextView tvImpDate
        , @NonNull AppCompatTextView tvIntroduce
        , @NonNull TextView tvStandardNo
    ) {
        // Must run before the field assignments, since ViewDataBinding sets up the root and field
        // slots first.
        super(bindingComponent, root, localFieldCount);
        this.llCollection = llCollection;
        this.llDataClassify = llDataClassify;
        this.llReport = llReport;
        this.llShare = llShare;
        this.tvDataClassify = tvDataClassify;
        this.tvDate = tvDate;
        this.tvDownload = tvDownload;
        this.tvDownloadStatus = tvDownloadStatus;
        this.tvEnactingAgency = tvEnactingAgency;
        this.tvFunjian = tvFunjian;
        this.tvImpDate = tvImpDate;
        this.tvIntroduce = tvIntroduce;
        this.tvStandardNo = tvStandardNo;
    }
    /**
     * Each subclass decides how a new bean is stored and which views refresh; the base class only
     * defines the contract.
     */
    public abstract void setDataDetail(@Nullable DataDetailBean dataDetail);
    @Nullable
    public DataDetailBean getDataDetail() {
        return mDataDetail;
    }
}
