/*
 * Binds one question-and-answer list item to two variables, a QaRecord and an OptBean, and hands
 * all view filling to QaViewBinder. setQa sets bit 0x1, setOpt sets bit 0x2 and invalidateAll sets
 * bit 0x4. executeBindings snapshots and clears the bits, reads the opt type, and passes the
 * record together with that type to three text binders. The binding registers no observers, so
 * updates arrive only through the setters or setVariable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.QaViewBinder;
import com.garnorix.R;

public class ItemQaRecordBinding extends QaItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 13 are id-based. Slots 0 to 4 are the root and four tagged views whose tags
        // the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.iv_single, 6);
        sViewsWithIds.put(R.id.rv_img, 7);
        sViewsWithIds.put(R.id.ll_participant, 8);
        sViewsWithIds.put(R.id.iv_participant1, 9);
        sViewsWithIds.put(R.id.iv_participant2, 10);
        sViewsWithIds.put(R.id.iv_participant3, 11);
        sViewsWithIds.put(R.id.img_fav, 12);
        sViewsWithIds.put(R.id.tv_jubao, 13);
    }
    /**
     * All bits are set at first, then replaced by 0x4 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemQaRecordBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots, numbered 0 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ItemQaRecordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches onFieldChange always
        // returning false. The slot order 1, 6, 12, 9, 10, 11, 8, 2, 7, 13, 3, 5, 4 follows
        // QaItemBinding's parameter list, not index order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.ruffian.library.widget.RImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (com.garnorix.ui.view.CircleImageView) bindings[9]
            , (com.garnorix.ui.view.CircleImageView) bindings[10]
            , (com.garnorix.ui.view.CircleImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (com.garnorix.ui.view.MyFlowLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.titleText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.optionLayout.setTag(null);
        this.answerText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        // Forces the first full pass, so the texts and tags are bound before the item is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; 0x4 alone passes both the 0x7 and 0x5 checks.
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
        // Ids 1 and 3 are handled, and any other id returns false. A value of the wrong type
        // throws ClassCastException.
        if (1 == variableId) {
            setQa((com.garnorix.bean.QaRecord) variable);
        }
        else if (3 == variableId) {
            setOpt((com.garnorix.bean.local.OptBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQa(@Nullable com.garnorix.bean.QaRecord Qa) {
        // A null record is accepted and is passed as is to the three QaViewBinder calls on the
        // next pass.
        this.mQa = Qa;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setOpt(@Nullable com.garnorix.bean.local.OptBean Opt) {
        // A null opt leaves optOptType at 0 on the next pass.
        this.mOpt = Opt;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every callback is declined.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared in one locked step, so a setter called during the pass
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String qaTagValues = null;
        int optOptType0 = 0;
        com.garnorix.bean.QaRecord qa = this.mQa;
        com.garnorix.bean.local.OptBean opt = this.mOpt;
        int optOptType = 0;

        if ((dirtyFlags & 0x7L) != 0) {


                // The tag text is read only when bit 0x1 or 0x4 is set. With only 0x2 set it stays
                // null, but that null is never used, because the tag block below checks the same
                // mask.
                if ((dirtyFlags & 0x5L) != 0 && qa != null) {
                    // read qa.tagValues
                    qaTagValues = qa.getTagValues();
                }
                // A null opt gives type 0. For example, setOpt(null) followed by a pass binds all
                // three texts with optOptType 0.
                if (opt != null) {
                    // read opt.optType
                    optOptType0 = opt.getOptType();
                }


                optOptType = optOptType0;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // All three text binders run again on any bit, so a change to either variable
            // refreshes them with the current record and type.
            QaViewBinder.bindContentText(this.titleText, qa, optOptType);
            QaViewBinder.bindRewardText(this.answerText, qa, optOptType);
            QaViewBinder.bindStatsText(this.dateText, qa, optOptType);
        }
        // A change of opt alone skips this, so the tags rebuild only for a new record or a full
        // invalidate.
        if ((dirtyFlags & 0x5L) != 0) {

            QaViewBinder.addSmallTagsFromText(this.optionLayout, qaTagValues);
        }
    }

    /* flag mapping
        flag 0 (0x1L): qa

        flag 1 (0x2L): opt

        flag 2 (0x4L): null
    flag mapping end*/
}
