/*
 * Binds a search bar layout whose root LinearLayout holds a back icon, a rounded container and a
 * clearable edit text, and hands those three views to the SearchBarBinding2 base. The constructor
 * maps four views, keeps the root here, clears its tag, registers with the root and requests a
 * first pass. Variable id 7 is cast to SearchAllResultVM. executeBindings only clears the dirty
 * word that invalidateAll sets, because no view reads the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RLinearLayout;
import com.garnorix.R;
import com.garnorix.ui.view.CleanableEditText;
import com.garnorix.viewmodels.activity.SearchAllResultVM;

public class SearchAllResultBinding2 extends SearchBarBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.search_ll, 2);
        // img_back, search_ll and search_content take indices 1, 2 and 3, with the root at 0.
        sViewsWithIds.put(R.id.search_content, 3);
    }

    public final LinearLayout mRoot;
    public long mDirtyFlags = -1;

    public SearchAllResultBinding2(DataBindingComponent bindingComponent, View root) {
        // Four slots hold the root and the three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public SearchAllResultBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the views as image, edit text, container, so indices 1, 3 and 2 are
        // passed in that order. Changing the ids means keeping this order.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (CleanableEditText) bindings[3]
                , (RLinearLayout) bindings[2]
        );
        // The root is held in this class, because the base constructor does not receive it.
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag (null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int position, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 7 is the only variable accepted, and the cast fails for an object of another type.
        // Other ids return false.
        if (7 == variableId) {
            setVm((SearchAllResultVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(SearchAllResultVM Vm) {

    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings rather than running it immediately, so several
        // calls before the next frame lead to one pass.
        requestRebind();
    }
}
