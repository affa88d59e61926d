/*
 * Concrete binding for a LinearLayout-rooted layout with two ImageViews, a RelativeLayout, two
 * TextViews, two RTextViews, a RecyclerView and an EditText. Nine view ids map to slots 1 through
 * 9 of the array mapBindings fills, slot 0 being the root, and the constructor casts each slot and
 * passes it to the parent. Nothing is bound by expression, so executeBindings only clears the
 * dirty flag and a rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RTextView;
import com.garnorix.R;

public class FreeCountBinding extends SearchLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivGoBack, 1);
        sViewsWithIds.put(R.id.ivMenu, 2);
        sViewsWithIds.put(R.id.rlFreeCountTip, 3);
        sViewsWithIds.put(R.id.tvFreeCount, 4);
        sViewsWithIds.put(R.id.tvNoFreeCountTip, 5);
        sViewsWithIds.put(R.id.tvTopUpVIP, 6);
        sViewsWithIds.put(R.id.rv, 7);
        sViewsWithIds.put(R.id.et, 8);
        sViewsWithIds.put(R.id.tvSend, 9);
    }
    public final LinearLayout rootLayout;

    public FreeCountBinding(DataBindingComponent bindingComponent, View root) {
        // 10 is the slot count: the root plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FreeCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; the two
        // RTextViews, slots 9 and 6, share a type, so swapping them would still compile.
        super(bindingComponent, root, 0
            , (EditText) bindings[8]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[3]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (RTextView) bindings[9]
            , (RTextView) bindings[6]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here the single dirty bit is 0x1; the all-ones value set by the field
                // initializer is replaced when the constructor calls this.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id, and no value is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
