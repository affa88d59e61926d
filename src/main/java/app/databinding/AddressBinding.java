/*
 * Binds one address record to a list-item layout. The receiver's name and phone go into two text
 * views, a bottom row is shown or hidden, and a selected or unselected radio drawable is picked
 * from the record's state flag. setAddress stores the record and sets dirty bit 0x1, invalidateAll
 * sets bit 0x2, and both schedule a rebind. executeBindings then takes and clears the flags under
 * the object lock, and writes all four views whenever either bit is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garnorix.R;

public class AddressBinding extends AddressItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_add, 5);
        sViewsWithIds.put(R.id.edit_address, 6);
        sViewsWithIds.put(R.id.tv_del, 7);
    }
    @NonNull
    public final com.ruffian.library.widget.RLinearLayout itemLayout;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView phoneText;
    @NonNull
    public final android.widget.RelativeLayout bottomLayout;

    /**
     * Starts with every bit set so hasPendingBindings reports true before the first pass; the
     * invalidateAll call at the end of the constructor then replaces it with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public AddressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots in all: the tagged views take 0 to 4 and the ids listed in sViewsWithIds
        // take 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public AddressBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Slots 4 to 7 go to the parent class's view fields; slots 0 to 3 are kept in this class's
        // fields below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.ruffian.library.widget.RTextView) bindings[7]
            );
        this.itemLayout = (com.ruffian.library.widget.RLinearLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.itemLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[2];
        this.phoneText.setTag(null);
        this.bottomLayout = (android.widget.RelativeLayout) bindings[3];
        this.bottomLayout.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the views show the current address, or the null defaults
        // if none is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough for a full rebind, because executeBindings tests every
                // view group against the mask 0x3, which covers it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 belongs to this binding; any other id returns false so the caller can
        // tell it was not handled, and a non-AddressRecord object under id 1 fails the cast.
        if (1 == variableId) {
            setAddress((com.garnorix.bean.AddressRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable com.garnorix.bean.AddressRecord address) {
        this.mAddress = address;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the flags there; the
            // rebind requested below picks the change up.
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that variable 1 changed, before the rebind is
        // requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so no field change ever marks anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a change that arrives while the views are
            // being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnorix.bean.AddressRecord address = this.mAddress;
        java.lang.String addressReceiverName = null;
        int bottomLayoutVisibility = 0;
        java.lang.String addressReceiverPhone = null;
        Drawable imgDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {
                int addressStateFlag = 0;
                boolean addressShowBotLyout = false;

                // With a null address the defaults stay: null texts, state 0 and showBotLyout
                // false, so the bottom row is GONE and the unselected drawable is used.
                if (address != null) {
                    // read address.stateFlag
                    addressStateFlag = address.getStateFlag();
                    // read address.showBotLyout
                    addressShowBotLyout = address.getShowBotLyout();
                    // read address.receiverPhone
                    addressReceiverPhone = address.getReceiverPhone();
                    // read address.receiverName
                    addressReceiverName = address.getReceiverName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(addressShowBotLyout) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // a state flag of 1 marks the default address
                boolean addressStateFlagDefault = addressStateFlag == 1;
                // Example: showBotLyout true gives VISIBLE; false gives GONE, which also takes the
                // row out of the layout.
                bottomLayoutVisibility = addressShowBotLyout ? android.view.View.VISIBLE : android.view.View.GONE;
            if((dirtyFlags & 0x3L) != 0) {
                if(addressStateFlagDefault) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // Example: stateFlag 1 loads ic_rb_select, while any other value (0, 2, or a null
                // address) loads ic_rb_normal; the resource is resolved with the image view's own
                // context.
                imgDrawable = AppCompatResources.getDrawable(this.imageView.getContext(), addressStateFlagDefault ? R.drawable.ic_rb_select : R.drawable.ic_rb_normal);
        }
        // Same 0x3 mask as the computation above, so all four views are written together whenever
        // the address was set or everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, addressReceiverName);
            TextViewBindingAdapter.setText(this.phoneText, addressReceiverPhone);
            this.bottomLayout.setVisibility(bottomLayoutVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.imageView, imgDrawable);
        }
    }

}
