/*
 * Connects the invite-friends layout to InvFriendBinding and renders a PointsTotalBean into two
 * text views. Twelve tagged views are mapped, handed to the superclass in index order and
 * untagged, and bindings[11] is also kept privately as tvLabel. setPointsTotal stores the bean,
 * marks bit 0x2 and requests a rebind, and executeBindings then writes the two totals. The view
 * model passed through setVariable is only stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnorix.bean.PointsTotalBean;
import com.garnorix.viewmodels.activity.InvFriendVM;
import com.ruffian.library.widget.RTextView;

/**
 * Binding of layout activity_invite_friends: its views are found by their tags binding_1 to
 * binding_12, in the order of InvFriendBinding's constructor. The points total binds to the two
 * counters: tvCount (binding_10) the friends invited, tvLabel (binding_11) the points they earned.
 */
public class InvFriendBinding2 extends InvFriendBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;
    /**
     * Holds the same view object the superclass receives at index 11; executeBindings writes to
     * this private reference.
     */
    private final TextView tvLabel;

    public InvFriendBinding2(DataBindingComponent bindingComponent, View root) {
        // There are 13 slots: the root at 0 and the twelve tagged views at 1 to 12.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private InvFriendBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[7]
                , (RTextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (RTextView) bindings[12]
        );
        ((View) bindings[0]).setTag(null);
        ((Button) bindings[1]).setTag(null);
        ((ImageView) bindings[2]).setTag(null);
        ((ImageView) bindings[3]).setTag(null);
        ((ConstraintLayout) bindings[4]).setTag(null);
        ((LinearLayout) bindings[5]).setTag(null);
        ((LinearLayout) bindings[6]).setTag(null);
        ((LinearLayout) bindings[7]).setTag(null);
        ((RTextView) bindings[8]).setTag(null);
        ((TextView) bindings[9]).setTag(null);
        ((TextView) bindings[10]).setTag(null);
        ((TextView) bindings[11]).setTag(null);
        ((RTextView) bindings[12]).setTag(null);
        tvLabel = (TextView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is set here; bit 0x2 comes solely from setPointsTotal.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 7 takes the InvFriendVM. No dirty bit is set and no rebind is requested, and nothing
        // in this class reads the value afterwards.
        if (7 == variableId) {
            this.mInvFriendVm = (InvFriendVM) variable;
            return true;
        }
        return false;
    }

    @Override
    public void setPointsTotal(PointsTotalBean pointsTotal) {
        // For example, calling setPointsTotal on a clean binding sets the flags to 0x2 and makes
        // hasPendingBindings return true. The next pass then writes both totals and resets the
        // flags to 0.
        this.mPointsTotal = pointsTotal;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        PointsTotalBean points = mPointsTotal;
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Every pass with a non-null bean rewrites both texts, whichever dirty bits were set; a
        // null bean leaves the previous texts in place.
        if (points != null) {
            tvCount.setText(points.getTotalObjects());
            tvLabel.setText(points.getTotalPoints());
        }
    }
}
