/*
 * Binds the profile editing layout to a ModifyUserVM in both directions. The view model's four
 * MutableLiveData fields (workExperience, location, nickname and introduction) are observed
 * through local field slots 0 to 3 and copied into four views. Two inverse listeners push edits of
 * the nickname and introduction inputs back into their LiveData. Each change only sets a bit in
 * mDirtyFlags and asks for a rebind; executeBindings then takes the flags and refreshes just the
 * views whose bits are set. The save button gets one reused listener that forwards clicks to the
 * view model's saveProfile.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.garnorix.R;
import com.garnorix.ui.view.CircleImageView;
import com.garnorix.ui.view.CleanableEditText;
import com.garnorix.ui.view.MyFlowLayout;
import com.garnorix.viewmodels.fragment.ModifyUserVM;

public class ModifyUserBindingImpl extends ModifyUserBinding  {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 6 to 10 hold views found by id; slots 0 to 5 are the root and the five views that
   * binding expressions touch.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.user_img, 6);
    sViewsWithIds.put(R.id.good_layout, 7);
    sViewsWithIds.put(R.id.myFlowLayout, 8);
    sViewsWithIds.put(R.id.exp_layout, 9);
    sViewsWithIds.put(R.id.address_layout, 10);
  }

  public final NestedScrollView mboundView0;

  /**
   * Nickname input; its text comes from viewModel.nickname and flows back through nameWatcher.
   */
  public final CleanableEditText mboundView1;

  /**
   * Shows viewModel.workExperience.
   */
  public final TextView mboundView2;

  /**
   * Shows viewModel.location.
   */
  public final TextView mboundView3;

  /**
   * Introduction input, bound in both directions through addressWatcher.
   */
  public final EditText mboundView4;

  /**
   * Save button; its click listener is set from the view model.
   */
  public final Button mboundView5;

  /**
   * Created by the first binding pass that has a view model, then reused with only its target view
   * model swapped.
   */
  public ModifyUserBindingImpl.ModifyUserClickListener clickListener;
  // Writes the edited nickname back into the view model
  public InverseBindingListener nameWatcher = new InverseBindingListener() {
      @Override
      public void onChange() {
          // The text is read first; if the view model or its nickname LiveData is null, the edit
          // is dropped.
          String viewModelNicknameGetValue = TextViewBindingAdapter.getTextString(mboundView1);
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // viewModel.nickname != null
          boolean viewModelNicknameGetValueJavaLangObjectNull = false;
          ModifyUserVM viewModel = ModifyUserBindingImpl.this.mViewModel;
          MutableLiveData<String> viewModelNickname = null;

          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {
              viewModelNickname = viewModel.getNickname();

              viewModelNicknameGetValueJavaLangObjectNull = (viewModelNickname) != (null);
              if (viewModelNicknameGetValueJavaLangObjectNull) {
                  // This fires onNameChanged and a rebind. TextViewBindingAdapter.setText then
                  // finds the same text and returns early, so the edit does not bounce back into
                  // the view.
                  viewModelNickname.setValue(viewModelNicknameGetValue);
              }
          }
      }
  };
  // Writes the edited introduction back into the view model
  public InverseBindingListener addressWatcher = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Same flow as nameWatcher, but it reads mboundView4 and writes the introduction
          // LiveData, which sets bit 0x8.
          String viewModelIntroductionGetValue = TextViewBindingAdapter.getTextString(mboundView4);
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // viewModel.introduction != null
          boolean viewModelIntroductionGetValueJavaLangObjectNull = false;
          ModifyUserVM viewModel = ModifyUserBindingImpl.this.mViewModel;
          MutableLiveData<String> viewModelIntroduction = null;

          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {
              viewModelIntroduction = viewModel.getIntroduction();

              viewModelIntroductionGetValueJavaLangObjectNull = (viewModelIntroduction) != (null);
              if (viewModelIntroductionGetValueJavaLangObjectNull) {
                  viewModelIntroduction.setValue(viewModelIntroductionGetValue);
              }
          }
      }
  };

  public ModifyUserBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 11 is the array size for mapBindings, covering indices 0 through 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public ModifyUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 reserves four observer slots, used by updateLiveDataRegistration with ids 0 to 3.
    super(bindingComponent, root, 4
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[7]
        , (MyFlowLayout) bindings[8]
        , (CircleImageView) bindings[6]
        );
    this.mboundView0 = (NestedScrollView) bindings[0];
    // Clears the tag that mapBindings used to locate this view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (CleanableEditText) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (EditText) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (Button) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // Requests a full first pass, which also attaches the text watchers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 overlaps every mask in executeBindings, so a full pass refreshes all views,
        // listeners and registrations.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 7 is routed to setViewModel; any other id returns false and leaves the binding
    // unchanged.
    if (7 == variableId) {
      setViewModel((ModifyUserVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(ModifyUserVM ViewModel) {
    // The model is stored before bit 0x10 is set, so the pass that follows reads the new one.
    // Example: passing a model sets 0x10, which matches masks 0x30, 0x31, 0x32, 0x34 and 0x38. The
    // listener and all four LiveData fields are then read again and re-registered. Passing null
    // unregisters them, blanks the four views and removes the button's listener.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    // Tells property callbacks on this binding that variable 7 changed.
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 workExperience, 1 location,
    // 2 nickname, 3 introduction. A true return makes ViewDataBinding schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onTitleChanged((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onSubtitleChanged((MutableLiveData<String>) object, fieldId);
      case 2 :
        return onNameChanged((MutableLiveData<String>) object, fieldId);
      case 3 :
        return onAddressChanged((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  public final boolean onTitleChanged(MutableLiveData<String> viewModelWorkExperience, int fieldId) {
    // LiveData observers report fieldId 0, so any new value sets bit 0x1.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * onSubtitleChanged, onNameChanged and onAddressChanged follow the same pattern for location,
   * nickname and introduction, setting bits 0x2, 0x4 and 0x8.
   */
  public final boolean onSubtitleChanged(MutableLiveData<String> viewModelLocation, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onNameChanged(MutableLiveData<String> viewModelNickname, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onAddressChanged(MutableLiveData<String> viewModelIntroduction, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a change that arrives during this pass
    // sets fresh bits and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelWorkExperienceGetValue = null;
    // Read once into a local so the whole pass uses one view model, even if setViewModel runs
    // meanwhile.
    ModifyUserVM viewModel = mViewModel;
    String viewModelNicknameGetValue = null;
    String viewModelIntroductionGetValue = null;
    ModifyUserBindingImpl.ModifyUserClickListener viewModelOnClickAndroidViewViewOnClickListenerNullViewModelOnClickAndroidViewViewOnClickListener = null;
    MutableLiveData<String> viewModelWorkExperience = null;
    MutableLiveData<String> viewModelLocation = null;
    MutableLiveData<String> viewModelNickname = null;
    MutableLiveData<String> viewModelIntroduction = null;
    String viewModelLocationGetValue = null;

    // Values are read only when some bit is set. Each view update below uses the same mask as the
    // read that feeds it.
    if ((dirtyFlags & 0x3fL) != 0) {

            // The listener depends only on the view model, so it is refreshed on bit 0x10 or 0x20.
            // With a null view model it stays null, and the button's listener is cleared below.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // read viewModel::onClick
                viewModelOnClickAndroidViewViewOnClickListenerNullViewModelOnClickAndroidViewViewOnClickListener = ((clickListener == null) ? (clickListener = new ModifyUserBindingImpl.ModifyUserClickListener()) : clickListener).setValue(viewModel);
            }
        if ((dirtyFlags & 0x31L) != 0) {

            if (viewModel != null) {
                // read viewModel.workExperience
                viewModelWorkExperience = viewModel.getWorkExperience();
            }
            // Registering under slot 0 routes later changes to onTitleChanged; registering null
            // drops the earlier observer for that slot.
            updateLiveDataRegistration(0, viewModelWorkExperience);

            if (viewModelWorkExperience != null) {
                // read viewModel.workExperience.getValue()
                viewModelWorkExperienceGetValue = viewModelWorkExperience.getValue();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            if (viewModel != null) {
                // read viewModel.location
                viewModelLocation = viewModel.getLocation();
            }
            updateLiveDataRegistration(1, viewModelLocation);

            if (viewModelLocation != null) {
                // read viewModel.location.getValue()
                viewModelLocationGetValue = viewModelLocation.getValue();
            }
        }
        // Example: when only the nickname changes, the flags are 0x4, so this block alone reads
        // data and only mboundView1 gets new text.
        if ((dirtyFlags & 0x34L) != 0) {

            if (viewModel != null) {
                // read viewModel.nickname
                viewModelNickname = viewModel.getNickname();
            }
            updateLiveDataRegistration(2, viewModelNickname);

            if (viewModelNickname != null) {
                // read viewModel.nickname.getValue()
                viewModelNicknameGetValue = viewModelNickname.getValue();
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            if (viewModel != null) {
                // read viewModel.introduction
                viewModelIntroduction = viewModel.getIntroduction();
            }
            updateLiveDataRegistration(3, viewModelIntroduction);

            if (viewModelIntroduction != null) {
                // read viewModel.introduction.getValue()
                viewModelIntroductionGetValue = viewModelIntroduction.getValue();
            }
        }
    }
    if ((dirtyFlags & 0x34L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView1, viewModelNicknameGetValue);
    }
    if ((dirtyFlags & 0x20L) != 0) {
        // This runs only on a full rebind, so the watchers are attached on the first pass and not
        // on each data change. The three null callbacks leave only the inverse listener to fire
        // after edits.
        TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, this.nameWatcher);
        TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, this.addressWatcher);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, viewModelWorkExperienceGetValue);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView3, viewModelLocationGetValue);
    }
    if ((dirtyFlags & 0x38L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView4, viewModelIntroductionGetValue);
    }
    if ((dirtyFlags & 0x30L) != 0) {
        // Receives either the shared clickListener or null.
        this.mboundView5.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerNullViewModelOnClickAndroidViewViewOnClickListener);
    }
  }
  // Bits 0-3: the view model's live data fields, bit 4: the view model, bit 5: full rebind
  public  long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * Forwards clicks to the stored view model's saveProfile. setValue returns null for a null
   * model, so the button gets no listener and onClick does not run with a null value.
   */
  public static class ModifyUserClickListener implements View.OnClickListener{
        public ModifyUserVM value;
        public ModifyUserClickListener setValue(ModifyUserVM value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.saveProfile(arg0);
        }
    }
}
