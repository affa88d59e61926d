/*
 * Binds one answer row by copying a UserAnswer and a string into the row's views, and by choosing
 * the like drawable, the action icons and whether the like and reply areas show. Each setter
 * stores its value, sets a dirty bit under the object's lock and requests a rebind.
 * executeBindings later takes and clears those bits and pushes the computed values to the views.
 * Bit 0x1 marks the string, 0x2 the UserAnswer and 0x4 a full invalidation, so views derived from
 * the user refresh on 0x6 and the ownership icons refresh on any of 0x7.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapter.AnswerTextBinder;
import app.binding.adapter.ImageLoadUtils;

public class AnswerItemBindingImpl extends UserAnswerBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no expressions get slots 12 and 13; mapBindings fills those array
     * entries so the constructor can hand them to the parent class.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garnorix.R.id.one_opt_layout, 12);
        sViewsWithIds.put(com.garnorix.R.id.tv_repy_sec, 13);
    }
    /**
     * Starts at -1 so every bit is set and hasPendingBindings reports work before the first pass;
     * every later read and write happens inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 10; executeBindings gives it the liked or not-liked drawable, while the profile photo
     * goes to civProfileImage.
     */
    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final android.widget.TextView likeCountText;
    @NonNull
    public final android.widget.TextView userText;
    @NonNull
    public final android.widget.LinearLayout likeLayout;
    public AnswerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 14 covers slot 0 for the root through slot 13, so every index cast in the
        // other constructor must stay in that range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public AnswerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (com.garnorix.ui.view.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (com.ruffian.library.widget.RTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag each bound view carried into mapBindings, which used those tags to locate
        // the views.
        this.icon1.setTag(null);
        this.icon2.setTag(null);
        this.llFirst.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[10];
        this.avatarImage.setTag(null);
        this.likeCountText = (android.widget.TextView) bindings[11];
        this.likeCountText.setTag(null);
        this.userText = (android.widget.TextView) bindings[4];
        this.userText.setTag(null);
        this.likeLayout = (android.widget.LinearLayout) bindings[5];
        this.likeLayout.setTag(null);
        this.civProfileImage.setTag(null);
        this.llSecond.setTag(null);
        this.tvSecContent.setTag(null);
        this.tvSecName.setTag(null);
        setRootTag(root);
        // Schedules the first full bind with bit 0x4, so the views get values even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Id 5 routes to the answer string and id 1 to the UserAnswer; a wrong object type
            // throws ClassCastException at the cast, and any other id returns false.
            if (5 == variableId) {
                setAnswerText((java.lang.String) variable);
            }
            else if (1 == variableId) {
                setUserAnswer((com.garnorix.bean.UserAnswer) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setAnswerText(@Nullable java.lang.String AnswerText) {
        this.mAnswerText = AnswerText;
        synchronized(this) {
            // OR-ing keeps bits from other setters that are not yet bound, so several changes
            // before a pass collapse into one executeBindings run.
            mDirtyFlags |= 0x1L;
            }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setUserAnswer(@Nullable com.garnorix.bean.UserAnswer UserAnswer) {
        this.mUserAnswer = UserAnswer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter that runs during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once into locals, so the whole pass works from one consistent pair
        // of values.
        java.lang.String answerText = mAnswerText;
        com.garnorix.bean.UserAnswer userAnswer = mUserAnswer;
        java.lang.String likeValue = null;
        java.lang.String commentUserAnswer = null;
        java.lang.String avatarAnswerText = null;
        java.lang.String nameAnswerText = null;
        android.graphics.drawable.Drawable avatarImageDrawable1 = null;
        int firstImageVisibility = 0;
        int secondImageVisibility = 0;
        int likeLayoutVisibility = 0;
        int likeFlagUserAnswer = 0;
        int statusUserAnswer = 0;
        java.lang.String userIdUserAnswer = null;
        boolean isOwnAnswer = false;

        if ((dirtyFlags & 0x7L) != 0) {
            boolean notDeleted = true;

            if ((dirtyFlags & 0x6L) != 0) {
                // With a null UserAnswer the strings stay null and the like flag stays 0, so the
                // row gets empty texts and the not-liked drawable.
                if (userAnswer != null) {
                    likeValue = userAnswer.getLikeCount();
                    commentUserAnswer = userAnswer.getComment();
                    avatarAnswerText = userAnswer.getPhoto();
                    nameAnswerText = userAnswer.getName();
                    likeFlagUserAnswer = userAnswer.getLikeFlag();
                }

                // a like flag of 2 means the answer is liked
                boolean liked = likeFlagUserAnswer == 2;
                // This bit and the other high bits set below fall outside the 0x7 and 0x6 masks
                // tested later, so they do not change which views are updated.
                if(liked) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                avatarImageDrawable1 = AppCompatResources.getDrawable(avatarImage.getContext(),
                        liked ? com.garnorix.R.drawable.ic_give_good_sele : com.garnorix.R.drawable.ic_give_good);
            }

                // These reads sit outside the 0x6 check, so a change to the answer string alone
                // still recomputes ownership and deletion from the current UserAnswer.
                if (userAnswer != null) {
                    userIdUserAnswer = userAnswer.getUserId();
                    statusUserAnswer = userAnswer.getDeleteFlag();
                }

                if (userIdUserAnswer != null) {
                    // Ownership is a plain string match between the answer's user id and
                    // mAnswerText; a null user id leaves it false, and a null answer string makes
                    // equals return false.
                    isOwnAnswer = userIdUserAnswer.equals(answerText);
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(isOwnAnswer) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // A delete flag of 1 marks the answer deleted, and any other value, including the
                // default 0, counts as present.
                if (statusUserAnswer == 1) {
                    notDeleted = false;
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(notDeleted) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // Example: user id "u7", answer string "u7" and delete flag 0 give isOwnAnswer and
                // showOwnActions true, so icon1 and llFirst are VISIBLE and icon2 is GONE; with
                // delete flag 1, both icons and the like and reply areas are GONE.
                secondImageVisibility = ((isOwnAnswer) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                boolean showOwnActions = isOwnAnswer & notDeleted;
            if((dirtyFlags & 0x7L) != 0) {
                if(showOwnActions) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                firstImageVisibility = ((showOwnActions) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // When only the answer string changed, this stays 0, but the block that would apply it
            // is skipped by the same mask.
            if ((dirtyFlags & 0x6L) != 0) {
                likeLayoutVisibility = ((notDeleted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.icon1.setVisibility(firstImageVisibility);
            ((android.view.View) this.icon1.getParent()).setVisibility(firstImageVisibility);   // with its word
            this.icon2.setVisibility(secondImageVisibility);
            ((android.view.View) this.icon2.getParent()).setVisibility(secondImageVisibility);   // with its word
            // llFirst follows icon1's rule, so it shows only for the user's own undeleted answers.
            this.llFirst.setVisibility(firstImageVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.avatarImage, avatarImageDrawable1);
            TextViewBindingAdapter.setText(this.likeCountText, likeValue);
            // Receives the whole UserAnswer, which may be null; AnswerTextBinder decides what text
            // it produces.
            AnswerTextBinder.bindCommentTime(this.userText, userAnswer);
            this.likeLayout.setVisibility(likeLayoutVisibility);
            ImageLoadUtils.avatarUrl(this.civProfileImage, avatarAnswerText);
            // The reply area follows the like area's rule, so both disappear together for deleted
            // answers.
            this.llSecond.setVisibility(likeLayoutVisibility);
            // The comment goes into the reply's content view and the name into its name view.
            TextViewBindingAdapter.setText(this.tvSecContent, commentUserAnswer);
            TextViewBindingAdapter.setText(this.tvSecName, nameAnswerText);
        }
    }
}
