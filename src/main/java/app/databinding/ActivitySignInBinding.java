/*
 * Keeps the sign-in screen's text views in step with a SignInVM by observing 24 LiveData values it
 * exposes and writing their values, plus colors, backgrounds and strings chosen from them, into
 * views of the inflated layout. The constructors sort the layout's views into 34 slots, hand the
 * id-only views to the superclass, keep the expression views as fields and then invalidate
 * everything. A long bitmask, mDirtyFlags, shared under a lock by onFieldChange, setVm and
 * invalidateAll, records what changed: bits 0x1 through 0x800000 stand for LiveData ids 0 to 23,
 * 0x1000000 for a new view model and 0x2000000 for a full refresh. executeBindings takes and
 * clears that mask, re-reads and re-registers only the affected LiveData, then writes only to the
 * views whose bits were set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RTextView;
import com.garnorix.R;
import com.garnorix.viewmodels.activity.SignInVM;

/**
 * Extends SignInBaseBinding, which receives sixteen views through its constructor and exposes at
 * least tvSign, which this class clears and writes as if it were one of its own fields.
 */
public class ActivitySignInBinding extends SignInBaseBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 19 to 33; these views have an id but no binding expression, so
     * mapBindings places them by id rather than by tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the index the three-argument constructor reads and
        // casts; slot 19, for example, is handed on as a plain View, so moving an id to another
        // slot makes a cast there fail or pick the wrong view.
        sViewsWithIds.put(R.id.view, 19);
        sViewsWithIds.put(R.id.img_back, 20);
        sViewsWithIds.put(R.id.tv_point_rule, 21);
        sViewsWithIds.put(R.id.sign_recy, 22);
        sViewsWithIds.put(R.id.iv1, 23);
        sViewsWithIds.put(R.id.iv2, 24);
        sViewsWithIds.put(R.id.tv_inv, 25);
        sViewsWithIds.put(R.id.iv3, 26);
        sViewsWithIds.put(R.id.tv_ans, 27);
        sViewsWithIds.put(R.id.iv4, 28);
        sViewsWithIds.put(R.id.iv5, 29);
        sViewsWithIds.put(R.id.iv7, 30);
        sViewsWithIds.put(R.id.iv8, 31);
        sViewsWithIds.put(R.id.iv9, 32);
        // Slot 33 is the highest, which is why mapBindings is asked for 34 slots.
        sViewsWithIds.put(R.id.iv10, 33);
    }
    // views
    public final LinearLayout rootLayout;
    /**
     * Filled from slot 1; shows the value of getCreditsText.
     */
    public final TextView tvPointsLabel;
    /**
     * Text comes from getLikeProgress; text color and background come from whether getLikeCount is
     * zero.
     */
    public final RTextView rtvAnswerOne;
    /**
     * Shows the value of getCollectText.
     */
    public final TextView tvAnswerOneCount;
    /**
     * Text comes from getCollectProgress; text color and background come from whether
     * getCollectCount is zero.
     */
    public final RTextView rtvAnswerTwo;
    public final TextView tvAnswerTwoCount;
    /**
     * Text comes from getUploadProgress; text color and background come from whether
     * getUploadCount is zero.
     */
    public final RTextView rtvAnswerThree;
    public final TextView tvAnswerThreeCount;
    /**
     * Text comes from getQuestionProgress; text color and background come from whether
     * getQuestionCount is zero.
     */
    public final RTextView rtvQuestionProgress;
    public final TextView tvSignLabel;
    /**
     * Text comes from getArticleProgress; text color and background come from whether
     * getArticleCount is zero.
     */
    public final RTextView rtvSignDays;
    public final TextView tvSignDate;
    public final TextView tvSignDaysCount;
    public final TextView tvSignPoints;
    public final TextView tvSignHint;
    public final TextView tvSignStatus;
    /**
     * Text comes from getShareProgress; text color and background come from whether getShareCount
     * is zero.
     */
    public final RTextView rtvSignToday;
    public final TextView tvSignTotal;

    public ActivitySignInBinding(DataBindingComponent bindingComponent, View root) {
        // Delegates to the three-argument constructor with a 34-slot array from mapBindings, which
        // walks the view tree under root and fills slots both from view tags and from the
        // sViewsWithIds table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * The slots are assigned as follows. Slots 0 to 18 hold views with expressions, cleared of
     * their tags here. Slots 19 to 33 hold plain id views, handed to the base class. Slot 4 is
     * passed to the base class and becomes tvSign.
     */
    public ActivitySignInBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 24 passed here is the count of observable local fields, matching the ids 0 to 23
        // that onFieldChange switches on and that executeBindings registers with
        // updateLiveDataRegistration.
        super(bindingComponent, root, 24
            , (ImageView) bindings[20]
            , (ImageView) bindings[23]
            , (ImageView) bindings[33]
            , (ImageView) bindings[24]
            , (ImageView) bindings[26]
            , (ImageView) bindings[28]
            , (ImageView) bindings[29]
            , (ImageView) bindings[30]
            , (ImageView) bindings[31]
            , (ImageView) bindings[32]
            , (RecyclerView) bindings[22]
            , (RTextView) bindings[27]
            , (RTextView) bindings[25]
            , (TextView) bindings[21]
            , (RTextView) bindings[4]
            , (View) bindings[19]
            );
        // Slot 0 is the root LinearLayout. Each setTag(null) that follows removes the tag
        // mapBindings used to place that view in its slot.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPointsLabel = (TextView) bindings[1];
        this.tvPointsLabel.setTag(null);
        // Slot order is not field order: slots 10 to 18 go to the answer and progress views and
        // slots 2, 3 and 5 to 9 to the sign views, so any change to slot numbers in the layout
        // must be mirrored in these indices.
        this.rtvAnswerOne = (RTextView) bindings[10];
        this.rtvAnswerOne.setTag(null);
        this.tvAnswerOneCount = (TextView) bindings[11];
        this.tvAnswerOneCount.setTag(null);
        this.rtvAnswerTwo = (RTextView) bindings[12];
        this.rtvAnswerTwo.setTag(null);
        this.tvAnswerTwoCount = (TextView) bindings[13];
        this.tvAnswerTwoCount.setTag(null);
        this.rtvAnswerThree = (RTextView) bindings[14];
        this.rtvAnswerThree.setTag(null);
        this.tvAnswerThreeCount = (TextView) bindings[15];
        this.tvAnswerThreeCount.setTag(null);
        this.rtvQuestionProgress = (RTextView) bindings[16];
        this.rtvQuestionProgress.setTag(null);
        this.tvSignLabel = (TextView) bindings[17];
        this.tvSignLabel.setTag(null);
        this.rtvSignDays = (RTextView) bindings[18];
        this.rtvSignDays.setTag(null);
        // Slot 4 is skipped in this run because it was passed to the superclass above.
        this.tvSignDate = (TextView) bindings[2];
        this.tvSignDate.setTag(null);
        this.tvSignDaysCount = (TextView) bindings[3];
        this.tvSignDaysCount.setTag(null);
        this.tvSignPoints = (TextView) bindings[5];
        this.tvSignPoints.setTag(null);
        this.tvSignHint = (TextView) bindings[6];
        this.tvSignHint.setTag(null);
        this.tvSignStatus = (TextView) bindings[7];
        this.tvSignStatus.setTag(null);
        this.rtvSignToday = (RTextView) bindings[8];
        this.rtvSignToday.setTag(null);
        this.tvSignTotal = (TextView) bindings[9];
        this.tvSignTotal.setTag(null);
        // tvSign arrives from the base class as slot 4, but it carries a binding expression
        // too, so its tag is cleared like the others.
        this.tvSign.setTag(null);
        // Links the root view to this binding, after every field has been set.
        setRootTag(root);
        // Without this call the views would keep their layout defaults until some LiveData fired;
        // the full-refresh bit it sets makes the first executeBindings evaluate all 24
        // expressions.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000000L;
        }
        // Asks the base class to run executeBindings later rather than running the bindings
        // inline.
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
        if (7 == variableId) {
            setVm((SignInVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model before setting bit 0x1000000, so the pass that sees the bit also sees
     * the new model. Every block mask includes that bit, so the next executeBindings re-reads all
     * 24 LiveData from the new model and moves each registration to it. Passing null is allowed:
     * every LiveData then reads as null, texts are set to null and counts unbox to zero.
     */
    public void setVm(SignInVM Vm) {
        this.mSignInVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        // Reports the change under id 7, the same id that setVariable accepts.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSignedFlag((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmSignLabel((androidx.lifecycle.MutableLiveData<android.text.SpannableString>) object, fieldId);
            case 2 :
                return onChangeVmPointsText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmAnswerText((androidx.lifecycle.MutableLiveData<android.text.SpannableString>) object, fieldId);
            case 4 :
                return onChangeVmAnswerOne((androidx.lifecycle.MutableLiveData<android.text.SpannableString>) object, fieldId);
            case 5 :
                return onChangeVmSignDaysText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmDateText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmAnswerTwo((androidx.lifecycle.MutableLiveData<android.text.SpannableString>) object, fieldId);
            case 8 :
                return onChangeVmRuleText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmSignHint((androidx.lifecycle.MutableLiveData<android.text.SpannableString>) object, fieldId);
            case 10 :
                return onChangeVmTodayPoints((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeVmSignPoints((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeVmRuleCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeVmPromptText((androidx.lifecycle.MutableLiveData<android.text.SpannableString>) object, fieldId);
            case 14 :
                return onChangeVmDetailText((androidx.lifecycle.MutableLiveData<android.text.SpannableString>) object, fieldId);
            case 15 :
                return onChangeVmSignTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeVmSignStatus((androidx.lifecycle.MutableLiveData<android.text.SpannableString>) object, fieldId);
            case 17 :
                return onChangeVmSignedState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeVmAnswerThree((androidx.lifecycle.MutableLiveData<android.text.SpannableString>) object, fieldId);
            case 19 :
                return onChangeVmTotalPoints((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 20 :
                return onChangeVmSignCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeVmAnswerCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 22 :
                return onChangeVmTodayText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeVmTodayDays((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0 is registered with getShareCount. Only fieldId 0 sets bit 0x1 and returns true; any
     * other fieldId returns false and marks nothing. Bit 0x1 makes executeBindings recompute
     * rtvSignToday's color and background.
     */
    public final boolean onChangeVmSignedFlag(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmSignedFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 1 is registered with getArticleText; fieldId 0 sets bit 0x2, which refreshes the text of
     * tvSignLabel.
     */
    public final boolean onChangeVmSignLabel(androidx.lifecycle.MutableLiveData<android.text.SpannableString> VmSignLabel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 2 is registered with getQuestionProgress; fieldId 0 sets bit 0x4, which refreshes the
     * text of rtvQuestionProgress.
     */
    public final boolean onChangeVmPointsText(androidx.lifecycle.MutableLiveData<java.lang.String> VmPointsText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 3 is registered with getAnswerText; fieldId 0 sets bit 0x8, which refreshes the text of
     * tvSignHint.
     */
    public final boolean onChangeVmAnswerText(androidx.lifecycle.MutableLiveData<android.text.SpannableString> VmAnswerText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 4 is registered with getShareText; fieldId 0 sets bit 0x10, which refreshes the text of
     * tvSignStatus.
     */
    public final boolean onChangeVmAnswerOne(androidx.lifecycle.MutableLiveData<android.text.SpannableString> VmAnswerOne, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 5 is registered with getShareProgress; fieldId 0 sets bit 0x20, which refreshes the text
     * of rtvSignToday but not its styling.
     */
    public final boolean onChangeVmSignDaysText(androidx.lifecycle.MutableLiveData<java.lang.String> VmSignDaysText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 6 is registered with getCollectProgress; fieldId 0 sets bit 0x40, which refreshes the
     * text of rtvAnswerTwo.
     */
    public final boolean onChangeVmDateText(androidx.lifecycle.MutableLiveData<java.lang.String> VmDateText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 7 is registered with getQuestionText; fieldId 0 sets bit 0x80, which refreshes the text
     * of tvAnswerThreeCount.
     */
    public final boolean onChangeVmAnswerTwo(androidx.lifecycle.MutableLiveData<android.text.SpannableString> VmAnswerTwo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 8 is registered with getCreditsText; fieldId 0 sets bit 0x100, which refreshes the text
     * of tvPointsLabel.
     */
    public final boolean onChangeVmRuleText(androidx.lifecycle.MutableLiveData<java.lang.String> VmRuleText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 9 is registered with getLikeText; fieldId 0 sets bit 0x200, which refreshes the text of
     * tvSignTotal.
     */
    public final boolean onChangeVmSignHint(androidx.lifecycle.MutableLiveData<android.text.SpannableString> VmSignHint, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 10 is registered with getArticleCount; fieldId 0 sets bit 0x400, which recomputes
     * rtvSignDays's color and background.
     */
    public final boolean onChangeVmTodayPoints(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmTodayPoints, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 11 is registered with getCollectCount; fieldId 0 sets bit 0x800, which recomputes
     * rtvAnswerTwo's color and background.
     */
    public final boolean onChangeVmSignPoints(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmSignPoints, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 12 is registered with getQuestionCount; fieldId 0 sets bit 0x1000, which recomputes
     * rtvQuestionProgress's color and background.
     */
    public final boolean onChangeVmRuleCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmRuleCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 13 is registered with getFriendVerifyText; fieldId 0 sets bit 0x2000, which refreshes the
     * text of tvSignPoints.
     */
    public final boolean onChangeVmPromptText(androidx.lifecycle.MutableLiveData<android.text.SpannableString> VmPromptText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 14 is registered with getUploadText; fieldId 0 sets bit 0x4000, which refreshes the text
     * of tvAnswerTwoCount.
     */
    public final boolean onChangeVmDetailText(androidx.lifecycle.MutableLiveData<android.text.SpannableString> VmDetailText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 15 is registered with getLikeProgress; fieldId 0 sets bit 0x8000, which refreshes the
     * text of rtvAnswerOne.
     */
    public final boolean onChangeVmSignTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmSignTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 16 is registered with getCollectText; fieldId 0 sets bit 0x10000, which refreshes the
     * text of tvAnswerOneCount.
     */
    public final boolean onChangeVmSignStatus(androidx.lifecycle.MutableLiveData<android.text.SpannableString> VmSignStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 17 is registered with getSigned; fieldId 0 sets bit 0x20000, which recomputes both the
     * string and the color of tvSign.
     */
    public final boolean onChangeVmSignedState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSignedState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 18 is registered with getSignInSummary; fieldId 0 sets bit 0x40000, which refreshes the
     * text of tvSignDaysCount.
     */
    public final boolean onChangeVmAnswerThree(androidx.lifecycle.MutableLiveData<android.text.SpannableString> VmAnswerThree, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 19 is registered with getLikeCount; fieldId 0 sets bit 0x80000, which recomputes
     * rtvAnswerOne's color and background.
     */
    public final boolean onChangeVmTotalPoints(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmTotalPoints, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 20 is registered with getUploadProgress; fieldId 0 sets bit 0x100000, which refreshes the
     * text of rtvAnswerThree.
     */
    public final boolean onChangeVmSignCount(androidx.lifecycle.MutableLiveData<java.lang.String> VmSignCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 21 is registered with getUploadCount; fieldId 0 sets bit 0x200000, which recomputes
     * rtvAnswerThree's color and background.
     */
    public final boolean onChangeVmAnswerCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmAnswerCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 22 is registered with getContinueDaysText; fieldId 0 sets bit 0x400000, which refreshes
     * the text of tvSignDate.
     */
    public final boolean onChangeVmTodayText(androidx.lifecycle.MutableLiveData<java.lang.String> VmTodayText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 23 is registered with getArticleProgress; fieldId 0 sets bit 0x800000, the highest
     * LiveData bit, which refreshes the text of rtvSignDays.
     */
    public final boolean onChangeVmTodayDays(androidx.lifecycle.MutableLiveData<java.lang.String> VmTodayDays, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x800000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a change that arrives while views are
        // being written sets a fresh bit in mDirtyFlags and is handled by the next pass rather
        // than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so a setVm during this pass cannot mix two models; when it
        // is null every getter call below is skipped and the LiveData locals stay null.
        SignInVM vm = mSignInVm;
        LiveData<Integer> vmSignedFlag = null;
        int vmSignedFlagTextColor = 0;
        Drawable vmSignedFlagBackground = null;
        LiveData<SpannableString> vmSignLabel = null;
        SpannableString vmSignLabelValue = null;
        LiveData<String> vmPointsText = null;
        String vmPointsTextValue = null;
        LiveData<SpannableString> vmAnswerText = null;
        SpannableString vmAnswerTextValue = null;
        LiveData<SpannableString> vmAnswerOne = null;
        SpannableString vmAnswerOneValue = null;
        LiveData<String> vmSignDaysText = null;
        String vmSignDaysTextValue = null;
        LiveData<String> vmDateText = null;
        String vmDateTextValue = null;
        LiveData<SpannableString> vmAnswerTwo = null;
        SpannableString vmAnswerTwoValue = null;
        LiveData<String> vmRuleText = null;
        String vmRuleTextValue = null;
        LiveData<SpannableString> vmSignHint = null;
        SpannableString vmSignHintValue = null;
        LiveData<Integer> vmTodayPoints = null;
        int vmTodayPointsTextColor = 0;
        Drawable vmTodayPointsBackground = null;
        LiveData<Integer> vmSignPoints = null;
        int vmSignPointsTextColor = 0;
        Drawable vmSignPointsBackground = null;
        LiveData<Integer> vmRuleCount = null;
        int vmRuleCountTextColor = 0;
        Drawable vmRuleCountBackground = null;
        LiveData<SpannableString> vmPromptText = null;
        SpannableString vmPromptTextValue = null;
        LiveData<SpannableString> vmDetailText = null;
        SpannableString vmDetailTextValue = null;
        LiveData<String> vmSignTitle = null;
        String vmSignTitleValue = null;
        LiveData<SpannableString> vmSignStatus = null;
        SpannableString vmSignStatusValue = null;
        LiveData<Boolean> vmSignedState = null;
        String vmSignedStateText = null;
        int vmSignedStateTextColor = 0;
        LiveData<SpannableString> vmAnswerThree = null;
        SpannableString vmAnswerThreeValue = null;
        LiveData<Integer> vmTotalPoints = null;
        int vmTotalPointsTextColor = 0;
        Drawable vmTotalPointsBackground = null;
        LiveData<String> vmSignCount = null;
        String vmSignCountValue = null;
        LiveData<Integer> vmAnswerCount = null;
        int vmAnswerCountTextColor = 0;
        Drawable vmAnswerCountBackground = null;
        LiveData<String> vmTodayText = null;
        String vmTodayTextValue = null;
        LiveData<String> vmTodayDays = null;
        String vmTodayDaysValue = null;

        // 0x3ffffff covers the 24 LiveData bits plus the view-model and full-refresh bits; when
        // none is set nothing is recomputed.
        if ((dirtyFlags & 0x3ffffffL) != 0) {

                // Each block mask is one LiveData bit ORed with 0x1000000 and 0x2000000, so a
                // block runs when its own value changed, when the view model was replaced, or when
                // everything was invalidated.
                if ((dirtyFlags & 0x3000001L) != 0) {

                        if (vm != null) {
                            vmSignedFlag = vm.getShareCount();
                        }
                        // Registering even when the LiveData is null keeps id 0 tied to whatever
                        // the current model supplies, so a later change to it arrives in
                        // onFieldChange as id 0.
                        updateLiveDataRegistration(0, vmSignedFlag);

                        // safeUnbox turns a null Integer into 0, so a missing LiveData or an unset
                        // value counts as zero. Example: a value of 0 or null gives true, a value
                        // of 5 gives false.
                        boolean vmSignedFlagIsZero = ViewDataBinding.safeUnbox(vmSignedFlag != null ? vmSignedFlag.getValue() : null) == 0;
                    // mark which branch of the condition was evaluated
                    if((dirtyFlags & 0x3000001L) != 0) {
                        if(vmSignedFlagIsZero) {
                                // These branch bits are ORed into the local copy only; mDirtyFlags
                                // was cleared above, so they do not carry into the next pass.
                                dirtyFlags |= 0x80000000000L;
                                dirtyFlags |= 0x200000000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000000L;
                                dirtyFlags |= 0x100000000000L;
                        }
                    }

                        // Zero picks shape_2c7ffa_180dp with white text; any other count picks
                        // shape_1a2c7ffa_180dp with C_2C7FFA text. Example: a share count of 2
                        // gives the second pair. Both are resolved from rtvSignToday, the view
                        // that receives them.
                        vmSignedFlagBackground = AppCompatResources.getDrawable(rtvSignToday.getContext(), vmSignedFlagIsZero ? R.drawable.shape_2c7ffa_180dp : R.drawable.shape_1a2c7ffa_180dp);
                        vmSignedFlagTextColor = getColorFromResource(rtvSignToday, vmSignedFlagIsZero ? R.color.white : R.color.C_2C7FFA);
                }
                if ((dirtyFlags & 0x3000002L) != 0) {

                        if (vm != null) {
                            vmSignLabel = vm.getArticleText();
                        }
                        updateLiveDataRegistration(1, vmSignLabel);

                        // The LiveData may exist while its value is still null; that null is
                        // passed on to setText as it is.
                        if (vmSignLabel != null) {
                            vmSignLabelValue = vmSignLabel.getValue();
                        }
                }
                if ((dirtyFlags & 0x3000004L) != 0) {

                        if (vm != null) {
                            // getQuestionProgress feeds the text of rtvQuestionProgress, while
                            // getQuestionCount further down feeds its styling.
                            vmPointsText = vm.getQuestionProgress();
                        }
                        updateLiveDataRegistration(2, vmPointsText);

                        if (vmPointsText != null) {
                            vmPointsTextValue = vmPointsText.getValue();
                        }
                }
                if ((dirtyFlags & 0x3000008L) != 0) {

                        if (vm != null) {
                            vmAnswerText = vm.getAnswerText();
                        }
                        updateLiveDataRegistration(3, vmAnswerText);

                        if (vmAnswerText != null) {
                            vmAnswerTextValue = vmAnswerText.getValue();
                        }
                }
                if ((dirtyFlags & 0x3000010L) != 0) {

                        if (vm != null) {
                            vmAnswerOne = vm.getShareText();
                        }
                        updateLiveDataRegistration(4, vmAnswerOne);

                        if (vmAnswerOne != null) {
                            vmAnswerOneValue = vmAnswerOne.getValue();
                        }
                }
                if ((dirtyFlags & 0x3000020L) != 0) {

                        if (vm != null) {
                            // getShareProgress supplies only the text of rtvSignToday; its color
                            // and background come from getShareCount in the first block.
                            vmSignDaysText = vm.getShareProgress();
                        }
                        updateLiveDataRegistration(5, vmSignDaysText);

                        if (vmSignDaysText != null) {
                            vmSignDaysTextValue = vmSignDaysText.getValue();
                        }
                }
                if ((dirtyFlags & 0x3000040L) != 0) {

                        if (vm != null) {
                            vmDateText = vm.getCollectProgress();
                        }
                        updateLiveDataRegistration(6, vmDateText);

                        if (vmDateText != null) {
                            vmDateTextValue = vmDateText.getValue();
                        }
                }
                if ((dirtyFlags & 0x3000080L) != 0) {

                        if (vm != null) {
                            vmAnswerTwo = vm.getQuestionText();
                        }
                        updateLiveDataRegistration(7, vmAnswerTwo);

                        if (vmAnswerTwo != null) {
                            vmAnswerTwoValue = vmAnswerTwo.getValue();
                        }
                }
                if ((dirtyFlags & 0x3000100L) != 0) {

                        if (vm != null) {
                            vmRuleText = vm.getCreditsText();
                        }
                        updateLiveDataRegistration(8, vmRuleText);

                        if (vmRuleText != null) {
                            vmRuleTextValue = vmRuleText.getValue();
                        }
                }
                if ((dirtyFlags & 0x3000200L) != 0) {

                        if (vm != null) {
                            vmSignHint = vm.getLikeText();
                        }
                        updateLiveDataRegistration(9, vmSignHint);

                        if (vmSignHint != null) {
                            vmSignHintValue = vmSignHint.getValue();
                        }
                }
                if ((dirtyFlags & 0x3000400L) != 0) {

                        if (vm != null) {
                            // The same zero test as in the first block, applied to rtvSignDays;
                            // bits 0x200000000 and 0x2000000000 mark the zero branch and
                            // 0x100000000 and 0x1000000000 the other.
                            vmTodayPoints = vm.getArticleCount();
                        }
                        updateLiveDataRegistration(10, vmTodayPoints);

                        boolean vmTodayPointsIsZero = ViewDataBinding.safeUnbox(vmTodayPoints != null ? vmTodayPoints.getValue() : null) == 0;
                    if((dirtyFlags & 0x3000400L) != 0) {
                        if(vmTodayPointsIsZero) {
                                dirtyFlags |= 0x200000000L;
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                                dirtyFlags |= 0x1000000000L;
                        }
                    }

                        vmTodayPointsTextColor = getColorFromResource(rtvSignDays, vmTodayPointsIsZero ? R.color.white : R.color.C_2C7FFA);
                        vmTodayPointsBackground = AppCompatResources.getDrawable(rtvSignDays.getContext(), vmTodayPointsIsZero ? R.drawable.shape_2c7ffa_180dp : R.drawable.shape_1a2c7ffa_180dp);
                }
                if ((dirtyFlags & 0x3000800L) != 0) {

                        if (vm != null) {
                            vmSignPoints = vm.getCollectCount();
                        }
                        updateLiveDataRegistration(11, vmSignPoints);

                        // Example: a collect count of 3 is not zero, so rtvAnswerTwo gets C_2C7FFA
                        // text on shape_1a2c7ffa_180dp, and bits 0x10000000 and 0x400000000000 are
                        // set in the local copy.
                        boolean vmSignPointsIsZero = ViewDataBinding.safeUnbox(vmSignPoints != null ? vmSignPoints.getValue() : null) == 0;
                    if((dirtyFlags & 0x3000800L) != 0) {
                        if(vmSignPointsIsZero) {
                                dirtyFlags |= 0x20000000L;
                                dirtyFlags |= 0x800000000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                                dirtyFlags |= 0x400000000000L;
                        }
                    }

                        vmSignPointsTextColor = getColorFromResource(rtvAnswerTwo, vmSignPointsIsZero ? R.color.white : R.color.C_2C7FFA);
                        vmSignPointsBackground = AppCompatResources.getDrawable(rtvAnswerTwo.getContext(), vmSignPointsIsZero ? R.drawable.shape_2c7ffa_180dp : R.drawable.shape_1a2c7ffa_180dp);
                }
                if ((dirtyFlags & 0x3001000L) != 0) {

                        if (vm != null) {
                            vmRuleCount = vm.getQuestionCount();
                        }
                        updateLiveDataRegistration(12, vmRuleCount);

                        // A null question count also counts as zero, so rtvQuestionProgress gets
                        // white text on shape_2c7ffa_180dp until a value arrives.
                        boolean vmRuleCountIsZero = ViewDataBinding.safeUnbox(vmRuleCount != null ? vmRuleCount.getValue() : null) == 0;
                    if((dirtyFlags & 0x3001000L) != 0) {
                        if(vmRuleCountIsZero) {
                                dirtyFlags |= 0x8000000000L;
                                dirtyFlags |= 0x2000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000L;
                                dirtyFlags |= 0x1000000000000L;
                        }
                    }

                        vmRuleCountBackground = AppCompatResources.getDrawable(rtvQuestionProgress.getContext(), vmRuleCountIsZero ? R.drawable.shape_2c7ffa_180dp : R.drawable.shape_1a2c7ffa_180dp);
                        vmRuleCountTextColor = getColorFromResource(rtvQuestionProgress, vmRuleCountIsZero ? R.color.white : R.color.C_2C7FFA);
                }
                if ((dirtyFlags & 0x3002000L) != 0) {

                        if (vm != null) {
                            vmPromptText = vm.getFriendVerifyText();
                        }
                        updateLiveDataRegistration(13, vmPromptText);

                        if (vmPromptText != null) {
                            vmPromptTextValue = vmPromptText.getValue();
                        }
                }
                if ((dirtyFlags & 0x3004000L) != 0) {

                        if (vm != null) {
                            vmDetailText = vm.getUploadText();
                        }
                        updateLiveDataRegistration(14, vmDetailText);

                        if (vmDetailText != null) {
                            vmDetailTextValue = vmDetailText.getValue();
                        }
                }
                if ((dirtyFlags & 0x3008000L) != 0) {

                        if (vm != null) {
                            vmSignTitle = vm.getLikeProgress();
                        }
                        updateLiveDataRegistration(15, vmSignTitle);

                        if (vmSignTitle != null) {
                            vmSignTitleValue = vmSignTitle.getValue();
                        }
                }
                if ((dirtyFlags & 0x3010000L) != 0) {

                        if (vm != null) {
                            vmSignStatus = vm.getCollectText();
                        }
                        updateLiveDataRegistration(16, vmSignStatus);

                        if (vmSignStatus != null) {
                            vmSignStatusValue = vmSignStatus.getValue();
                        }
                }
                if ((dirtyFlags & 0x3020000L) != 0) {

                        if (vm != null) {
                            // getSigned is the only Boolean source; its value chooses both a
                            // string and a color rather than being shown directly.
                            vmSignedState = vm.getSigned();
                        }
                        updateLiveDataRegistration(17, vmSignedState);

                        // safeUnbox turns a null Boolean into false, so a missing signed state
                        // shows R.string.signing in white; true shows R.string.signed in C_999.
                        boolean vmSignedStateSafeUnbox = ViewDataBinding.safeUnbox(vmSignedState != null ? vmSignedState.getValue() : null);
                    if((dirtyFlags & 0x3020000L) != 0) {
                        if(vmSignedStateSafeUnbox) {
                                dirtyFlags |= 0x20000000000L;
                                dirtyFlags |= 0x20000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000000L;
                                dirtyFlags |= 0x10000000000000L;
                        }
                    }

                        // The string is read through tvSign's resources, so it follows that
                        // view's current configuration.
                        vmSignedStateText = tvSign.getResources().getString(vmSignedStateSafeUnbox ? R.string.signed : R.string.signing);
                        vmSignedStateTextColor = getColorFromResource(tvSign, vmSignedStateSafeUnbox ? R.color.C_999 : R.color.white);
                }
                if ((dirtyFlags & 0x3040000L) != 0) {

                        if (vm != null) {
                            vmAnswerThree = vm.getSignInSummary();
                        }
                        updateLiveDataRegistration(18, vmAnswerThree);

                        if (vmAnswerThree != null) {
                            vmAnswerThreeValue = vmAnswerThree.getValue();
                        }
                }
                if ((dirtyFlags & 0x3080000L) != 0) {

                        if (vm != null) {
                            vmTotalPoints = vm.getLikeCount();
                        }
                        updateLiveDataRegistration(19, vmTotalPoints);

                        // The same zero test, with resources resolved from rtvAnswerOne, the view
                        // that receives them.
                        boolean vmTotalPointsIsZero = ViewDataBinding.safeUnbox(vmTotalPoints != null ? vmTotalPoints.getValue() : null) == 0;
                    if((dirtyFlags & 0x3080000L) != 0) {
                        if(vmTotalPointsIsZero) {
                                dirtyFlags |= 0x8000000L;
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                                dirtyFlags |= 0x400000000L;
                        }
                    }

                        vmTotalPointsBackground = AppCompatResources.getDrawable(rtvAnswerOne.getContext(), vmTotalPointsIsZero ? R.drawable.shape_2c7ffa_180dp : R.drawable.shape_1a2c7ffa_180dp);
                        vmTotalPointsTextColor = getColorFromResource(rtvAnswerOne, vmTotalPointsIsZero ? R.color.white : R.color.C_2C7FFA);
                }
                if ((dirtyFlags & 0x3100000L) != 0) {

                        if (vm != null) {
                            vmSignCount = vm.getUploadProgress();
                        }
                        updateLiveDataRegistration(20, vmSignCount);

                        if (vmSignCount != null) {
                            vmSignCountValue = vmSignCount.getValue();
                        }
                }
                if ((dirtyFlags & 0x3200000L) != 0) {

                        if (vm != null) {
                            vmAnswerCount = vm.getUploadCount();
                        }
                        updateLiveDataRegistration(21, vmAnswerCount);

                        // The same zero test, with resources resolved from rtvAnswerThree, the
                        // view that receives them.
                        boolean vmAnswerCountIsZero = ViewDataBinding.safeUnbox(vmAnswerCount != null ? vmAnswerCount.getValue() : null) == 0;
                    if((dirtyFlags & 0x3200000L) != 0) {
                        if(vmAnswerCountIsZero) {
                                dirtyFlags |= 0x80000000L;
                                dirtyFlags |= 0x8000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                                dirtyFlags |= 0x4000000000000L;
                        }
                    }

                        vmAnswerCountTextColor = getColorFromResource(rtvAnswerThree, vmAnswerCountIsZero ? R.color.white : R.color.C_2C7FFA);
                        vmAnswerCountBackground = AppCompatResources.getDrawable(rtvAnswerThree.getContext(), vmAnswerCountIsZero ? R.drawable.shape_2c7ffa_180dp : R.drawable.shape_1a2c7ffa_180dp);
                }
                if ((dirtyFlags & 0x3400000L) != 0) {

                        if (vm != null) {
                            vmTodayText = vm.getContinueDaysText();
                        }
                        updateLiveDataRegistration(22, vmTodayText);

                        if (vmTodayText != null) {
                            vmTodayTextValue = vmTodayText.getValue();
                        }
                }
                if ((dirtyFlags & 0x3800000L) != 0) {

                        if (vm != null) {
                            // getArticleProgress supplies the text of rtvSignDays, while
                            // getArticleCount supplies its styling.
                            vmTodayDays = vm.getArticleProgress();
                        }
                        updateLiveDataRegistration(23, vmTodayDays);

                        if (vmTodayDays != null) {
                            vmTodayDaysValue = vmTodayDays.getValue();
                        }
                }
        }
        // Each apply mask repeats the mask of the block that computed the value, so a view is
        // written only in a pass that recomputed its value; a mismatch would write a default null,
        // 0 or missing drawable instead.
        if ((dirtyFlags & 0x3000100L) != 0) {
            TextViewBindingAdapter.setText(this.tvPointsLabel, vmRuleTextValue);
        }
        if ((dirtyFlags & 0x3008000L) != 0) {
            TextViewBindingAdapter.setText(this.rtvAnswerOne, vmSignTitleValue);
        }
        // Color and background are written together from one zero test, so they always agree with
        // each other.
        if ((dirtyFlags & 0x3080000L) != 0) {
            this.rtvAnswerOne.setTextColor(vmTotalPointsTextColor);
            ViewBindingAdapter.setBackground(this.rtvAnswerOne, vmTotalPointsBackground);
        }
        if ((dirtyFlags & 0x3010000L) != 0) {
            TextViewBindingAdapter.setText(this.tvAnswerOneCount, vmSignStatusValue);
        }
        if ((dirtyFlags & 0x3000040L) != 0) {
            TextViewBindingAdapter.setText(this.rtvAnswerTwo, vmDateTextValue);
        }
        // Written separately from the text two statements up, since the text follows bit 0x40 and
        // the styling bit 0x800.
        if ((dirtyFlags & 0x3000800L) != 0) {
            this.rtvAnswerTwo.setTextColor(vmSignPointsTextColor);
            ViewBindingAdapter.setBackground(this.rtvAnswerTwo, vmSignPointsBackground);
        }
        if ((dirtyFlags & 0x3004000L) != 0) {
            TextViewBindingAdapter.setText(this.tvAnswerTwoCount, vmDetailTextValue);
        }
        if ((dirtyFlags & 0x3100000L) != 0) {
            TextViewBindingAdapter.setText(this.rtvAnswerThree, vmSignCountValue);
        }
        if ((dirtyFlags & 0x3200000L) != 0) {
            this.rtvAnswerThree.setTextColor(vmAnswerCountTextColor);
            ViewBindingAdapter.setBackground(this.rtvAnswerThree, vmAnswerCountBackground);
        }
        if ((dirtyFlags & 0x3000080L) != 0) {
            TextViewBindingAdapter.setText(this.tvAnswerThreeCount, vmAnswerTwoValue);
        }
        if ((dirtyFlags & 0x3000004L) != 0) {
            TextViewBindingAdapter.setText(this.rtvQuestionProgress, vmPointsTextValue);
        }
        // rtvQuestionProgress styling follows bit 0x1000, its text bit 0x4 above.
        if ((dirtyFlags & 0x3001000L) != 0) {
            this.rtvQuestionProgress.setTextColor(vmRuleCountTextColor);
            ViewBindingAdapter.setBackground(this.rtvQuestionProgress, vmRuleCountBackground);
        }
        if ((dirtyFlags & 0x3000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvSignLabel, vmSignLabelValue);
        }
        if ((dirtyFlags & 0x3800000L) != 0) {
            TextViewBindingAdapter.setText(this.rtvSignDays, vmTodayDaysValue);
        }
        // rtvSignDays styling follows bit 0x400, its text bit 0x800000 above.
        if ((dirtyFlags & 0x3000400L) != 0) {
            this.rtvSignDays.setTextColor(vmTodayPointsTextColor);
            ViewBindingAdapter.setBackground(this.rtvSignDays, vmTodayPointsBackground);
        }
        if ((dirtyFlags & 0x3400000L) != 0) {
            TextViewBindingAdapter.setText(this.tvSignDate, vmTodayTextValue);
        }
        if ((dirtyFlags & 0x3040000L) != 0) {
            TextViewBindingAdapter.setText(this.tvSignDaysCount, vmAnswerThreeValue);
        }
        if ((dirtyFlags & 0x3002000L) != 0) {
            TextViewBindingAdapter.setText(this.tvSignPoints, vmPromptTextValue);
        }
        if ((dirtyFlags & 0x3000008L) != 0) {
            TextViewBindingAdapter.setText(this.tvSignHint, vmAnswerTextValue);
        }
        if ((dirtyFlags & 0x3000010L) != 0) {
            TextViewBindingAdapter.setText(this.tvSignStatus, vmAnswerOneValue);
        }
        if ((dirtyFlags & 0x3000020L) != 0) {
            TextViewBindingAdapter.setText(this.rtvSignToday, vmSignDaysTextValue);
        }
        // rtvSignToday's text (bit 0x20) and styling (bit 0x1) come from different LiveData and
        // update independently of each other.
        if ((dirtyFlags & 0x3000001L) != 0) {
            this.rtvSignToday.setTextColor(vmSignedFlagTextColor);
            ViewBindingAdapter.setBackground(this.rtvSignToday, vmSignedFlagBackground);
        }
        if ((dirtyFlags & 0x3000200L) != 0) {
            TextViewBindingAdapter.setText(this.tvSignTotal, vmSignHintValue);
        }
        // Both writes happen together, after every other view has been written.
        if ((dirtyFlags & 0x3020000L) != 0) {
            // tvSign gets both its text and its color from getSignedState, so the two never
            // disagree.
            TextViewBindingAdapter.setText(this.tvSign, vmSignedStateText);
            this.tvSign.setTextColor(vmSignedStateTextColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
