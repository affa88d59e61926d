/*
 * Binds a certificate editing row to a CerBean in both directions: the bean's name is written into
 * the EditText, and edits in that field are written back into the bean through an inverse
 * listener. setCerBean marks bit 0x1 and requests a rebind. executeBindings refreshes the text on
 * bit 0x1 or 0x2, but attaches the text watcher only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garnorix.R;
import com.garnorix.bean.req.CerBean;

public class CertificateEditBinding extends CertificationBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 5 are found by id. Slot 1 (the EditText) and slot 0 (the root) are found by
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_tit, 2);
        sViewsWithIds.put(R.id.img_recy, 3);
        sViewsWithIds.put(R.id.tv_add, 4);
        sViewsWithIds.put(R.id.tv_del, 5);
    }
    // views
    @NonNull
    public final com.ruffian.library.widget.RLinearLayout rootLayout;
    // writes the edited name back into the bound bean
    public InverseBindingListener cerNameListener = new InverseBindingListener(){
        @Override
        public void onChange(){
            // The local is true when a bean is bound; with no bean, the typed text is read but
            // dropped.
            final boolean cerBeanNull= (mCerBean != null ? true : false);
            final String setString = TextViewBindingAdapter.getTextString(etMobile);
            if(cerBeanNull){
                mCerBean.setCerName(setString);
            }
        }
    };

    // dirty flags: 0x1 cerBean, 0x2 rebind all
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the full-rebind bit, which both refreshes the text and installs the text
            // watcher.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setCerBean((CerBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCerBean(@Nullable CerBean CerBean) {
        this.mCerBean = CerBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so field changes never trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        java.lang.String cerBeanCerName = null;
        com.garnorix.bean.req.CerBean cerBean = this.mCerBean;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves the name null, which clears the EditText.
                if (cerBean != null) {
                    cerBeanCerName = cerBean.getCerName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobile, cerBeanCerName);
        }
        // The watcher is attached only on bit 0x2, so replacing the bean does not add another
        // listener. The listener reads mCerBean when a change happens, so it always writes into
        // whichever bean is current.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cerNameListener);
        }
    }

    public CertificateEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the EditText and four views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CertificateEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.etMobile.setTag(null);
        this.rootLayout = (com.ruffian.library.widget.RLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Marks everything dirty so that the first pass sets the text and installs the watcher.
        setRootTag(root);
        invalidateAll();
    }

}
