/*
 * Binds a dialog title layout. The LinearLayout root is kept here, and the three TextViews found
 * by id go to ThreeTextViewBinding. There are no variables or observed fields, so after
 * invalidateAll sets the single dirty bit, executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnorix.R;

public class DialogTitleBinding extends ThreeTextViewBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Maps view ids to slots: tv_title to 1, tv to 2, tv_close to 3.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.tv_title, 1);
        VIEWS_WITH_IDS.put(R.id.tv, 2);
        VIEWS_WITH_IDS.put(R.id.tv_close, 3);
    }

    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    public DialogTitleBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 4 slots: the root in slot 0 plus the three id-mapped text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    public DialogTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameter order differs from slot order. Slot 2 (tv) goes first, then
        // slot 3 (tv_close), then slot 1 (tv_title).
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used; hasPendingBindings reports true until executeBindings
            // resets it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for any variable id, though nothing is stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the pending bit without touching any view, since no expressions are bound.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
