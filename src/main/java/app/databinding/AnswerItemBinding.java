/*
 * Binds one answer record and a keyword string onto an answer item layout, on top of a base
 * binding that holds most of the item's views. Each setter stores its variable, sets a dirty bit
 * under the instance lock and requests a rebind. executeBindings later takes and clears those
 * bits, derives visibilities and a like drawable from the record's flags, and writes them to the
 * views. The keyword is compared with the record's user id to decide which owner-only views show.
 * When only the keyword changed, only the ownership-dependent views are refreshed.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapter.AnswerTextBinder;
import app.binding.adapter.ImageLoadUtils;
import app.binding.adapter.QaViewBinder;

import com.garnorix.R;
import com.garnorix.bean.AnswerRecord;

/**
 * Concrete binding whose constructor resolves all 21 view slots of the layout and passes fourteen
 * of them to the base class.
 */
public class AnswerItemBinding extends AnswerRecordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no bound expressions to slots 16 to 20 of the bindings array,
     * so mapBindings can place them by id rather than by tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.one_img, 16);
        sViewsWithIds.put(R.id.llName, 17);
        sViewsWithIds.put(R.id.best_answer, 18);
        sViewsWithIds.put(R.id.one_opt_layout, 19);
        sViewsWithIds.put(R.id.sec_recy, 20);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.garnorix.ui.view.CircleImageView avatarView;
    @NonNull
    public final android.widget.ImageView likeIcon;
    @NonNull
    public final com.ruffian.library.widget.RTextView likeCountView;
    @NonNull
    public final com.garnorix.ui.view.CircleImageView photoView;
    @NonNull
    public final com.garnorix.ui.view.MyFlowLayout industryLayout;
    @NonNull
    public final android.widget.ImageView bestAnswerIcon;
    @NonNull
    public final android.widget.TextView nameView;

    // bit 0x1: keyword, bit 0x2: answer record, bit 0x4: full rebind
    public long mDirtyFlags = -1L;


    public AnswerItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy into a 21-slot array, and the three-argument
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public AnswerItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Local field count 0 means no observable objects are tracked, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (com.ruffian.library.widget.RFrameLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Tags that mapBindings used to find these views are cleared once each view has been
        // captured.
        this.avatarImage.setTag(null);
        this.topTag.setTag(null);
        this.ayimContent.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView = (com.garnorix.ui.view.CircleImageView) bindings[1];
        this.avatarView.setTag(null);
        this.likeIcon = (android.widget.ImageView) bindings[13];
        this.likeIcon.setTag(null);
        this.likeCountView = (com.ruffian.library.widget.RTextView) bindings[14];
        this.likeCountView.setTag(null);
        this.photoView = (com.garnorix.ui.view.CircleImageView) bindings[2];
        this.photoView.setTag(null);
        this.industryLayout = (com.garnorix.ui.view.MyFlowLayout) bindings[4];
        this.industryLayout.setTag(null);
        this.bestAnswerIcon = (android.widget.ImageView) bindings[5];
        this.bestAnswerIcon.setTag(null);
        this.nameView = (android.widget.TextView) bindings[7];
        this.nameView.setTag(null);
        this.ayimImage.setTag(null);
        this.ayimreLayout.setTag(null);
        this.ayimtime.setTag(null);
        this.ayimuserName.setTag(null);
        this.ayimuserNameLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with only the full-rebind bit, so the first
        // executeBindings computes every expression.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a setter or invalidateAll ran since the last executeBindings; the read
        // is locked to pair with the locked writes.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 5 and 1 select keyword and answerRecord; any other id changes nothing and
            // returns false, so the caller knows this binding lacks that variable.
            if (5 == variableId) {
                setKeyword((String) variable);
            }
            else if (1 == variableId) {
                setAnswerRecord((AnswerRecord) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setKeyword(@Nullable String Keyword) {
        // The keyword is stored before its bit is set, so a pass that takes bit 0x1 under the lock
        // reads the new value.
        this.mKeyword = Keyword;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setAnswerRecord(@Nullable AnswerRecord AnswerRecord) {
        // Bit 0x2 makes the next pass reload every record-derived value, not only the
        // ownership-dependent ones.
        this.mAnswerRecord = AnswerRecord;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so updates arrive only through the setters and
        // invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and reset in one locked step, so a setter running during this pass
            // is kept for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String keyword = mKeyword;
        AnswerRecord answerRecord = this.mAnswerRecord;
        boolean ownerOrDeleted = true;
        int bestAnswerVisibility;
        int expertVisibility;
        int answerRecordDeleteFlag;
        boolean isOwner;
        Drawable likeDrawable;
        int notDeletedVisibility;
        String answerRecordLikeCount;
        String answerRecordIndustry;
        int ownerActionVisibility;
        String answerRecordName;
        String answerRecordPhoto;

        // 0x7 means either variable changed or a full rebind is due; 0x6 narrows this to the
        // record or a full rebind, the only cases where photo, name, like count and the three
        // flags are read.
        if ((dirtyFlags & 0x7L) != 0L) {
            if ((dirtyFlags & 0x6L) != 0L) {
                int answerRecordBestAnswerFlag;
                int answerRecordExpertsCer;
                int answerRecordLikeFlag;
                // A null record gives zero flags and null strings: best answer hidden, photo
                // shown, unliked drawable, texts cleared.
                if (answerRecord != null) {
                    answerRecordLikeCount = answerRecord.getLikeCount();
                    answerRecordIndustry = answerRecord.getIndustry();
                    answerRecordBestAnswerFlag = answerRecord.getBestAnswerFlag();
                    answerRecordExpertsCer = answerRecord.getExpertsCer();
                    answerRecordPhoto = answerRecord.getPhoto();
                    answerRecordName = answerRecord.getName();
                    answerRecordLikeFlag = answerRecord.getLikeFlag();
                } else {
                    answerRecordLikeFlag = 0;
                    answerRecordExpertsCer = 0;
                    answerRecordBestAnswerFlag = 0;
                    answerRecordPhoto = null;
                    answerRecordLikeCount = null;
                    answerRecordIndustry = null;
                    answerRecordName = null;
                }
                // Flags are compared with exact values: best answer and expert at 1, liked at 2.
                // For example, likeFlag 1 still picks ic_give_good.
                boolean isBestAnswer = answerRecordBestAnswerFlag == 1;
                boolean isExpert = answerRecordExpertsCer == 1;
                boolean isLiked = answerRecordLikeFlag == 2;
                // These high bits only mark the branch taken in the local copy and never reach
                // mDirtyFlags; of them only 0x8, set for a non-owner, is read further down.
                dirtyFlags |= isBestAnswer ? 0x400L : 0x200L;
                dirtyFlags |= isExpert ? 0x40L : 0x20L;
                dirtyFlags |= isLiked ? 0x1000L : 0x800L;
                bestAnswerVisibility = isBestAnswer ? View.VISIBLE : View.GONE;
                // The test is inverted: an expert record hides photoView, and any other value
                // shows it.
                expertVisibility = isExpert ? View.GONE : View.VISIBLE;
                likeDrawable = AppCompatResources.getDrawable(likeIcon.getContext(),
                        isLiked ? R.drawable.ic_give_good_sele : R.drawable.ic_give_good);
            } else {
                // In a keyword-only pass these defaults are never written, because the view
                // updates that would use them sit behind the same 0x6 test.
                bestAnswerVisibility = View.VISIBLE;
                expertVisibility = View.VISIBLE;
                likeDrawable = null;
                answerRecordPhoto = null;
                answerRecordLikeCount = null;
                answerRecordIndustry = null;
                answerRecordName = null;
            }

            String answerRecordUserId;
            // User id and delete flag are read even in keyword-only passes, because ownership
            // depends on both variables.
            if (answerRecord != null) {
                answerRecordUserId = answerRecord.getUserId();
                answerRecordDeleteFlag = answerRecord.getDeleteFlag();
            } else {
                answerRecordDeleteFlag = 0;
                answerRecordUserId = null;
            }
            // A null user id or a null record is never the owner; a null keyword with a non-null
            // id also gives false through equals.
            isOwner = answerRecordUserId != null && answerRecordUserId.equals(keyword);
            dirtyFlags |= isOwner ? 0x10L : 0x8L;

            boolean notDeleted = answerRecordDeleteFlag != 1;
            if ((dirtyFlags & 0x6L) != 0L) {
                dirtyFlags |= notDeleted ? 0x100L : 0x80L;
            }
            // Owner views need both conditions. For example, userId "u1" with keyword "u1" and
            // deleteFlag 0 gives VISIBLE, while deleteFlag 1 gives GONE.
            boolean ownerAndNotDeleted = isOwner & notDeleted;
            dirtyFlags |= ownerAndNotDeleted ? 0x4000L : 0x2000L;
            ownerActionVisibility = ownerAndNotDeleted ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x6L) != 0L) {
                notDeletedVisibility = notDeleted ? View.VISIBLE : View.GONE;
            } else {
                notDeletedVisibility = View.VISIBLE;
            }
        } else {
            // Reached only when no bit of 0x7 is set, in which case the view writes below are
            // skipped as well.
            isOwner = false;
            bestAnswerVisibility = View.VISIBLE;
            expertVisibility = View.VISIBLE;
            answerRecordDeleteFlag = 0;
            notDeletedVisibility = View.VISIBLE;
            ownerActionVisibility = View.VISIBLE;
            answerRecordIndustry = null;
            answerRecordLikeCount = null;
            answerRecordPhoto = null;
            likeDrawable = null;
            answerRecordName = null;
        }

        // only evaluated when the record does not belong to the keyword user
        boolean deletedByOther = (dirtyFlags & 0x8L) != 0L && answerRecordDeleteFlag == 1;
        int ownerOrDeletedVisibility;
        if ((dirtyFlags & 0x7L) != 0L) {
            // ownerOrDeleted starts true, so an owner's record hides topTag, and a non-owner's
            // record hides it only when deleteFlag is 1. For example, keyword "u1" with userId
            // "u2" and deleteFlag 0 leaves topTag VISIBLE.
            if (!isOwner) {
                ownerOrDeleted = deletedByOther;
            }
            dirtyFlags |= ownerOrDeleted ? 0x10000L : 0x8000L;
            ownerOrDeletedVisibility = ownerOrDeleted ? View.GONE : View.VISIBLE;
        } else {
            ownerOrDeletedVisibility = View.VISIBLE;
        }

        if ((dirtyFlags & 0x7L) != 0L) {
            // Ownership views are refreshed whenever either variable changed; each is paired with
            // its parent so the container shows or hides along with it.
            this.avatarImage.setVisibility(ownerActionVisibility);
            ((android.view.View) this.avatarImage.getParent()).setVisibility(ownerActionVisibility);   // with its word
            this.topTag.setVisibility(ownerOrDeletedVisibility);
            ((android.view.View) this.topTag.getParent()).setVisibility(ownerOrDeletedVisibility);   // with its word
            this.ayimContent.setVisibility(ownerActionVisibility);
        }
        // Record views update only when the record changed or on a full rebind; the
        // AnswerTextBinder helpers receive the whole record, which may be null.
        if ((dirtyFlags & 0x6L) != 0L) {
            ImageLoadUtils.avatarUrl(this.avatarView, answerRecordPhoto);
            ImageViewBindingAdapter.setImageDrawable(this.likeIcon, likeDrawable);
            TextViewBindingAdapter.setText(this.likeCountView, answerRecordLikeCount);
            // photoView loads the same photo URL as avatarView, but its visibility follows the
            // expert flag.
            ImageLoadUtils.avatarUrl(this.photoView, answerRecordPhoto);
            this.photoView.setVisibility(expertVisibility);
            QaViewBinder.addTagsFromText(this.industryLayout, answerRecordIndustry);
            this.bestAnswerIcon.setVisibility(bestAnswerVisibility);
            ((android.view.View) this.bestAnswerIcon.getParent()).setVisibility(bestAnswerVisibility);   // with its word
            AnswerTextBinder.bindAnswerTime(this.nameView, answerRecord);
            AnswerTextBinder.bindImageVisibility(this.ayimImage, answerRecord);
            // ayimreLayout and ayimuserNameLayout are hidden when deleteFlag is 1.
            this.ayimreLayout.setVisibility(notDeletedVisibility);
            AnswerTextBinder.bindComment(this.ayimtime, answerRecord);
            TextViewBindingAdapter.setText(this.ayimuserName, answerRecordName);
            this.ayimuserNameLayout.setVisibility(notDeletedVisibility);
        }
    }
}
