/*
 * Concrete binding for a LinearLayout-rooted layout with an ImageView, an RLinearLayout, a
 * TextView, two RTextViews, a RecyclerView and a ViewPager2. Seven view ids fill slots 1 through 7
 * of the array mapBindings fills, with slot 0 the root, and the constructor hands them to the
 * parent. Nothing is bound by expression: setVm keeps no reference and executeBindings only resets
 * the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.garnorix.R;
import com.garnorix.viewmodels.activity.SearchAllResultVM;

public class SearchResultBinding extends ViewPagerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.search_ll, 2);
        sViewsWithIds.put(R.id.search_content, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.sf_recy, 5);
        sViewsWithIds.put(R.id.pager, 6);
        sViewsWithIds.put(R.id.rTextView, 7);
    }
    public final LinearLayout llRoot;

    public SearchResultBinding(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public SearchResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order rather than slot order; the RTextViews in
        // slots 7 and 4 share a type, so a swap would compile.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ViewPager2) bindings[6]
            , (RTextView) bindings[7]
            , (TextView) bindings[3]
            , (RLinearLayout) bindings[2]
            , (RecyclerView) bindings[5]
            , (RTextView) bindings[4]
            );
        this.llRoot = (LinearLayout) bindings[0];
        // Clears the root's tag now that mapBindings has located it.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the whole layout dirty until executeBindings resets it.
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
        // Variable id 7 goes to setVm; any other id returns false, telling the caller it was not
        // taken.
        if (7 == variableId) {
            setVm((SearchAllResultVM) variable);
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

    public void setVm(SearchAllResultVM vm) {}

    /**
     * All ones until the constructor's invalidateAll sets 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
