/*
 * Binds one list row to a Draft entity: contentText shows the draft's content field. The remaining
 * views (a text view, an image list and three buttons) are located by id and passed to the
 * superclass without bindings. setItem sets a dirty bit and requests a rebind, and executeBindings
 * then copies item.content into contentText.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.garnorix.R;

public class PostItemBinding extends ItemChildBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvContent, 2);
        sViewsWithIds.put(R.id.img_recy, 3);
        sViewsWithIds.put(R.id.tv_pub, 4);
        sViewsWithIds.put(R.id.tv_del, 5);
        // Slots 2 to 6 come from these ids; slots 0 and 1, the root and contentText, are found
        // through their tags.
        sViewsWithIds.put(R.id.tv_edit, 6);
    }

    /**
     * Bits are 0x1 new item and 0x2 full refresh; executeBindings acts on either (mask 0x3).
     */
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatTextView contentText;

    public PostItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public PostItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, so a later change inside the same Draft object
        // reaches the view only after setItem or invalidateAll runs again.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (com.ruffian.library.widget.RTextView) bindings[5]
                , (com.ruffian.library.widget.RTextView) bindings[6]
                , (com.ruffian.library.widget.RTextView) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 1 is the id of the item variable
        if (1 == variableId) {
            setItem((app.db.entity.Draft) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(app.db.entity.Draft Item) {
        this.item = Item;
        synchronized (this) {
            // Bit 0x1 makes the next pass reread item.content.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemContent = null;
        app.db.entity.Draft item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null item leaves itemContent null, which clears contentText.
            if (item != null) {
                // read item.content
                itemContent = item.content;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, itemContent);
        }
    }
}
