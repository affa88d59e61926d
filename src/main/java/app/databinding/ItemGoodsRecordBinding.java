/*
 * Binds one goods-record item view from a record set through setGoodsRecord or setVariable. The
 * record fills an image from its URL and three text views with its name, its description, and its
 * points followed by a fixed suffix. Setters and invalidateAll only raise bits in dirtyFlags under
 * a lock and request a rebind. executeBindings later takes and clears those bits and writes the
 * values to the views. Constructing the binding maps the layout's views into an array, stores
 * them, and marks everything dirty so the first pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapter.ImageLoadUtils;
import com.garnorix.R;

public class ItemGoodsRecordBinding extends GoodsRecordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 5 of the bindings array is reserved for the view with id tv_exchange, which goes to
        // the superclass constructor; slots 0 to 4 hold the tagged views stored below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_exchange, 5);
    }
    @NonNull
    public final com.ruffian.library.widget.RLinearLayout rootLayout;
    @NonNull
    public final com.ruffian.library.widget.RImageView productImage;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final android.widget.TextView pointsText;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work, whether it came from invalidateAll
            // (0x2) or a new record (0x1).
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces the all-ones starting value with the single
            // invalidate bit, which still falls inside the 0x3 mask that executeBindings tests.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public ItemGoodsRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the five tagged views plus the tv_exchange entry in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemGoodsRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[5]
            );
        this.rootLayout = (com.ruffian.library.widget.RLinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been taken out of the array.
        this.rootLayout.setTag(null);
        this.productImage = (com.ruffian.library.widget.RImageView) bindings[1];
        this.productImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[3];
        this.descriptionText.setTag(null);
        this.pointsText = (android.widget.TextView) bindings[4];
        this.pointsText.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so the views get bound even if no
        // record is ever set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this binding accepts; any other id leaves state untouched
        // and returns false so the caller can tell.
        if (1 == variableId) {
            setGoodsRecord((com.garnorix.bean.GoodsRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodsRecord(@Nullable com.garnorix.bean.GoodsRecord goodsRecord) {
        this.mGoodsRecord = goodsRecord;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses, so a record change is
            // never lost: a pass that already cleared the flags is followed by another.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means setters that run during binding raise
        // new bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String goodsRecordPointsJavaLangStringPts = null;
        com.garnorix.bean.GoodsRecord goodsRecord = this.mGoodsRecord;
        java.lang.String goodsRecordPruductName = null;
        java.lang.String goodsRecordPruductUrl = null;
        java.lang.String goodsRecordPruductDescription = null;

        // Mask 0x3 covers both a record change and a full invalidation, and either one rereads
        // every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record, the image gets a null URL and the name and description get
                // null text.
                if (goodsRecord != null) {
                    // read goodsRecord.pruductUrl
                    goodsRecordPruductUrl = goodsRecord.getPruductUrl();
                    // read goodsRecord.pruductDescription
                    goodsRecordPruductDescription = goodsRecord.getPruductDescription();
                    // read goodsRecord.points
                    goodsRecordPointsJavaLangStringPts = goodsRecord.getPoints();
                    // read goodsRecord.pruductName
                    goodsRecordPruductName = goodsRecord.getPruductName();
                }


                // read (goodsRecord.points) + ("积分")
                goodsRecordPointsJavaLangStringPts = (goodsRecordPointsJavaLangStringPts) + ("积分");
        }
        // Both checks test the same mask, so values are computed and applied together.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageLoadUtils.setImageSource(this.productImage, goodsRecordPruductUrl);
            TextViewBindingAdapter.setText(this.nameText, goodsRecordPruductName);
            TextViewBindingAdapter.setText(this.descriptionText, goodsRecordPruductDescription);
            TextViewBindingAdapter.setText(this.pointsText, goodsRecordPointsJavaLangStringPts);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsRecord
        flag 1 (0x2L): null
    flag mapping end*/
}
