/*
 * Binds the search text field two ways to a MutableLiveData<String> keyword held by a SearchVM.
 * setVm stores the model and raises bit 1. executeBindings then fetches the keyword LiveData,
 * registers it as observed field 0 and writes its value into searchInput. When the LiveData
 * changes, onFieldChange routes to onKeywordChanged, which raises bit 0 and causes another pass.
 * Edits go the other way through callback, installed once as a text watcher, which reads the field
 * text and sets it on the keyword LiveData.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnorix.R;
import com.garnorix.ui.view.CleanableEditText;

public class SearchBinding2 extends SearchBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Six views are found by id in slots 2 to 7; slot 0 (the root LinearLayout) and slot 1 (the
     * search field) are filled without an entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.search_ll, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.clear_his, 5);
        sViewsWithIds.put(R.id.his_recyclerView, 6);
        sViewsWithIds.put(R.id.len_recyclerView, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public SearchBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public SearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed slot, index 0, for the keyword LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (CleanableEditText) bindings[1]
            , (com.ruffian.library.widget.RLinearLayout) bindings[3]
            , (com.ruffian.library.widget.RTextView) bindings[4]
            );
        this.rootLayout =  (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and it is also the only bit that installs the text
                // watcher in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 carries the SearchVM; setVm passes the same id to notifyPropertyChanged.
        if (7 == variableId) {
            setVm((com.garnorix.viewmodels.activity.SearchVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.garnorix.viewmodels.activity.SearchVM Vm) {
        this.viewModel = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onKeywordChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onKeywordChanged(androidx.lifecycle.MutableLiveData<java.lang.String> VmKeyWord, int fieldId) {
        // Only fieldId 0 counts as a keyword change; returning true makes ViewDataBinding request
        // a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock, so a keyword change arriving mid-pass
        // keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pVmKeywordValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmKeyWord = null;
        com.garnorix.viewmodels.activity.SearchVM vm = this.viewModel;

        // Mask 0x7 covers the keyword (0x1), the model (0x2) and a full rebind (0x4); after setVm,
        // for example, only 0x2 is set, and the LiveData is looked up again and re-registered.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.keyWord
                    vmKeyWord = vm.getKeyWord();
                }
                // Registration runs on every such pass, so swapping the model moves observation to
                // the new LiveData; with a null model, null is passed and slot 0 stops observing.
                updateLiveDataRegistration(0, vmKeyWord);


                if (vmKeyWord != null) {
                    // read vm.keyWord.getValue()
                    pVmKeywordValue = vmKeyWord.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The setText adapter leaves the field alone when the text equals what it already
            // shows, which keeps the callback's write-back from looping through the LiveData and
            // back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, pVmKeywordValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Bit 0x4 is set only by invalidateAll, so the watcher is attached on passes that
            // follow it, such as the first, and not on later keyword or model changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, callback);
        }
    }
    // callback impls
    // writes the edited text back into vm.keyWord
    public androidx.databinding.InverseBindingListener callback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.keyWord
            androidx.lifecycle.MutableLiveData<java.lang.String> vmKeyWord = null;
            // vm
            com.garnorix.viewmodels.activity.SearchVM vm = SearchBinding2.this.viewModel;
            // The field text is read first; it is dropped if either the model or its keyword
            // LiveData is null.
            java.lang.String keywordJavaLangObjectNull = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmKeyWord = vm.getKeyWord();

                vmJavaLangObjectNull = (vmKeyWord) != (null);
                if (vmJavaLangObjectNull) {




                    // setValue makes the LiveData notify field 0, so onKeywordChanged raises bit 0
                    // and the value is bound back as unchanged text; LiveData requires this call
                    // on the main thread, where text watcher callbacks run.
                    vmKeyWord.setValue(keywordJavaLangObjectNull);
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.keyWord
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
