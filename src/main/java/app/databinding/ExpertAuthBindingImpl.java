/*
 * Concrete binding for the expert authentication layout. The short constructor has mapBindings
 * collect the root plus five id-marked views into a six-slot array, and the long constructor casts
 * each slot into its field. A view model is accepted through setVariable, but no expression reads
 * it. As a result, executeBindings only clears the dirty flags and onFieldChange reports no
 * change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnorix.R;
import com.garnorix.viewmodels.activity.ExpertAuthVM;

public class ExpertAuthBindingImpl extends ExpertAuthBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so the
   * ids start at 1.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_tip, 1);
    sViewsWithIds.put(R.id.certificate_recy, 2);
    sViewsWithIds.put(R.id.exp_recy, 3);
    sViewsWithIds.put(R.id.edu_recy, 4);
    sViewsWithIds.put(R.id.bt_auth, 5);
  }

  public final NestedScrollView mboundView0;

  public ExpertAuthBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 6 is the array size: the root at index 0 plus the five ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ExpertAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The array indices must match the slots in sViewsWithIds, e.g. bt_auth at 5 becomes
    // btAuth.
    super(bindingComponent, root, 0
        , (Button) bindings[5]
        , (RecyclerView) bindings[2]
        , (RecyclerView) bindings[4]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[1]
        );
    // Slot 0 is the layout root, kept as mboundView0.
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first scheduled pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings report true until executeBindings resets the
        // flags to 0.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 7 is accepted; any other id returns false, so the caller learns the variable was not
    // taken.
    if (7 == variableId) {
      setViewModel((ExpertAuthVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  // The layout binds nothing from the view model.
  public void setViewModel(ExpertAuthVM ViewModel) {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No LiveData or observable is registered (the local field count passed up is 0), so no change
    // needs a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before any
   * pass runs.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
