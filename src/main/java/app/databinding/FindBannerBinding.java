/*
 * Holds the views of a layout that has a banner inside a constraint root, and exposes the banner
 * with its String and adapter type arguments. A view model can be passed in through setVariable,
 * but no view reads from it. executeBindings only clears the pending flags, so the dirty bits
 * serve only to report whether a pass is owed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnorix.R;

public class FindBannerBinding extends BannerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the banner has an ID. Slot 0, the root, is found by its tag, which the constructor
     * clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.find_banner, 1);
    }
    // dirty bits: 0x1 vm, 0x2 rebind everything
    public long dirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final com.youth.banner.Banner<String, com.garnorix.banner.ImageBannerAdapter> findBanner;

    public FindBannerBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 for the root layout, 1 for the banner.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));

    }

    public FindBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                ,(com.youth.banner.Banner) bindings[1]
        );
        // Banner is generic, so the raw array element needs an unchecked cast to recover its type
        // arguments. The same view is also passed to the parent as a raw Banner.
        @SuppressWarnings("unchecked")
        com.youth.banner.Banner<String, com.garnorix.banner.ImageBannerAdapter> banner = (com.youth.banner.Banner<String, com.garnorix.banner.ImageBannerAdapter>) bindings[1];
        this.findBanner = banner;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves only the rebind-all bit 0x2 set, so hasPendingBindings stays true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 7 is reported as handled, even though setVm ignores its argument.
        if (7 == variableId) {
            setVm((com.garnorix.viewmodels.fragment.FindBannerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(com.garnorix.viewmodels.fragment.FindBannerVM Vm) {
    }

    // nothing is bound; only the pending flags are cleared
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
