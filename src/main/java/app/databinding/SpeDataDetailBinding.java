/*
 * Shows a detail page for one item. setSpeDataDetail stores the bean, marks bit 0x4 and requests a
 * rebind. executeBindings then reads the cover URL, name, price, intro and collect flag to fill an
 * image, four text views and a favorite icon. The collect flag picks both the favorite drawable
 * and the collect text, so the two agree. The inner list, share and download views are only
 * resolved and handed to the base binding.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapter.DetailTextUtils;
import app.binding.adapter.ImageLoadUtils;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.garnorix.R;
import com.garnorix.bean.SpeDataDetailBean;
import com.garnorix.viewmodels.activity.SpeDataDetailVM;
import com.garnorix.viewmodels.others.DetailOptVM;

public class SpeDataDetailBinding extends BaseSpeDataDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // Six views are found by id into slots 8 to 13. Slots 1 to 7 are views located through
        // layout tags and slot 0 is the root, so mapBindings needs 14 slots.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.nestedScrollView, 8);
        VIEW_IDS.put(R.id.inner_recy, 9);
        VIEW_IDS.put(R.id.llCollection, 10);
        VIEW_IDS.put(R.id.llShare, 11);
        VIEW_IDS.put(R.id.tvDownload, 12);
        VIEW_IDS.put(R.id.tvDownloadStatus, 13);
    }

    public final LinearLayout llRoot;
    @NonNull
    public final ImageView ivFavorite;
    @NonNull
    public final AppCompatTextView tvIntro;
    @NonNull
    public final TextView tvCollection;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrice;
    public long mDirtyFlags = -1L;

    public SpeDataDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        14,
                        INCLUDES,
                        VIEW_IDS
                )
        );
    }

    public SpeDataDetailBinding(DataBindingComponent bindingComponent,
                                View root,
                                Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (RImageView) bindings[1],
                (RecyclerView) bindings[9],
                (LinearLayout) bindings[10],
                (LinearLayout) bindings[11],
                (NestedScrollView) bindings[8],
                (RTextView) bindings[12],
                (RTextView) bindings[13]
        );

        // rivImage is an inherited field. Its tag is cleared here along with the tags of the six
        // views this class keeps.
        this.rivImage.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvPrice = (TextView) bindings[3];
        this.tvPrice.setTag(null);
        this.tvDetail = (TextView) bindings[4];
        this.tvDetail.setTag(null);
        this.tvIntro = (AppCompatTextView) bindings[5];
        this.tvIntro.setTag(null);
        this.ivFavorite = (ImageView) bindings[6];
        this.ivFavorite.setTag(null);
        this.tvCollection = (TextView) bindings[7];
        this.tvCollection.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 7 and 2 reach setters that store nothing. Only id 1 changes what executeBindings
        // shows.
        if (7 == variableId) {
            setViewModel((SpeDataDetailVM) variable);
        } else if (2 == variableId) {
            setDetailOpt((DetailOptVM) variable);
        } else if (1 == variableId) {
            setSpeDataDetail((SpeDataDetailBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SpeDataDetailVM viewModel) {
    }

    public void setDetailOpt(@Nullable DetailOptVM detailOpt) {
    }

    @Override
    public void setSpeDataDetail(@Nullable SpeDataDetailBean speDataDetail) {
        this.speDataDetail = speDataDetail;
        synchronized (this) {
            // Bit 0x4 marks the bean as changed. invalidateAll sets 0x8, and executeBindings tests
            // both through the mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and resets in one locked step, so a setter that races with this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String speDataDetailCoverUrl = null;
        int speDataDetailCollectFlag = 0;
        int speDataDetailOriginalPrice = 0;
        com.garnorix.bean.SpeDataDetailBean speDataDetail = this.speDataDetail;

        java.lang.String speDataDetailOriginalPriceJavaLangString = null;
        java.lang.String speDataDetailSpecialName = null;
        Drawable collectionDrawable = null;
        boolean isCollectFlag = false;
        int integerToBool = 0;
        java.lang.String collectionText = null;
        java.lang.String speDataDetailIntro = null;

        if ((dirtyFlags & 0xcL) != 0) {


            // With a null bean the ints stay 0 and the strings null, so the price text becomes "0"
            // followed by the suffix literal and the item shows as not collected. Example:
            // originalPrice 50 yields "50" followed by the same suffix.
            if (speDataDetail != null) {
                // read speDataDetail.coverUrl
                speDataDetailCoverUrl = speDataDetail.getCoverUrl();
                // read speDataDetail.originalPrice
                speDataDetailOriginalPrice = speDataDetail.getOriginalPrice();
                // read speDataDetail.intro
                speDataDetailIntro = speDataDetail.getIntro();
                // read speDataDetail.collectFlag
                speDataDetailCollectFlag = speDataDetail.getCollectFlag();
                // read speDataDetail.specialName
                speDataDetailSpecialName = speDataDetail.getSpecialName();
            }
            // read speDataDetail.originalPrice + "积分·"
            speDataDetailOriginalPriceJavaLangString = (speDataDetailOriginalPrice) + "积分·";
            // read speDataDetail.collectFlag == 2
            isCollectFlag = (speDataDetailCollectFlag) == (2);
            if ((dirtyFlags & 0xcL) != 0) {
                if (isCollectFlag) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }


            // integerToBool is 1 exactly when collectFlag equals 2. Any other value, including 0
            // from a null bean, counts as not collected.
            if (isCollectFlag) {
                integerToBool = 1;
            } else {
                integerToBool = 0;
            }

            // Example: collectFlag 2 gives ic_favorite here and the not_collection string below,
            // while collectFlag 1 gives ic_no_favorite and the collection string. The drawable is
            // resolved with ivFavorite's context, so theme attributes resolve against that view.
            collectionDrawable = AppCompatResources.getDrawable(this.ivFavorite.getContext(), integerToBool != 0 ? R.drawable.ic_favorite : R.drawable.ic_no_favorite);
            if (integerToBool != 0) {
                collectionText = this.tvCollection.getResources().getString(R.string.not_collection);
            } else {
                collectionText = this.tvCollection.getResources().getString(R.string.collection);
            }

        }
        // All seven views update together on a new bean or a full invalidation, since every value
        // comes from the same bean.
        if ((dirtyFlags & 0xcL) != 0) {
            // setRoundImage gets the cover URL, which is null when no bean is set.
            ImageLoadUtils.setRoundImage(this.rivImage, speDataDetailCoverUrl);

            TextViewBindingAdapter.setText(this.tvName, speDataDetailSpecialName);
            TextViewBindingAdapter.setText(this.tvPrice, speDataDetailOriginalPriceJavaLangString);
            // setMaterialText receives the whole bean, possibly null, rather than a single field.
            // setHtmlText receives only the intro string.
            DetailTextUtils.setMaterialText(this.tvDetail, speDataDetail);
            DetailTextUtils.setHtmlText(this.tvIntro, speDataDetailIntro);
            ImageViewBindingAdapter.setImageDrawable(this.ivFavorite, collectionDrawable);
            TextViewBindingAdapter.setText(this.tvCollection, collectionText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
