/*
 * Concrete binding for a ConstraintLayout-rooted screen with a FrameLayout, a RelativeLayout, a
 * RadioGroup and four RadioButtons, a LinearLayout and two image views. Ten view ids take slots 1
 * through 10 of the array mapBindings fills, and the constructor casts each slot into the parent's
 * fields. No expression is bound: setVm stores nothing and executeBindings only clears the dirty
 * flag, so a rebind leaves the views as inflated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RImageView;
import com.garnorix.R;
import com.garnorix.viewmodels.activity.MainVM;

public class MainBinding extends MainTabBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.rr_bot, 3);
        sViewsWithIds.put(R.id.main_radioGroup, 4);
        sViewsWithIds.put(R.id.rb_find, 5);
        sViewsWithIds.put(R.id.rb_qa, 6);
        sViewsWithIds.put(R.id.llGZService, 7);
        sViewsWithIds.put(R.id.rb_data, 8);
        sViewsWithIds.put(R.id.rb_mine, 9);
        sViewsWithIds.put(R.id.unread_img, 10);
    }
    public final ConstraintLayout rootLayout;

    public MainBinding(DataBindingComponent bindingComponent, View root) {
        // 11 slots: index 0 is the root, 1 to 10 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public MainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order; the four RadioButtons, slots 8, 5, 9 and
        // 6, share a type, so the compiler would not catch a swap.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[7]
            , (RadioGroup) bindings[4]
            , (RadioButton) bindings[8]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[9]
            , (RadioButton) bindings[6]
            , (RelativeLayout) bindings[3]
            , (RImageView) bindings[10]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit used here; any nonzero value makes hasPendingBindings report
                // true.
                mDirtyFlags = 0x2L;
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
        // Only variable id 7 is accepted and cast to MainVM; any other id returns false so the
        // caller knows it was not taken.
        if (7 == variableId) {
            setVm((MainVM) variable);
        } else {
            variableSet = false;
        }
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

    public void setVm(MainVM vm) {}

    /**
     * Starts as all ones, then the constructor's invalidateAll call sets it to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
