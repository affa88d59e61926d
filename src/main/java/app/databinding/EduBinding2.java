/*
 * Binds a bean to two editable text fields: school name and specialty go into the fields, and two
 * inverse listeners write the user's edits back into the bean. Setting the bean through setEdu or
 * setVariable sets a dirty bit and requests a rebind. executeBindings later copies and clears the
 * bits under the lock, then refreshes the fields. Text watchers are attached only on a full
 * rebind, which the constructor triggers through invalidateAll. No observable fields are tracked,
 * so changes made inside the bean reach the screen only when it is set again or everything is
 * invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnorix.R;

public class EduBinding2 extends EduBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view IDs to slots 3–6 of the array built by mapBindings. Slots 0–2 are not
     * listed here; they are found by their binding tags, which the constructor clears with
     * setTag(null).
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_tit, 3);
        sViewsWithIds.put(R.id.tv_edu_range, 4);
        sViewsWithIds.put(R.id.tv_add, 5);
        sViewsWithIds.put(R.id.tv_del, 6);
    }
    // Two-way bindings: edited text is written back into the bean
    public androidx.databinding.InverseBindingListener schoolNameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange(){
            // Reads the current text of edit. If no bean is set, the edit is dropped rather than
            // stored.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edit);
            com.garnorix.bean.req.EduBean edu = EduBinding2.this.edu;
            boolean eduJavaLangObjectNull = false;

            eduJavaLangObjectNull = (edu) != (null);
            if (eduJavaLangObjectNull) {
                edu.setSchoolName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    public androidx.databinding.InverseBindingListener specialtyListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange(){
            // Works like the school-name listener, but the text comes from the specialty field
            // through the static accessor and goes into setSpecialty.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(getSpecialtyEdit(EduBinding2.this));
            boolean eduJavaLangObjectNull = false;
            com.garnorix.bean.req.EduBean edu = EduBinding2.this.edu;

            eduJavaLangObjectNull = (edu) != (null);
            if (eduJavaLangObjectNull) {
                edu.setSpecialty(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty bits: 0x1 edu, 0x2 rebind everything
    public long dirtyFlags = -1L;
    public final com.ruffian.library.widget.RLinearLayout rootLayout;
    public final android.widget.EditText specialtyEdit;

    public EduBinding2(DataBindingComponent bindingComponent, View root) {
        // Allocates seven binding slots, indexes 0–6, which covers the highest index (6) used in
        // sViewsWithIds and in the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));

    }

    public static android.widget.EditText getSpecialtyEdit(EduBinding2 binding) {
        return binding.specialtyEdit;
    }

    public EduBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed to the parent is the count of observed local fields, so this binding
        // watches no LiveData or observables. Slot 1 becomes the inherited edit field, and slots
        // 3–6 are the ID-mapped views.
        super(bindingComponent, root, 0
                ,(android.widget.EditText) bindings[1]
                ,(android.widget.LinearLayout) bindings[3]
                ,(android.widget.TextView) bindings[5]
                ,(android.widget.TextView) bindings[6]
                ,(android.widget.TextView) bindings[4]
        );
        this.edit.setTag(null);
        this.rootLayout = (com.ruffian.library.widget.RLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.specialtyEdit = (android.widget.EditText) bindings[2];
        this.specialtyEdit.setTag(null);
        setRootTag(root);
        // Replaces the all-bits-set starting value with only the rebind-everything bit. The first
        // executeBindings then sets the text and installs the watchers.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the initial -1, means a refresh is still owed.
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
        // Only id 1 is accepted. Any other id returns false, so the caller learns the variable
        // does not belong to this layout.
        if (1 == variableId) {
            setEdu((com.garnorix.bean.req.EduBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEdu(com.garnorix.bean.req.EduBean Edu) {
        // Stores the bean, marks bit 0x1 under the lock, notifies observers of this binding for id
        // 1, then schedules a rebind. Passing null blanks both fields on the next pass.
        this.edu = Edu;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a change that arrives during
            // the refresh sets fresh bits and causes another pass, instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.garnorix.bean.req.EduBean edu = this.edu;

        java.lang.String eduSpecialty = null;
        java.lang.String eduSchoolName = null;

        // Mask 0x3 covers both the bean bit and the rebind-all bit. With a null bean both strings
        // stay null and the fields are cleared.
        if ((dirtyFlags & 0x3L) != 0 && edu != null) {
            eduSchoolName = edu.getSchoolName();
            eduSpecialty = edu.getSpecialty();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit, eduSchoolName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specialtyEdit, eduSpecialty);
        }
        // Watchers are installed only on a full rebind (bit 0x2), not on each setEdu. They read
        // the bean when the text changes, so a new bean needs no new watcher.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edit, null, null, null, schoolNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.specialtyEdit, null, null, null, specialtyListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
