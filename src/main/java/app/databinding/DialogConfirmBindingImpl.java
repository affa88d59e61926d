/*
 * Wires the confirm dialog's root view to its binding. The button is located by its id rather than
 * a tag and stored through the superclass, and the binding then schedules one empty rebind. No
 * variables or observable fields exist, so rebinding only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.garnorix.R;

/**
 * Binding of dialog_confirm (app/ui/dialog/ConfirmDialog, the account-disabled notice): it binds
 * no variables, only finds the confirm button.
 */
public class DialogConfirmBindingImpl extends DialogConfirmBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Maps R.id.confirm to slot 1 of the bindings array, which has 2 slots with the root at 0.
    sViewsWithIds.put(R.id.confirm, 1);
  }

  private long dirtyFlags = -1L;

  public DialogConfirmBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private DialogConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only the root's tag is cleared, because the button was found by id and carries no binding
    // tag.
    super(bindingComponent, root, 0, (TextView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0L;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }
}
