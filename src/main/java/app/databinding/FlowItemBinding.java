/*
 * Binds a list-item layout whose text and tag views are styled from one shared value.
 * invalidateAll sets bit 0x1 and requests a rebind. executeBindings then reads
 * TextStyleUtils.INSTANCE.getFlag() once and hands the result to a binding adapter for each of the
 * five tagged views. Views that are only mapped by id (cl_1, tv_jubao, imageView) reach the base
 * class but are never written during a pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.binding.adapter.TextStyleUtils;
import com.ruffian.library.widget.RTextView;
import com.garnorix.R;
import com.garnorix.ui.view.MyFlowLayout;
import com.garnorix.ui.view.MyTextView;

public class FlowItemBinding extends FlowBaseBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids use slots 6 to 8. Slots 1 to 5 are the tagged views, so mapBindings needs 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_1, 6);
        sViewsWithIds.put(R.id.tv_jubao, 7);
        sViewsWithIds.put(R.id.imageView, 8);
    }
    // views
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final MyTextView tvTitle;

    public long mDirtyFlags = -1;

    public FlowItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FlowItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base parameter order: slot 6 cl_1, 2 labelFirst, 8 imageView, 3
        // flowLayout, 7 tv_jubao, 4 labelSecond, 5 labelThird.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[2]
            , (ImageView) bindings[8]
            , (MyFlowLayout) bindings[3]
            , (RTextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // Only the tagged views are cleared here, not the id-mapped ones (cl_1, tv_jubao,
        // imageView).
        this.labelFirst.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvTitle = (MyTextView) bindings[1];
        this.tvTitle.setTag(null);
        this.flowLayout.setTag(null);
        this.labelSecond.setTag(null);
        this.labelThird.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot and resets under the lock, so a request that arrives during the pass
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmsType = null;

        // Bit 0x1 is the only one ever set, and only by invalidateAll, so the flag is re-read once
        // per full refresh.
        if ((dirtyFlags & 0x1L) != 0) {

                        // read TextStyleUtils.INSTANCE.getFlag()
                        vmsType = TextStyleUtils.INSTANCE.getFlag();
        }
        // The same value goes to all five adapters, so for a flag of null every adapter receives
        // null in the same pass.
        if ((dirtyFlags & 0x1L) != 0) {

            TextStyleUtils.setHighlightText(this.labelFirst, vmsType);
            TextStyleUtils.setTitleText(this.tvTitle, vmsType);
            TextStyleUtils.setTags(this.flowLayout, vmsType);
            TextStyleUtils.setAnyText(this.labelSecond, vmsType);
            TextStyleUtils.setAnyText2(this.labelThird, vmsType);
        }
    }
}
