/*
 * Fills a profile layout from a user bean and a view model. Avatar, nickname, introduction, fan
 * count and visitor count come from the user; the status text follows the view model's LiveData of
 * total objects. Setting either variable ORs in its dirty bit and requests a rebind. A LiveData
 * change reaches onFieldChange, which sets bit 0x1 and returns true so the base class schedules a
 * pass. executeBindings copies the bits, re-registers the LiveData observer when the view model
 * may have changed, and updates only the view groups whose mask matches.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.ImageLoadUtils;

import com.garnorix.R;
import com.garnorix.bean.UserBean;
import com.garnorix.ui.view.CircleImageView;
import com.garnorix.viewmodels.activity.MyQRCodeVM;

public class MyQRCodeBinding2 extends MyQRCodeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * IDs map to slots 7–12. Slots 1–6 and the root slot 0 are found by binding tags, which the
     * constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivClose, 7);
        sViewsWithIds.put(R.id.rvLabel, 8);
        sViewsWithIds.put(R.id.llShareWx, 9);
        sViewsWithIds.put(R.id.llShareWxFriend, 10);
        sViewsWithIds.put(R.id.llShareQQ, 11);
        sViewsWithIds.put(R.id.llSaveImage, 12);
    }
    public final LinearLayout rootLayout;

    public final TextView nickNameText;

    public final TextView introduceText;
    public final CircleImageView avatarImage;
    // shows the view model's total objects value
    public final TextView statusText;
    public final TextView fansNumText;
    public final TextView visitorNumText;

    // dirty bits: 0x1 vm.totalObjects, 0x2 user, 0x4 vm, 0x8 rebind everything
    public long dirtyFlags = -1L;

    public MyQRCodeBinding2(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots, indexes 0–12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));

    }

    public MyQRCodeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 holds the registration for the total-objects LiveData.
        super(bindingComponent, root, 1,
                (android.widget.ImageView) bindings[7],
                (android.widget.LinearLayout) bindings[12],
                (android.widget.LinearLayout) bindings[11],
                (android.widget.LinearLayout) bindings[9],
                (android.widget.LinearLayout) bindings[10],
                (androidx.recyclerview.widget.RecyclerView) bindings[8]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (com.garnorix.ui.view.CircleImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.nickNameText = (android.widget.TextView) bindings[2];
        this.nickNameText.setTag(null);
        this.introduceText = (android.widget.TextView) bindings[3];
        this.introduceText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[4];
        this.statusText.setTag(null);
        this.fansNumText = (android.widget.TextView) bindings[5];
        this.fansNumText.setTag(null);
        this.visitorNumText = (android.widget.TextView) bindings[6];
        this.visitorNumText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 6 is the user and id 7 the view model. Any other id returns false.
        if (6 == variableId) {
            setUser((com.garnorix.bean.UserBean) variable);
        }
        else if (7 == variableId) {
            setVm((com.garnorix.viewmodels.activity.MyQRCodeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(com.garnorix.bean.UserBean User) {
        this.user = User;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setVm(com.garnorix.viewmodels.activity.MyQRCodeVM Vm) {
        this.vm = Vm;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserBean user = this.user;
        MyQRCodeVM vm = this.vm;

        String userPhoto = null;
        String userIntroduce = null;
        java.lang.String vmGetTotalObjectsGetValue = null;
        java.lang.String userNickName = null;
        androidx.lifecycle.LiveData<java.lang.String> vmGetTotalObjects = null;
        String userFansNum = null;
        String userVisitorNum = null;

        // Mask 0xa means the user bit (0x2) or the rebind-all bit (0x8). With a null user every
        // string stays null and these views are blanked. The view model bit does not touch them.
        if ((dirtyFlags & 0xaL) != 0 && user != null) {
            userFansNum = user.getFansNum();
            userPhoto = user.getPhoto();
            userIntroduce = user.getIntroduce();
            userVisitorNum = user.getVisitorNum();
            userNickName = user.getNickName();
        }
        // Mask 0xd means the LiveData value (0x1), the view model (0x4) or rebind-all (0x8).
        // Re-registering moves the observer to the current view model's LiveData, and passing null
        // drops it. Example: a value change alone gives flags 0x1; 0x1&0xa is 0, so the user views
        // are skipped, and 0x1&0xd is 1, so only the status text is reread.
        if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    vmGetTotalObjects = vm.getTotalObjects();
                }
                updateLiveDataRegistration(0, vmGetTotalObjects);

                if (vmGetTotalObjects != null) {
                    vmGetTotalObjectsGetValue = vmGetTotalObjects.getValue();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The avatar goes through ImageLoadUtils with the photo URL string, which may be null.
            ImageLoadUtils.avatarUrl(this.avatarImage, userPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, userNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introduceText, userIntroduce);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fansNumText, userFansNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.visitorNumText, userVisitorNum);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, vmGetTotalObjectsGetValue);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so every other id falls through to false.
                return onChangeVmTotalObjects((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmTotalObjects(androidx.lifecycle.MutableLiveData<java.lang.String> VmTotalObjects, int fieldId) {
        // Field id 0 is the value-change notification. Returning true tells the base class that a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
