/*
 * Binds a web-page screen layout that has no data variables. The constructor hands the title text,
 * back image and custom web view found by mapBindings to the parent class, keeps the root layout
 * here, and schedules one bind pass. That pass has no expressions to evaluate, so executeBindings
 * only clears the dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnorix.R;

public class H5WebBinding extends WebViewBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Untagged ids take slots 1 to 3 and the tagged root takes slot 0, giving the 4 slots
        // passed to mapBindings.
        sViewsWithIds.put(R.id.tv_tit, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.myH5WebView, 3);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public H5WebBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public H5WebBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.garnorix.ui.browse.MyH5WebView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because no expression reads the flags; it only keeps
                // hasPendingBindings true until the pass runs.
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
        // Clearing the flags is the whole pass, since no view here has a bound value to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
