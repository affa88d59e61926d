/*
 * An InvAnsVM reaches the binding through setInvAnsVm, which sets 0x2. A change in the observed
 * searchType LiveData arrives through onFieldChange and sets 0x1. Either path leads, via
 * requestRebind, to executeBindings. That pass fetches the LiveData again, registers it as local
 * field 0, and sets sharedThridLayout to VISIBLE for the value 2 and to GONE for any other value.
 * Setters and the binding pass change the dirty bits only inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garnorix.R;
import com.garnorix.viewmodels.activity.InvAnsVM;

/**
 * Shows or hides sharedThridLayout from the view model's searchType LiveData.
 */
public class InvAnsBindingImpl2 extends InvAnsBinding3  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The views found by these ids fill slots 2 to 6, and the constructor passes them on to
        // the superclass.
        sViewsWithIds.put(R.id.weixin, 2);
        sViewsWithIds.put(R.id.weixinpy, 3);
        sViewsWithIds.put(R.id.smartRefreshLayout, 4);
        sViewsWithIds.put(R.id.ans_recy, 5);
        sViewsWithIds.put(R.id.tv_send_inv, 6);
    }
    public final LinearLayout llRoot;

    // 0x1: searchType changed, 0x2: view model set, 0x4: full rebind
    public long mDirtyFlags = -1L;

    public InvAnsBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public InvAnsBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot used for searchType. Slot 1
        // goes to the superclass with the id-mapped views, and slot 0 becomes llRoot.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[5]
            , (RLinearLayout) bindings[1]
            , (SmartRefreshLayout) bindings[4]
            , (RTextView) bindings[6]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            );
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        // This clears the binding tags that mapBindings used to find these views.
        this.sharedThridLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone falls inside the 0x7 mask, so a full pass re-reads searchType
                // regardless of the other bits.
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
        // Only variable id 7 is accepted, and any other id returns false without storing anything.
        if (7 == variableId) {
            setInvAnsVm((InvAnsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInvAnsVm(InvAnsVM InvAnsVm) {
        this.invAnsVm = InvAnsVm;
        synchronized(this) {
            // The OR keeps any pending 0x1 or 0x4 bit, so no earlier request is lost.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the searchType LiveData registered in executeBindings, is observed.
        // Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onSearchTypeChanged((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onSearchTypeChanged(MutableLiveData<Integer> SearchType, int fieldId) {
        switch (fieldId) {
            // A fieldId of 0 sets 0x1 and asks for a rebind, while any other id leaves the flags
            // as they are.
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
        // The flags are read and cleared atomically, so a change that arrives during the pass sets
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int searchTypeV2 = 0;
        int viewInvisibleViewVISIBLEViewGONE = 0;
        boolean booleansearchTypeV2To2 = false;
        com.garnorix.viewmodels.activity.InvAnsVM InvAnsVm = this.invAnsVm;
        LiveData<java.lang.Integer> searchType = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (InvAnsVm != null) {
                    // Without a view model, searchType stays null.
                    searchType = InvAnsVm.getSearchType();
                }
                // Registering on every pass, including with null, replaces the previous observer,
                // so switching view models stops updates from the old LiveData. LiveData changes
                // arrive only once a lifecycle owner has been set on the binding.
                updateLiveDataRegistration(0, searchType);


                // safeUnbox turns a null Integer into 0, so a missing view model, a null LiveData
                // and an unset value all count as 0.
                searchTypeV2 = ViewDataBinding.safeUnbox(searchType != null ? searchType.getValue() : null);


                // For example, a value of 2 yields true and VISIBLE, while 0 or 3 yields false and
                // GONE.
                booleansearchTypeV2To2 = (searchTypeV2) == (2);
            if((dirtyFlags & 0x7L) != 0) {
                if(booleansearchTypeV2To2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // Shown only for search type 2
                viewInvisibleViewVISIBLEViewGONE = booleansearchTypeV2To2 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Any set bit within 0x7 reapplies the visibility, because every setter and field
            // change falls inside that mask.
            this.sharedThridLayout.setVisibility(viewInvisibleViewVISIBLEViewGONE);
        }
    }
}
