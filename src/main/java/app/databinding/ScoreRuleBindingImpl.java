/*
 * Shows the rule text of a ScoreRuleVM, held in an ObservableField<String>, in tvTitle.
 * setScoreRuleVm stores the view model and sets 0x2. A change of the field arrives through
 * onFieldChange and sets 0x1. Either one leads to executeBindings, which registers the field again
 * as local field 0 and copies its current string into tvTitle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garnorix.R;
import com.garnorix.viewmodels.activity.ScoreRuleVM;

public class ScoreRuleBindingImpl extends ScoreRuleBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the close image is found by id, in slot 2, while slots 0 and 1 are filled from
        // binding tags.
        sViewsWithIds.put(R.id.img_close, 2);
    }
    public final RelativeLayout rlRoot;
    public final TextView tvTitle;

    // 0x1: rule text changed, 0x2: view model set, 0x4: full rebind
    public long mDirtyFlags = -1L;

    public ScoreRuleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ScoreRuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observable slot, which the rule-text field
        // uses.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            );
        this.rlRoot = (RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        // This clears the binding tags that mapBindings left on the two bound views.
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 sits inside the 0x7 mask, so the first pass, or any full pass, always
                // re-reads the rule text.
                mDirtyFlags = 0x4L;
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
        // Only variable id 7 is routed to setScoreRuleVm, and other ids return false.
        if (7 == variableId) {
            setScoreRuleVm((ScoreRuleVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setScoreRuleVm(ScoreRuleVM ScoreRuleVm) {
        this.scoreRuleVm = ScoreRuleVm;
        synchronized(this) {
            // The OR preserves any pending bits, so an earlier full rebind is not dropped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed, and a true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onScoreRuleTextChanged((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onScoreRuleTextChanged(ObservableField<java.lang.String> ScoreRuleText, int fieldId) {
        switch (fieldId) {
            // A fieldId of 0 marks the text as changed, while any other id is ignored and returns
            // false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String scoreRuleTextF = null;
        ObservableField<java.lang.String> scoreRuleText = null;
        com.garnorix.viewmodels.activity.ScoreRuleVM scoreRuleVm = this.scoreRuleVm;

        if ((dirtyFlags & 0x7L) != 0) {



                // Without a view model, both the field and the text stay null.
                if (scoreRuleVm != null) {
                    scoreRuleText = scoreRuleVm.getScoreRuleText();
                }
                // Registering again on each pass makes the callback follow the field of the
                // current view model, and passing null drops the old registration.
                updateRegistration(0, scoreRuleText);


                // A null field leaves scoreRuleTextF null, so tvTitle is given null text.
                if (scoreRuleText != null) {
                    scoreRuleTextF = scoreRuleText.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, setting the field to "Rule A" after binding sets 0x1. Since 0x1 & 0x7
            // is nonzero, the next pass writes "Rule A" to tvTitle.
            TextViewBindingAdapter.setText(this.tvTitle, scoreRuleTextF);
        }
    }
}
