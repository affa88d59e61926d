/*
 * Binds the post and duty strings of an ExpBean to two EditTexts in both directions. setExpBean
 * stores the bean, sets bit 0x1 and asks for a rebind. executeBindings then copies getPost and
 * getDuty into the views. On a full rebind (0x2) it also attaches text watchers whose
 * InverseBindingListeners write each edit back through setPost and setDuty. Setters and the
 * binding pass change mDirtyFlags only inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ruffian.library.widget.RLinearLayout;
import com.garnorix.R;
import com.garnorix.bean.req.ExpBean;

public class ExpEditBindingImpl extends ExpBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // mapBindings places the views found by these ids into slots 3 to 6 of the seven-slot
        // bindings array, and the constructor casts them from there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_tit, 3);
        sViewsWithIds.put(R.id.tv_exp_range, 4);
        sViewsWithIds.put(R.id.tv_add, 5);
        sViewsWithIds.put(R.id.tv_del, 6);
    }
    public final RLinearLayout llTit;
    public final EditText dutyEdit;
    // Two-way binding: copies the edited text back into the bean
    public InverseBindingListener postListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            String post = TextViewBindingAdapter.getTextString(editText);

            ExpBean expBean = ExpEditBindingImpl.this.expBean;
            // If no bean has been set, the typed text is dropped and nothing is stored.
            if ((expBean) != null) {
                expBean.setPost(post);
            }
        }
    };
    /**
     * This listener mirrors postListener for the duty field, reaching dutyEdit through the static
     * getDutyEdit helper.
     */
    public InverseBindingListener dutyListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            String duty = TextViewBindingAdapter.getTextString(getDutyEdit(ExpEditBindingImpl.this));

            ExpBean expBean = ExpEditBindingImpl.this.expBean;
            if ((expBean) != null) {
                expBean.setDuty(duty);
            }
        }
    };

    // 0x1: bean changed, 0x2: full rebind
    public long mDirtyFlags = -1L;

    public ExpEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The argument 7 sizes the bindings array for slots 0 to 6, which the second constructor
        // then casts one by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ExpEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        // These calls clear the binding tags that mapBindings used to locate the views, which
        // leaves each view's tag free.
        this.editText.setTag(null);
        this.llTit = (RLinearLayout) bindings[0];
        this.llTit.setTag(null);
        this.dutyEdit = (EditText) bindings[2];
        this.dutyEdit.setTag(null);
        setRootTag(root);
        // Setting 0x2 here makes the first binding pass fill both texts and attach the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites any pending 0x1, which is harmless because 0x2 alone
                // satisfies the 0x3 mask that guards the text update.
                mDirtyFlags = 0x2L;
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
        // Only variable id 1 is routed to setExpBean, and any other id reports false.
        if (1 == variableId) {
            setExpBean((ExpBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpBean(ExpBean ExpBean) {
        this.expBean = ExpBean;
        synchronized(this) {
            // The OR keeps any pending 0x2, so a full rebind that was already requested still
            // attaches the watchers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so nothing is observed and no field
        // change can arrive here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String expBeanPost = null;
        java.lang.String expBeanDuty = null;
        com.garnorix.bean.req.ExpBean expBean = this.expBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // When the bean is null, both strings stay null and the EditTexts receive null
                // text rather than keeping their old values.
                if (expBean != null) {
                    expBeanPost = expBean.getPost();
                    expBeanDuty = expBean.getDuty();
                }
        }
        // As an example, after only setExpBean the flags are 0x1. Since 0x1 & 0x3 is nonzero the
        // texts refresh, but 0x1 & 0x2 is 0, so the watchers are not attached again.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.editText, expBeanPost);
            TextViewBindingAdapter.setText(this.dutyEdit, expBeanDuty);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Text watchers are attached only on a full rebind

            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, postListener);
            TextViewBindingAdapter.setTextWatcher(this.dutyEdit, null, null, null, dutyListener);
        }
    }

    /**
     * This static accessor lets the anonymous dutyListener reach the final dutyEdit field of its
     * enclosing binding.
     */
    public static EditText getDutyEdit(ExpEditBindingImpl binder) {
        return binder.dutyEdit;
    }
}
