/*
 * Binds a QaRecord and an OptBean to the title, content and praise text views and to a tag flow
 * layout, using static QaViewBinder methods. Each setter stores its value, ORs in its own dirty
 * bit, notifies the matching property id and requests a rebind. executeBindings later takes a
 * snapshot of the bits, clears them and refreshes only the views those bits affect. The three text
 * views depend on both variables, while the tags depend on the record alone.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.garnorix.R;

public class QaDetailBinding3 extends app.databinding.BaseQaOptBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers index the array that mapBindings returns. Slots 1 to 4 have no entry in
        // this table.
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.rvImg, 6);
        sViewsWithIds.put(R.id.imageView, 7);
        sViewsWithIds.put(R.id.img_fav, 8);
        sViewsWithIds.put(R.id.tv_jubao, 9);
    }
    public final android.widget.LinearLayout rootLayout;

    public QaDetailBinding3(DataBindingComponent bindingComponent, View root) {
        // There are ten slots: the root at 0, unlisted views at 1 to 4, and the five id-mapped
        // views at 5 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public QaDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.ruffian.library.widget.RImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.garnorix.ui.view.MyFlowLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.tvTitle.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.flTags.setTag(null);
        this.tvContent.setTag(null);
        this.tvPraise.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x4 bit alone triggers a full refresh, because executeBindings tests it
                // through both masks, 0x7 and 0x5.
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
            // Returns false for any id other than 1 and 3, and leaves both fields unchanged in
            // that case.
            if (1 == variableId) {
                setQaRecord((com.garnorix.bean.QaRecord) variable);
            }
            else if (3 == variableId) {
                setOptBean((com.garnorix.bean.local.OptBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setQaRecord(com.garnorix.bean.QaRecord QaRecord) {
        this.qaRecord = QaRecord;
        synchronized(this) {
            // The bit is ORed in rather than assigned, so a bit already set by setOptBean or
            // invalidateAll stays until executeBindings clears all of them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setOptBean(com.garnorix.bean.local.OptBean OptBean) {
        this.optBean = OptBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a setter that runs during this pass
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnorix.bean.QaRecord qaRecord = this.qaRecord;
        com.garnorix.bean.local.OptBean optBean = this.optBean;
        java.lang.String qaRecordTagValues = null;
        // These defaults reach the binders when a variable is null or its bit is clear: null tag
        // text and option type 0.
        int optBeanOptType = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x5L) != 0) {
                        if (qaRecord != null) {
                            // read qaRecord.tagValues
                            qaRecordTagValues = qaRecord.getTagValues();
                        }
                }
            // optType is read for any dirty bit because all three text binders take it.
            if (optBean != null) {
                    // read optBean.optType
                    optBeanOptType = optBean.getOptType();
            }

        }
        // Example: after only setOptBean, the flags are 0x2. Because 0x2 & 0x7 is nonzero, the
        // three texts are rebound here. Because 0x2 & 0x5 is zero, the tag layout below keeps its
        // current content.
        if ((dirtyFlags & 0x7L) != 0) {
            app.binding.adapter.QaViewBinder.bindContentText(this.tvTitle, qaRecord, optBeanOptType);
            app.binding.adapter.QaViewBinder.bindRewardText(this.tvContent, qaRecord, optBeanOptType);
            app.binding.adapter.QaViewBinder.bindStatsText(this.tvPraise, qaRecord, optBeanOptType);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            app.binding.adapter.QaViewBinder.addSmallTagsFromText(this.flTags, qaRecordTagValues);
        }
    }
    // dirty flags: 0x1L qaRecord, 0x2L optBean, 0x4L invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
