/*
 * Binds a DataDetailBean onto a detail screen: name, VIP and share tags, credits price, count,
 * collect icon and label, file name and HTML intro. Setters record what changed as bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings later snapshots and
 * clears those bits, derives display values from the bean, and writes them to the views only when
 * bit 0x4 or 0x8 is set. The constructor locates views through mapBindings and hands the id-mapped
 * ones to the base class, then invalidateAll forces the first full bind.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapter.DetailTextUtils;

import com.ruffian.library.widget.RTextView;
import com.garnorix.R;
import com.garnorix.bean.DataDetailBean;
import com.garnorix.viewmodels.fragment.DataDetailVM;
import com.garnorix.viewmodels.others.DetailOptVM;

public class DataDetailBindingImpl extends DataDetailBaseBinding {

    /**
     * No included sub-layouts, so mapBindings receives null for includes.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps layout view ids to slots in the bindings array; slots 10 to 21 come from these entries,
     * while slots 0 to 9 are tagged views the constructor reads directly.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.nestedScrollView, 10);
        sViewsWithIds.put(R.id.llDataClassify, 11);
        sViewsWithIds.put(R.id.tvDataClassify, 12);
        sViewsWithIds.put(R.id.tvEnactingAgency, 13);
        sViewsWithIds.put(R.id.tvStandardNo, 14);
        sViewsWithIds.put(R.id.tvImpDate, 15);
        sViewsWithIds.put(R.id.tvDate, 16);
        sViewsWithIds.put(R.id.llCollection, 17);
        sViewsWithIds.put(R.id.llShare, 18);
        sViewsWithIds.put(R.id.llReport, 19);
        sViewsWithIds.put(R.id.tvDownload, 20);
        sViewsWithIds.put(R.id.tvDownloadStatus, 21);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the
     * full-rebind bit 0x8.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout layoutRoot;
    public final TextView tvName;
    public final TextView tvVipTag;
    public final TextView tvShareTag;
    public final TextView tvCreditsPrice;
    public final TextView tvCount;
    public final ImageView ivCollect;
    public final TextView tvCollect;

    public DataDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Scans the root hierarchy into a 22-slot array, one slot for each index 0 to 21 used
        // below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public DataDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, or construction fails
        // with a ClassCastException; local field count 0 means no observable fields are
        // registered.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[18]
            , (NestedScrollView) bindings[10]
            , (RTextView) bindings[12]
            , (TextView) bindings[16]
            , (RTextView) bindings[20]
            , (RTextView) bindings[21]
            , (TextView) bindings[13]
            , (RTextView) bindings[7]
            , (TextView) bindings[15]
            , (AppCompatTextView) bindings[6]
            , (TextView) bindings[14]
            );
        this.layoutRoot = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker the layout used so mapBindings could find this view.
        this.layoutRoot.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvVipTag = (TextView) bindings[2];
        this.tvVipTag.setTag(null);
        this.tvShareTag = (TextView) bindings[3];
        this.tvShareTag.setTag(null);
        this.tvCreditsPrice = (TextView) bindings[4];
        this.tvCreditsPrice.setTag(null);
        this.tvCount = (TextView) bindings[5];
        this.tvCount.setTag(null);
        this.ivCollect = (ImageView) bindings[8];
        this.ivCollect.setTag(null);
        this.tvCollect = (TextView) bindings[9];
        this.tvCollect.setTag(null);
        // tvFunjian and tvIntroduce are base-class fields; their layout tags are cleared here the
        // same way.
        this.tvFunjian.setTag(null);
        this.tvIntroduce.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first bind so the views reflect the current, possibly null, bean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags: 0x8 alone makes executeBindings rewrite
                // every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setDetailVM((DataDetailVM) variable);
        }
        else if (2 == variableId) {
            setOptVM((DetailOptVM) variable);
        }
        else if (1 == variableId) {
            setDataDetail((DataDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataDetail(DataDetailBean DataDetail) {
        this.mDataDetail = DataDetail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setOptVM(DetailOptVM OptVM) {
    }
    public void setDetailVM(DataDetailVM DetailVM) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setter running during binding sets fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local so every view in this pass is bound from the same bean reference.
        DataDetailBean dataDetail = this.mDataDetail;
        // bit 0x4: data detail changed, bit 0x8: full rebind
        long dataDetailDirty = dirtyFlags & 0xcL;
        // Defaults used when the bean is null: null texts and price 0.
        String dataDetailGetName = null;
        String dataDetailGetIntro = null;
        int dataDetailGetCreditsPrice = 0;
        String dataDetailGetFileName = null;
        String collectText = null;
        Drawable collectDrawable = null;
        int shareVisibility = 0;
        int vipVisibility = 0;

        if (dataDetailDirty != 0L) {
            int collectFlag = 0;
            int vip = 0;
            int share = 0;
            // With a null bean the three flags stay 0, so the item shows as not collected and both
            // tags become GONE.
            if (dataDetail != null) {
                dataDetailGetIntro = dataDetail.getIntro();
                collectFlag = dataDetail.getCollectFlag();
                vip = dataDetail.isVip();
                dataDetailGetName = dataDetail.getName();
                dataDetailGetCreditsPrice = dataDetail.getCreditsPrice();
                dataDetailGetFileName = dataDetail.getFileName();
                share = dataDetail.isShare();
            }
            // Only collectFlag 2 counts as collected, and VIP and share each need exactly 1; for
            // example collectFlag 1 with vip 1 gives the not-collected icon and label and a
            // visible VIP tag.
            boolean collected = collectFlag == 2;
            boolean isVip = vip == 1;
            boolean isShare = share == 1;
            if (dataDetailDirty != 0L) {
                if (collected) {
                    dirtyFlags |= 0x80L | 0x200L;
                } else {
                    dirtyFlags |= 0x40L | 0x100L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                dirtyFlags |= isVip ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                dirtyFlags |= isShare ? 0x20L : 0x10L;
            }
            // Collected uses R.string.not_collection with ic_favorite; otherwise
            // R.string.collection with ic_no_favorite, the drawable being loaded from ivCollect's
            // context.
            collectText = tvCollect.getResources()
                    .getString(collected ? R.string.not_collection : R.string.collection);
            collectDrawable = AppCompatResources.getDrawable(ivCollect.getContext(),
                    collected ? R.drawable.ic_favorite : R.drawable.ic_no_favorite);
            // GONE rather than INVISIBLE, so a hidden tag takes no space in the layout.
            shareVisibility = isShare ? View.VISIBLE : View.GONE;
            vipVisibility = isVip ? View.VISIBLE : View.GONE;
        }
        // Views are written only when the bean changed or a full rebind was requested; a pass with
        // neither bit leaves them untouched.
        if ((dirtyFlags & 0xcL) != 0L) {
            TextViewBindingAdapter.setText(this.tvName, dataDetailGetName);
            this.tvVipTag.setVisibility(vipVisibility);
            this.tvShareTag.setVisibility(shareVisibility);
            // Price, count and intro go through DetailTextUtils adapters; the count adapter
            // receives the whole bean, null included.
            DetailTextUtils.setPointsText(this.tvCreditsPrice, dataDetailGetCreditsPrice);
            DetailTextUtils.setCountText(this.tvCount, dataDetail);
            ImageViewBindingAdapter.setImageDrawable(this.ivCollect, collectDrawable);
            TextViewBindingAdapter.setText(this.tvCollect, collectText);
            TextViewBindingAdapter.setText(this.tvFunjian, dataDetailGetFileName);
            DetailTextUtils.setHtmlText(this.tvIntroduce, dataDetailGetIntro);
        }
    }
}
