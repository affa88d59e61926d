/*
 * Connects the search screen's layout to an InvAnsVM in both directions. executeBindings copies
 * the value of the view model's getEtNickName() LiveData into searchContent, and the inverse
 * listener writes each edit back into that LiveData. State passes through mDirtyFlags.
 * setViewModel, LiveData callbacks and invalidateAll set bits, requestRebind schedules a pass, and
 * executeBindings takes and clears the bits under the object's lock before it touches any view.
 * The LiveData is observed through local field slot 0, so a new value arrives as onFieldChange(0,
 * …) and marks bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnorix.R;

/**
 * Two-way binds the search box text to viewModel.getEtNickName().
 */
public class ActivityInvAnsBinding extends InvAnsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to their slots in the bindings array.
     * Slots 0 and 1, the root and the search box, are found through their layout tags instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.search_ll, 3);
        sViewsWithIds.put(R.id.smartRefreshLayout, 4);
        sViewsWithIds.put(R.id.ans_recy, 5);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // Writes the edited search text back into viewModel.getEtNickName()
    public androidx.databinding.InverseBindingListener searchEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // If either the view model or its LiveData is null, the edit is dropped and nothing is
            // stored.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchContent);
            com.garnorix.viewmodels.activity.InvAnsVM viewModel = mViewModel;
            // viewModel.getEtNickName()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNickNameQuery = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModelNickNameQuery != null
            boolean viewModelNickNameQueryJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNickNameQuery = viewModel.getEtNickName();

                viewModelNickNameQueryJavaLangObjectNull = (viewModelNickNameQuery) != (null);
                if (viewModelNickNameQueryJavaLangObjectNull) {




                    // setValue reaches this binding's own LiveData observer, which marks bit 0x1
                    // and schedules a pass that writes the same text back to searchContent.
                    viewModelNickNameQuery.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll at once replaces it with 0x4
     * alone.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.NickNameQuery
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    public ActivityInvAnsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 the search box, and 2 to 5 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityInvAnsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observable slot that the nickname LiveData
        // uses. Slots are passed in the parent's parameter order, not index order: 5, 2, 1, 3 and
        // 4 become recyclerView, imageView, searchContent, the search row (which the parent does
        // not keep) and smartRefreshLayout.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.garnorix.ui.view.CleanableEditText) bindings[1]
            , (com.ruffian.library.widget.RLinearLayout) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.searchContent.setTag(null);
        setRootTag(root);
        // Forces a first full pass so the initial text and the text watcher are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any other pending bits are dropped. 0x4 alone
                // still passes every check in executeBindings, so nothing is lost.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. The read takes the same lock
            // the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is handled. Any other id returns false, so the caller knows the value
        // was not taken. A value of the wrong type throws ClassCastException at the cast.
        if (7 == variableId) {
            setViewModel((com.garnorix.viewmodels.activity.InvAnsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garnorix.viewmodels.activity.InvAnsVM ViewModel) {
        // A null view model is accepted. The next pass then registers no LiveData and sets the
        // text to null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers are notified under the same id 7 that setVariable accepts.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNickNameQuery(((androidx.lifecycle.MutableLiveData<java.lang.String>) object), fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelNickNameQuery(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNickNameQuery, int fieldId) {
        // 0 is the id for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the framework the change matters, so it schedules a rebind.
            // Other field ids are ignored.
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared in one locked step. A change that lands during the pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnorix.viewmodels.activity.InvAnsVM viewModel = mViewModel;
        java.lang.String viewModelNickNameQueryGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNickNameQuery = null;

        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getEtNickName()
                        viewModelNickNameQuery = viewModel.getEtNickName();
                    }
                    // Registering again on every pass moves the observer to the current LiveData,
                    // or removes it when the view model or its LiveData is null.
                    updateLiveDataRegistration(0, viewModelNickNameQuery);


                    if (viewModelNickNameQuery != null) {
                        // read viewModel.getEtNickName().getValue()
                        viewModelNickNameQueryGet = viewModelNickNameQuery.getValue();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model or a LiveData with no value clears the box, because null text is
            // set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchContent, viewModelNickNameQueryGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The watcher that feeds edits back is attached only on the 0x4 pass that
            // invalidateAll triggers. Later view model or value changes therefore do not attach it
            // again.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEditandroidTextAttrChanged);
        }
    }
}
