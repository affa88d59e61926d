/*
 * Binds a PerAuthVM's LiveData to a form in both directions. setVm stores the view model and marks
 * bit 0x20. executeBindings then re-reads each LiveData whose bit is set, re-registers it in one
 * of five observer slots, and writes the values into three EditTexts, a TextView and the submit
 * button. When an observed LiveData changes, onFieldChange maps its slot to a handler that sets
 * that field's bit, so only that view is refreshed. Edits flow back through three
 * InverseBindingListeners, which are attached as text watchers when bit 0x40 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.garnorix.R;
import com.garnorix.viewmodels.activity.PerAuthVM;

public class PerAuthBinding2 extends PerAuthBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tip, 6);
        // Only these two views are found by id; slots 0 to 5 are found by their binding tags,
        // which gives the eight entries passed to mapBindings.
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // submit click listener, created once and pointed at the current view model
    public ViewModelClickListener clickHandler;
    // two-way bindings: write the edited text back into the view model
    public InverseBindingListener mboundView1;
    /**
     * mboundView2 writes nameInput into the LiveData from getRealName, and mboundView3 writes
     * idInput into the LiveData from getPerPos.
     */
    public InverseBindingListener mboundView2;
    public InverseBindingListener mboundView3;
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.comName
        flag 1 (0x2L): viewModel.industry
        flag 2 (0x4L): viewModel.realName
        flag 3 (0x8L): viewModel.postName
        flag 4 (0x10L): viewModel.submitEnabled
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
    public long dirtyFlags = -1L;
    // views
    public final NestedScrollView mboundView0;
    public final EditText nameInput;
    public final EditText idInput;
    public final Button submitButton;

    public PerAuthBinding2(DataBindingComponent bindings, View root) {
        // Eight slots: the root at 0, tagged views at 1 to 5, and the two id-mapped views at 6 and
        // 7.
        this(bindings, root, mapBindings(bindings, root, 8, sIncludes, sViewsWithIds));
    }
    public PerAuthBinding2(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // The 5 here is the number of LiveData observer slots, matching the five
        // updateLiveDataRegistration calls in executeBindings.
        super(bindings, root, 5, (EditText) bindingComponents[2]
            , (RecyclerView) bindingComponents[7]
            , (TextView) bindingComponents[3]
            , (TextView) bindingComponents[6]);
        // Inverse listener for etComname: copies its text into viewModel.comName, and does nothing
        // when the view model or that LiveData is null.
        this.mboundView1 = new InverseBindingListener(){
            @Override
            public void onChange() {
                // Takes the text just typed; this runs on each text change once executeBindings
                // has attached the watcher.
                java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(app.databinding.PerAuthBinding2.this.etComname);
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getComName()
                MutableLiveData<java.lang.String> viewModelComName = null;
                // viewModel
                PerAuthVM viewModel = app.databinding.PerAuthBinding2.this.mViewModel;
                // viewModel.getComName() != null
                boolean viewModelComNameJavaLangObjectNull = false;

                // mViewModel is read fresh on every change, so edits go to whichever view model is
                // current at that moment.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelComName = viewModel.getComName();

                    viewModelComNameJavaLangObjectNull = (viewModelComName) != (null);
                    if (viewModelComNameJavaLangObjectNull) {

                        // Setting the value fires the slot 0 observer, which marks 0x1 and
                        // schedules a pass that writes the same text back;
                        // TextViewBindingAdapter.setText skips text that has not changed, so the
                        // loop stops there.
                        viewModelComName.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        this.mboundView2 = new InverseBindingListener(){
            @Override
            public void onChange() {
                java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(app.databinding.PerAuthBinding2.this.nameInput);
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getRealName()
                MutableLiveData<java.lang.String> viewModelRealName = null;
                // viewModel.getRealName() != null
                boolean viewModelRealNameJavaLangObjectNull = false;
                // viewModel
                PerAuthVM viewModel = app.databinding.PerAuthBinding2.this.mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelRealName = viewModel.getRealName();

                    viewModelRealNameJavaLangObjectNull = (viewModelRealName) != (null);
                    if (viewModelRealNameJavaLangObjectNull) {

                        // The observer on slot 2 sees this write and marks 0x4, so the value comes
                        // back to nameInput unchanged.
                        viewModelRealName.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        this.mboundView3 = new InverseBindingListener(){
            @Override
            public void onChange() {
                java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(app.databinding.PerAuthBinding2.this.idInput);
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getPerPos()
                MutableLiveData<java.lang.String> viewModelPostName = null;
                // viewModel.getPerPos() != null
                boolean viewModelPostNameJavaLangObjectNull = false;
                // viewModel
                PerAuthVM viewModel = app.databinding.PerAuthBinding2.this.mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelPostName = viewModel.getPerPos();

                    viewModelPostNameJavaLangObjectNull = (viewModelPostName) != (null);
                    if (viewModelPostNameJavaLangObjectNull) {

                        // The value goes to the LiveData from getPerPos, which is observed in slot
                        // 3 and rebound through bit 0x8.
                        viewModelPostName.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        // Each bound view's binding tag is cleared once it is assigned; invalidateAll comes last,
        // sets 0x40 and schedules the first full pass.
        this.etComname.setTag(null);
        this.mboundView0 = (NestedScrollView) bindingComponents[0];
        this.mboundView0.setTag(null);
        this.nameInput = (EditText) bindingComponents[1];
        this.nameInput.setTag(null);
        this.idInput = (EditText) bindingComponents[4];
        this.idInput.setTag(null);
        this.submitButton = (Button) bindingComponents[5];
        this.submitButton.setTag(null);
        this.tvHangye.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers are the ones given to updateLiveDataRegistration: 0 comName, 1
        // industry, 2 realName, 3 the getPerPos value, 4 submitEnabled. The handlers are paired by
        // slot, not by name: case 2 sets 0x4 and case 3 sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelError((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelHint((MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEnabled((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setVm((PerAuthVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Slot 0 (comName) changed; marks bit 0x1 so the next pass rereads it and sets etComname.
     */
    public final boolean onChangeViewModelTitle(MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; returning true makes the base class
        // schedule a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1 (industry) changed; marks bit 0x2, which drives tvHangye.
     */
    public final boolean onChangeViewModelSubtitle(MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4: marks 0x10, so the next pass rereads submitEnabled and sets the button's enabled
     * state.
     */
    public final boolean onChangeViewModelEnabled(MutableLiveData<java.lang.Boolean> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3: marks 0x8, which refreshes idInput's text.
     */
    public final boolean onChangeViewModelHint(MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2: marks 0x4, which refreshes nameInput's text.
     */
    public final boolean onChangeViewModelError(MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    public void setVm(PerAuthVM Vm) {
        // The view model is stored before the bit is raised, so a pass started by the rebind
        // request sees it.
        this.mViewModel = Vm;
        synchronized(this) {
            // 0x20 is in every read mask (0x61, 0x62, 0x60, 0x64, 0x68, 0x70), so a new view model
            // refreshes every field and the click listener.
            dirtyFlags |= 0x20L;
        }
        // Notifies observers of variable id 7, the same id that setVariable accepts.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means changes that arrive while the views
        // are being written set fresh bits and get their own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        PerAuthVM viewModel = mViewModel;
        // viewModel.getComName().getValue()
        java.lang.String viewModelComNameGetValue = null;
        // viewModel.getHangye().getValue()
        java.lang.String viewModelIndustryGetValue = null;
        // viewModel.onSubmitClick
        ViewModelClickListener viewModelOnSubmitClick = null;
        // viewModel.getRealName().getValue()
        java.lang.String viewModelRealNameGetValue = null;
        // viewModel.getPerPos().getValue()
        java.lang.String viewModelPostNameGetValue = null;
        // viewModel.getSubmitEnabled().getValue()
        boolean viewModelSubmitEnabledGetValueBoolean = false;

        // 0x7f covers all seven bits, and every write mask below lies inside it, so with no bit
        // set nothing is read or written.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Example: a comName change sets only 0x1. Since 0x1 & 0x61 is nonzero this branch
            // runs, while 0x1 & 0x62 is 0, so industry is skipped.
            if ((dirtyFlags & 0x61L) != 0) {
                // viewModel.getComName()
                MutableLiveData<java.lang.String> viewModelComName = null;
                if (viewModel != null) {
                    // read viewModel.getComName()
                    viewModelComName = viewModel.getComName();
                }
                // Re-registering moves slot 0's observer to the current LiveData; passing null
                // clears the slot, which happens when there is no view model.
                updateLiveDataRegistration(0, viewModelComName);

                if (viewModelComName != null) {
                    // read viewModel.getComName().getValue()
                    viewModelComNameGetValue = viewModelComName.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                // viewModel.getHangye()
                MutableLiveData<java.lang.String> viewModelIndustry = null;
                if (viewModel != null) {
                    // read viewModel.getHangye()
                    viewModelIndustry = viewModel.getHangye();
                }
                updateLiveDataRegistration(1, viewModelIndustry);

                if (viewModelIndustry != null) {
                    // read viewModel.getHangye().getValue()
                    viewModelIndustryGetValue = viewModelIndustry.getValue();
                }
            }
            // The listener is only pointed at a non-null view model; otherwise the local stays
            // null and the button's listener is cleared below.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                ViewModelClickListener listener = clickHandler;
                if (listener == null) {
                    listener = new ViewModelClickListener();
                    clickHandler = listener;
                }
                // For a non-null model setValue returns the listener itself, so the button gets
                // the shared instance.
                viewModelOnSubmitClick = listener.setValue(viewModel);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                // viewModel.getRealName()
                MutableLiveData<java.lang.String> viewModelRealName = null;
                if (viewModel != null) {
                    // read viewModel.getRealName()
                    viewModelRealName = viewModel.getRealName();
                }
                updateLiveDataRegistration(2, viewModelRealName);

                if (viewModelRealName != null) {
                    // read viewModel.getRealName().getValue()
                    viewModelRealNameGetValue = viewModelRealName.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                // viewModel.getPerPos()
                MutableLiveData<java.lang.String> viewModelPostName = null;
                if (viewModel != null) {
                    // read viewModel.getPerPos()
                    viewModelPostName = viewModel.getPerPos();
                }
                updateLiveDataRegistration(3, viewModelPostName);

                if (viewModelPostName != null) {
                    // read viewModel.getPerPos().getValue()
                    viewModelPostNameGetValue = viewModelPostName.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                // viewModel.getSubmitEnabled()
                MutableLiveData<java.lang.Boolean> viewModelSubmitEnabled = null;
                if (viewModel != null) {
                    // read viewModel.getSubmitEnabled()
                    viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                }
                updateLiveDataRegistration(4, viewModelSubmitEnabled);

                // read viewModel.getSubmitEnabled().getValue()
                viewModelSubmitEnabledGetValueBoolean = ViewDataBinding.safeUnbox(viewModelSubmitEnabled != null ? viewModelSubmitEnabled.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {
            // All writes come after all reads, and each is gated by the same mask as its read.
            TextViewBindingAdapter.setText(this.etComname, viewModelComNameGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The watchers are attached under 0x40, which invalidateAll sets, rather than on every
            // pass.
            TextViewBindingAdapter.setTextWatcher(this.etComname, null, null, null, mboundView1);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, mboundView2);
            TextViewBindingAdapter.setTextWatcher(this.idInput, null, null, null, mboundView3);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, viewModelRealNameGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.idInput, viewModelPostNameGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.submitButton.setEnabled(viewModelSubmitEnabledGetValueBoolean);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // With no view model this sets a null listener, detaching the earlier one.
            this.submitButton.setOnClickListener(viewModelOnSubmitClick);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Industry has no inverse listener, so tvHangye only displays it.
            TextViewBindingAdapter.setText(this.tvHangye, viewModelIndustryGetValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 alone is enough for a full pass because every mask tested in executeBindings
            // includes 0x40.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    // Listener Stub Implementations
    public static class ViewModelClickListener implements View.OnClickListener{
        public PerAuthVM value;
        /**
         * Returns null for a null view model, so the result can go straight to setOnClickListener.
         */
        public ViewModelClickListener setValue(PerAuthVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Calls whichever view model was last set; executeBindings only puts this listener on
            // the button when that value is non-null.
            this.value.onSubmitClick(arg0);
        }
    }
}
