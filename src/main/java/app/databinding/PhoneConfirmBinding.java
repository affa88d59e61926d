/*
 * Binds a phone-confirm layout. The tel_tv text view and the confirm button go to
 * ButtonTextBinding2, while the LinearLayout root is kept here. No variables are bound, so after
 * invalidateAll sets the single dirty bit, executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnorix.R;

public class PhoneConfirmBinding extends ButtonTextBinding2 {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Maps view ids to slots: tel_tv to 1, confirm to 2. The root takes slot 0 of the 3-slot
        // array.
        VIEWS_WITH_IDS.put(R.id.tel_tv, 1);
        VIEWS_WITH_IDS.put(R.id.confirm, 2);
    }

    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    public PhoneConfirmBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    public PhoneConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the reverse of slot order: the button from slot 2 comes first, then
        // the text view from slot 1.
        super(bindingComponent, root, 0
                , (Button) bindings[2]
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
            // 0x1 is the only bit, so hasPendingBindings reports true until executeBindings clears
            // it.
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
        // Returns true for every variable id while storing nothing.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
