/*
 * Binds one layout to three variables: a MineVM, a PerStatiBean and a UserBean. Each setter stores
 * its value, sets its own bit in mDirtyFlags and requests a rebind. The vm's availablePoints
 * LiveData is observed as local field 0, so a new value sets bit 0x1. executeBindings takes and
 * zeroes the flags under the lock, then updates only the dirty group of views: the user views, the
 * focus and fan counts, or tvSummonCount. invalidateAll sets 0x10, which all three group masks
 * include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.ImageLoadUtils;
import app.binding.adapter.QaViewBinder;

public class MineFragmentBinding extends MineBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view that has an id a fixed slot from 9 to 36 in the bindings array. Slots 0 to 8
     * hold the scroll view and the views executeBindings writes to, and these are located without
     * this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.garnorix.R.id.ivNotification, 9);
        sViewsWithIds.put(com.garnorix.R.id.ivSign, 10);
        sViewsWithIds.put(com.garnorix.R.id.ivShare, 11);
        sViewsWithIds.put(com.garnorix.R.id.ivSetting, 12);
        sViewsWithIds.put(com.garnorix.R.id.viewUnread, 13);
        sViewsWithIds.put(com.garnorix.R.id.ivEditInfo, 14);
        sViewsWithIds.put(com.garnorix.R.id.tvVip, 15);
        sViewsWithIds.put(com.garnorix.R.id.llFollowCount, 16);
        sViewsWithIds.put(com.garnorix.R.id.llFansCount, 17);
        sViewsWithIds.put(com.garnorix.R.id.llScore, 18);
        sViewsWithIds.put(com.garnorix.R.id.llInviteCount, 19);
        sViewsWithIds.put(com.garnorix.R.id.llProfessionAuth, 20);
        sViewsWithIds.put(com.garnorix.R.id.llExpertAuth, 21);
        sViewsWithIds.put(com.garnorix.R.id.llVip, 22);
        sViewsWithIds.put(com.garnorix.R.id.tvGZVIP, 23);
        sViewsWithIds.put(com.garnorix.R.id.tvValidity, 24);
        sViewsWithIds.put(com.garnorix.R.id.tvUnActive, 25);
        sViewsWithIds.put(com.garnorix.R.id.llFavorites, 26);
        sViewsWithIds.put(com.garnorix.R.id.tvFavorites, 27);
        sViewsWithIds.put(com.garnorix.R.id.tvFavoriteCount, 28);
        sViewsWithIds.put(com.garnorix.R.id.llDataLibrary, 29);
        sViewsWithIds.put(com.garnorix.R.id.tvDataLibrary, 30);
        sViewsWithIds.put(com.garnorix.R.id.tvDownloadCount, 31);
        sViewsWithIds.put(com.garnorix.R.id.tvUploadCount, 32);
        sViewsWithIds.put(com.garnorix.R.id.llServiceSummon, 33);
        sViewsWithIds.put(com.garnorix.R.id.tvServiceSummon, 34);
        sViewsWithIds.put(com.garnorix.R.id.tabLayout, 35);
        sViewsWithIds.put(com.garnorix.R.id.vp, 36);
    }
    // views
    @NonNull
    public final android.widget.TextView tvIntroduce;
    @NonNull
    public final com.garnorix.ui.view.MyFlowLayout flGoodField;
    @NonNull
    public final android.widget.TextView tvFocusCount;
    @NonNull
    public final android.widget.TextView tvFansCount;
    @NonNull
    public final android.widget.TextView tvCredits;
    @NonNull
    public final android.widget.TextView tvSummonCount;

    public MineFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 slots cover indices 0 through 36, the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type at that slot in the layout, or construction fails with a
     * ClassCastException.
     */
    public MineFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, one observed LiveData (vm.availablePoints, local field 0); the
        // order of the views below must match the superclass constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (com.garnorix.ui.view.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[35]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (com.ruffian.library.widget.RView) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[36]
            );
        // Tags are cleared on every view that executeBindings writes to, and on the scroll view,
        // once each has been captured.
        this.civAvatar.setTag(null);
        this.tvIntroduce = (android.widget.TextView) bindings[3];
        this.tvIntroduce.setTag(null);
        this.flGoodField = (com.garnorix.ui.view.MyFlowLayout) bindings[4];
        this.flGoodField.setTag(null);
        this.tvFocusCount = (android.widget.TextView) bindings[5];
        this.tvFocusCount.setTag(null);
        this.tvFansCount = (android.widget.TextView) bindings[6];
        this.tvFansCount.setTag(null);
        this.tvCredits = (android.widget.TextView) bindings[7];
        this.tvCredits.setTag(null);
        this.tvSummonCount = (android.widget.TextView) bindings[8];
        this.tvSummonCount.setTag(null);
        this.scrollView.setTag(null);
        this.tvNickName.setTag(null);
        // Registers this binding as root's tag so that DataBindingUtil.getBinding(root) returns
        // it.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from a setter, the observed LiveData or invalidateAll, means
        // executeBindings still has work to do.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 belongs to no single variable. It is part of the 0x13, 0x14 and 0x18 masks,
                // so all three view groups are rewritten.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 7, 4 and 6 select the vm, stati and user setters. For example, setVariable(4, stats)
        // calls setStati and returns true, while an unknown id returns false.
        if (7 == variableId) {
            setMineVm((com.garnorix.viewmodels.fragment.MineVM) variable);
        }
        else if (4 == variableId) {
            setStati((com.garnorix.bean.PerStatiBean) variable);
        }
        else if (6 == variableId) {
            setUserInfo((com.garnorix.bean.UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStati(@Nullable com.garnorix.bean.PerStatiBean Stati) {
        // Bit 0x4 matches only the 0x14 mask, so a new PerStatiBean refreshes the focus and fan
        // counts and leaves the user views alone.
        this.stati = Stati;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(@Nullable com.garnorix.bean.UserBean UserInfo) {
        // Stored into user, the field executeBindings reads as userInfo. Its bit 0x8 matches only
        // the 0x18 mask.
        this.user = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAvailablePoints((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true after setting 0x1 is what lets the binding framework schedule a rebind for
     * the new value.
     */
    public final boolean onChangeAvailablePoints(androidx.lifecycle.MutableLiveData<java.lang.String> availablePoints, int fieldId) {
        // Only a whole-value change (fieldId 0) dirties the value; any other field id returns
        // false and is not treated as a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setMineVm(@Nullable com.garnorix.viewmodels.fragment.MineVM MineVM) {
        // A new vm sets 0x2, which is in the 0x13 mask, so the next pass calls
        // vm.getAvailablePoints() again and moves the observer to the returned LiveData.
        this.vm = MineVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals, so the whole pass works on one set of values even
        // if a setter runs meanwhile.
        com.garnorix.viewmodels.fragment.MineVM vm = this.vm;
        com.garnorix.bean.PerStatiBean stati = this.stati;
        com.garnorix.bean.UserBean userInfo = this.user;
        // Every value starts as null, so a null vm, stati or userInfo passes null to its views
        // rather than leaving stale text.
        java.lang.String followField = null;
        java.lang.String perStatiFocusCount = null;
        androidx.lifecycle.LiveData<java.lang.String> vmAvailablePoints = null;
        java.lang.String vmAvailablePointsValue = null;
        java.lang.String userInfoPhoto = null;
        java.lang.String userInfoIntroduce = null;
        java.lang.String userInfoCredits = null;
        java.lang.String userInfoNickName = null;
        java.lang.String perStatiFansCount = null;

        // 0x13 means the value, the vm or the full flag. Re-registering here moves the observer
        // off the old LiveData and passes null when vm is null.
        if ((dirtyFlags & 0x13L) != 0) {

                if (vm != null) {
                    // read vm.availablePoints
                    vmAvailablePoints = vm.getAvailablePoints();
                }
                updateLiveDataRegistration(0, vmAvailablePoints);

                if (vmAvailablePoints != null) {
                    vmAvailablePointsValue = vmAvailablePoints.getValue();
                }
        }
        // 0x14 is stati (0x4) plus the full flag (0x10). For dirtyFlags 0x4 this block runs, while
        // 0x4 & 0x18 and 0x4 & 0x13 are both 0, so only the two count texts change.
        if ((dirtyFlags & 0x14L) != 0) {



                if (stati != null) {
                    // read stati.fansCount
                    perStatiFansCount = stati.getFansCount();
                    // read stati.focusCount
                    perStatiFocusCount = stati.getFocusCount();
                }
        }
        // 0x18 is userInfo (0x8) plus the full flag. goodField is read into followField, which is
        // later handed to QaViewBinder.
        if ((dirtyFlags & 0x18L) != 0) {



                if (userInfo != null) {
                    // read userInfo.credits
                    userInfoCredits = userInfo.getCredits();
                    // read userInfo.goodField
                    followField = userInfo.getGoodField();
                    // read userInfo.introduce
                    userInfoIntroduce = userInfo.getIntroduce();
                    // read userInfo.photo
                    userInfoPhoto = userInfo.getPhoto();
                    // read userInfo.nickName
                    userInfoNickName = userInfo.getNickName();
                }
        }
        // Uses the same mask as the read block above, so these views are written exactly when
        // their values were just read; with a null userInfo each one receives null.
        if ((dirtyFlags & 0x18L) != 0) {

            // ImageLoadUtils.avatarUrl and QaViewBinder.addSmallTagsFromText receive the raw photo
            // and goodField strings as read, null included.
            ImageLoadUtils.avatarUrl(this.civAvatar, userInfoPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntroduce, userInfoIntroduce);
            QaViewBinder.addSmallTagsFromText(this.flGoodField, followField);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCredits, userInfoCredits);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, userInfoNickName);
        }
        // Writes the counts read under the same 0x14 mask, exactly as the PerStatiBean getters
        // returned them.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFocusCount, perStatiFocusCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFansCount, perStatiFansCount);
        }
        // Example: a LiveData update leaves dirtyFlags at 0x1. 0x1 & 0x13 is non-zero while 0x1 &
        // 0x14 and 0x1 & 0x18 are zero, so only tvSummonCount changes.
        if ((dirtyFlags & 0x13L) != 0) {

            // The availablePoints LiveData's value, the friends invited, is shown in tvSummonCount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSummonCount, vmAvailablePointsValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.availablePoints
        flag 1 (0x2L): mineVm
        flag 2 (0x4L): stati
        flag 3 (0x8L): userInfo
        flag 4 (0x10L): null
    flag mapping end*/
}
