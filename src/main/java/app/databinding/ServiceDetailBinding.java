/*
 * Concrete binding for the service detail screen, built on CardServiceBinding. Its constructor
 * maps six slots from the layout, the root at 0 and five views found by id, passes the card, back
 * image and text views to the base in its parameter order, and requests a full rebind. The service
 * detail view model can be set through id 7 but binds nothing, so executeBindings only clears the
 * dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnorix.R;
import com.garnorix.viewmodels.activity.GZServiceDetailVM;

public class ServiceDetailBinding extends CardServiceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // All five base views are placed by id, so their slot numbers come from this table rather
        // than from layout tags.
        sViewsWithIds.put(R.id.ivGoBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvServiceTitle, 3);
        sViewsWithIds.put(R.id.tvContent, 4);
        sViewsWithIds.put(R.id.card, 5);
    }
    /**
     * Starts with every bit set as pending; the constructor's invalidateAll narrows this to 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootView;


    public ServiceDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ServiceDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slots are reordered to the base constructor's parameters: card 5, ivGoBack 1, tvContent
        // 4, tvServiceTitle 3, tvTitle 2.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only flag this class sets; any nonzero value counts as pending in
            // hasPendingBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The variable is reported as set even though the setter stores nothing.
            if (7 == variableId) {
                setServiceDetailVM((GZServiceDetailVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    // the layout binds no expressions to this variable
    public void setServiceDetailVM(@Nullable GZServiceDetailVM ServiceDetailVM) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is all a pass does, since no view depends on a variable.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
