/*
 * Shows one exchange record in a LinearLayout row. setExchangeRecord stores the record, marks bit
 * 0x1 dirty and requests a rebind. executeBindings later copies the product name, a points text
 * and a quantity text into three TextViews. A fourth TextView, found through VIEW_IDS, goes to the
 * base binding and receives no bound value here. Dirty bits are read and cleared under the
 * object's lock, so a setter called between passes is picked up by the next executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garnorix.R;
import com.garnorix.bean.ExchangeRecord;

public class ExchangeRecordBinding extends BaseExchangeRecordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // Only the time view is found by id. Slots 1 to 3 hold views located by their layout tags
        // and slot 0 is the root, which makes five slots.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tv_time, 4);
    }

    public final LinearLayout llRoot;
    @NonNull
    public final TextView tvPoints;
    @NonNull
    public final TextView tvProductName;
    @NonNull
    public final TextView tvNumber;
    public long mDirtyFlags = -1L;

    public ExchangeRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        5,
                        INCLUDES,
                        VIEW_IDS
                )
        );
    }

    public ExchangeRecordBinding(DataBindingComponent bindingComponent,
                                 View root,
                                 Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (TextView) bindings[4]
        );
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvPoints = (TextView) bindings[2];
        this.tvPoints.setTag(null);
        this.tvProductName = (TextView) bindings[1];
        this.tvProductName.setTag(null);
        this.tvNumber = (TextView) bindings[3];
        this.tvNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setExchangeRecord((ExchangeRecord) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setExchangeRecord(@Nullable ExchangeRecord exchangeRecord) {
        this.exchangeRecord = exchangeRecord;
        synchronized (this) {
            // Bit 0x1 marks the record as changed. invalidateAll uses 0x2, and executeBindings
            // tests both through the mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears in one locked step, so a flag set while the views are being
            // updated stays for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnorix.bean.ExchangeRecord exchangeRecord = this.exchangeRecord;
        java.lang.String exchangeRecordPointsText = null;

        java.lang.String exchangeRecordNumber = null;
        java.lang.String exchangeRecordPoints = null;
        java.lang.String exchangeRecordPruductName = null;
        java.lang.String exchangeRecordNumberText = null;
        // With a null record the three getter results stay null. Java concatenation then renders
        // them as the text "null", giving "-null" and the quantity prefix followed by "null"; the
        // product name view gets null. Example: points "120" and number "3" give "-120" and the
        // prefix followed by "3".
        if ((dirtyFlags & 0x3L) != 0) {
            if (exchangeRecord != null) {
                // read exchangeRecord.number
                exchangeRecordNumber = exchangeRecord.getNumber();
                // read exchangeRecord.points
                exchangeRecordPoints = exchangeRecord.getPoints();
                // read exchangeRecord.pruductName
                exchangeRecordPruductName = exchangeRecord.getPruductName();
            }
            // read '-' + (exchangeRecord == null ? null : exchangeRecord.points)
            exchangeRecordPointsText = "-" + exchangeRecordPoints;
            // read '数量: ' + (exchangeRecord == null ? null : exchangeRecord.number)
            exchangeRecordNumberText = "数量: " + exchangeRecordNumber;
        }
        // Runs on either a new record or a full invalidation. TextViewBindingAdapter.setText skips
        // the update when the new text equals the current one.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvProductName, exchangeRecordPruductName);
            TextViewBindingAdapter.setText(this.tvPoints, exchangeRecordPointsText);
            TextViewBindingAdapter.setText(this.tvNumber, exchangeRecordNumberText);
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
            mDirtyFlags = 0x2L;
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
