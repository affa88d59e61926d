/*
 * Binds a profile-style page: avatar, name, intro and tags from a UserBean, three counts from a
 * PerStatiBean, and the follow button plus two tab styles from three LiveData values on a
 * PerHomeVM. Each setter stores its value, ORs in its dirty bit and requests a rebind, while
 * onFieldChange marks a LiveData bit when an observed value changes. executeBindings takes and
 * clears the bits under the lock, recomputes only the values whose bits are set, re-registers
 * LiveData observers when the view model may have changed, and writes just those views. Bit 0x40,
 * set by invalidateAll, is part of every mask, so it forces a full pass.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.flexbox.FlexboxLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.garnorix.R;
import com.garnorix.bean.PerStatiBean;
import com.garnorix.bean.UserBean;
import com.garnorix.ui.view.CircleImageView;
import com.garnorix.ui.view.MyFlowLayout;
import com.garnorix.viewmodels.activity.PerHomeVM;

import app.binding.adapter.ImageLoadUtils;
import app.binding.adapter.OnClickAction;
import app.binding.adapter.QaViewBinder;
import app.binding.adapter.ViewClickUtils;

public class PerHomeBinding extends UserHomeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views start at slot 13; slots 0 to 12 are the root and the views bound by
        // expressions.
        sViewsWithIds.put(R.id.img_back, 13);
        sViewsWithIds.put(R.id.llShare, 14);
        sViewsWithIds.put(R.id.tv_shared, 15);
        sViewsWithIds.put(R.id.per_home, 16);
        sViewsWithIds.put(R.id.flexboxLayout_1, 17);
        sViewsWithIds.put(R.id.fouc_layout, 18);
        sViewsWithIds.put(R.id.my_fans, 19);
        sViewsWithIds.put(R.id.vis_layout, 20);
        sViewsWithIds.put(R.id.pager, 21);
    }
    /**
     * Bound views kept by this class rather than the parent; the constructor takes them from slots
     * 0, 11, 12, 2, 3, 4, 6, 7 and 8.
     */
    public final LinearLayout mboundView0;
    public final RImageView ivVerified;
    public final RImageView ivVip;
    public final TextView nickNameText;
    public final TextView tvIntro;
    public final MyFlowLayout goodFieldLayout;
    public final TextView tvAnswerCount;
    public final TextView tvFansCount;
    public final TextView tvVisitorCount;

    public PerHomeBinding(DataBindingComponent bindingComponent, View root) {
        // 22 slots: 13 tagged views plus nine id-only ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public PerHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData observer slots: 0 for the visibility value, 1 for the
        // focused value, 2 for the page number.
        super(bindingComponent, root, 3
            , (FlexboxLayout) bindings[17]
            , (LinearLayout) bindings[18]
            , (CircleImageView) bindings[1]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[19]
            , (ViewPager2) bindings[21]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[10]
            , (RTextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[20]
            );
        // Tags on the bound views are cleared once mapBindings has found them; avatarImage, tvDy,
        // tvFouc and tvQa are inherited from the parent.
        this.avatarImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivVerified = (RImageView) bindings[11];
        this.ivVerified.setTag(null);
        this.ivVip = (RImageView) bindings[12];
        this.ivVip.setTag(null);
        this.nickNameText = (TextView) bindings[2];
        this.nickNameText.setTag(null);
        this.tvIntro = (TextView) bindings[3];
        this.tvIntro.setTag(null);
        this.goodFieldLayout = (MyFlowLayout) bindings[4];
        this.goodFieldLayout.setTag(null);
        this.tvAnswerCount = (TextView) bindings[6];
        this.tvAnswerCount.setTag(null);
        this.tvFansCount = (TextView) bindings[7];
        this.tvFansCount.setTag(null);
        this.tvVisitorCount = (TextView) bindings[8];
        this.tvVisitorCount.setTag(null);
        this.tvDy.setTag(null);
        this.tvFouc.setTag(null);
        this.tvQa.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is included in every mask tested in executeBindings, so this one bit
                // recomputes and rewrites every bound view.
                mDirtyFlags = 0x40L;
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
        // Each id matches the number the matching setter passes to notifyPropertyChanged: 7 view
        // model, 6 user, 4 stats.
        if (7 == variableId) {
            setPerHomeVM((PerHomeVM) variable);
        }
        else if (6 == variableId) {
            setUser((UserBean) variable);
        }
        else if (4 == variableId) {
            setStats((PerStatiBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStats(PerStatiBean Stats) {
        // Storing before setting the bit means the next executeBindings reads the new stats; 0x20
        // selects only the three count views.
        this.mStats = Stats;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setUser(UserBean User) {
        // 0x10 reaches only the avatar, name, intro and tag views, through the 0x50 mask.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so each cast matches the
        // LiveData registered there; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmVisible((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeVmFocused((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeVmPageNum((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its own bit so executeBindings can redo just the values fed by that
     * LiveData.
     */
    public final boolean onChangeVmVisible(androidx.lifecycle.MutableLiveData<Boolean> vmVisible, int fieldId) {
        // Field id 0 means the whole value changed; returning true tells the framework a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeVmFocused(androidx.lifecycle.MutableLiveData<Boolean> vmFocused, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 feeds the 0x4a mask, so only tvFouc's text and color are recomputed.
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeVmPageNum(androidx.lifecycle.MutableLiveData<Integer> vmPageNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 feeds the 0x4c mask, restyling ivVerified, ivVip, tvDy and tvQa.
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    public void setPerHomeVM(PerHomeVM PerHomeVM) {
        // 0x8 is in every view-model mask, so a new view model re-reads all three LiveData,
        // re-registers their observers and re-reads the click listener.
        this.mVm = PerHomeVM;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    // dirty bits: 0x1 vm visible, 0x2 vm focused, 0x4 vm page number, 0x8 vm, 0x10 user, 0x20 stats
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are read and zeroed in one locked step; a change arriving while views are
        // written sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PerHomeVM vm = this.mVm;
        UserBean user = mUser;
        PerStatiBean stats = mStats;
        int nameTextColor;
        float countLabelTextSize;
        int verifiedVisibility;
        int vipVisibility;
        int countLabelTextColor;
        float nameTextSize;
        OnClickAction followClick;
        int followVisibility;
        int followTextColor;
        String followText;
        // 0x4f is any view-model bit or the full-refresh bit; with none set, every view-model
        // value keeps its placeholder and none of those views is written.
        if ((dirtyFlags & 0x4fL) != 0) {
            // 0x49: the visible value changed, the view model changed, or a full refresh.
            long visibleFlags = dirtyFlags & 0x49L;
            if (visibleFlags != 0) {
                LiveData vmVisible;
                if (vm != null) {
                    vmVisible = vm.getFocusPending();
                } else {
                    vmVisible = null;
                }
                // Registration moves the observer to the current LiveData, or drops it when vm is
                // null, so later changes arrive at onFieldChange slot 0.
                updateLiveDataRegistration(0, vmVisible);
                // safeUnbox turns a null LiveData or a null value into false, which hides tvFouc.
                boolean visible = ViewDataBinding.safeUnbox(vmVisible != null ? (Boolean) vmVisible.getValue() : null);
                if (visibleFlags != 0) {
                    dirtyFlags |= visible ? 1024L : 512L;
                }
                if (!visible) {
                    // 8 is View.GONE and 0 is View.VISIBLE.
                    followVisibility = 8;
                } else {
                    followVisibility = 0;
                }
            } else {
                // Placeholder only: tvFouc's visibility is written under the same 0x49 mask, so
                // this value is never applied.
                followVisibility = 0;
            }
            long focusedFlags = dirtyFlags & 0x4aL;
            boolean pageIsOne = true;
            if (focusedFlags != 0) {
                LiveData vmFocused;
                if (vm != null) {
                    vmFocused = vm.isFouc();
                } else {
                    vmFocused = null;
                }
                updateLiveDataRegistration(1, vmFocused);
                // Example: focused true gives white text and R.string.cancel_concerned; false or
                // null gives C_2C7FFA and R.string.prepare_attention.
                boolean focused = ViewDataBinding.safeUnbox(vmFocused != null ? (Boolean) vmFocused.getValue() : null);
                if (focusedFlags != 0) {
                    long flagsWithText;
                    long colorFlag;
                    if (focused) {
                        flagsWithText = dirtyFlags | 0x100000L;
                        colorFlag = 4194304L;
                    } else {
                        flagsWithText = dirtyFlags | 0x80000L;
                        colorFlag = 2097152L;
                    }
                    dirtyFlags = flagsWithText | colorFlag;
                }
                if (focused) {
                    followTextColor = ViewDataBinding.getColorFromResource(tvFouc, R.color.white);
                } else {
                    followTextColor = ViewDataBinding.getColorFromResource(tvFouc, R.color.C_2C7FFA);
                }
                followText = tvFouc.getResources()
                        .getString(focused ? R.string.cancel_concerned
                        : R.string.prepare_attention);
            } else {
                // These defaults are never written, since tvFouc's text and color are set only
                // under the same 0x4a mask.
                followText = null;
                followTextColor = 0;
            }
            long pageFlags = dirtyFlags & 0x4cL;
            if (pageFlags != 0) {
                LiveData vmPageNum;
                if (vm != null) {
                    vmPageNum = vm.getPageNum();
                } else {
                    vmPageNum = null;
                }
                updateLiveDataRegistration(2, vmPageNum);
                // A null page value unboxes to 0, so it takes the not-page-one styling, the same
                // as page 2.
                int pageNum = ViewDataBinding.safeUnbox(vmPageNum != null ? (Integer) vmPageNum.getValue() : null);
                boolean pageNotOne;
                if (pageNum != 1) {
                    pageNotOne = true;
                } else {
                    pageNotOne = false;
                }
                // pageIsOne is the inverse of pageNotOne and is only read inside this branch.
                if (pageNum != 1) {
                    pageIsOne = false;
                }
                if (pageFlags != 0) {
                    long flagsWithBits;
                    long extraFlag;
                    if (pageNotOne) {
                        flagsWithBits = dirtyFlags | 0x100L | 0x1000L;
                        extraFlag = 16384L;
                    } else {
                        flagsWithBits = dirtyFlags | 0x80L | 0x800L;
                        extraFlag = 8192L;
                    }
                    dirtyFlags = flagsWithBits | extraFlag;
                }
                // The bits just ORed in leave the 0x4c part of dirtyFlags unchanged, so this test
                // matches pageFlags.
                if ((dirtyFlags & 0x4cL) != 0) {
                    long flagsWithBits;
                    long extraFlag;
                    if (pageIsOne) {
                        flagsWithBits = dirtyFlags | 0x10000L | 0x40000L;
                        extraFlag = 16777216L;
                    } else {
                        flagsWithBits = dirtyFlags | 0x8000L | 0x20000L;
                        extraFlag = 8388608L;
                    }
                    dirtyFlags = flagsWithBits | extraFlag;
                }
                // The two styles are exact opposites. On page one, ivVerified is shown and the
                // count label is black at sp_16. On any other page, ivVip is shown and tvDy is
                // black at sp_16. The inactive one gets C_999 at sp_15.
                vipVisibility = pageNotOne ? 0 : 8;
                Resources resources = tvDy.getResources();
                nameTextSize = pageNotOne ? resources.getDimension(R.dimen.sp_16)
                        : resources.getDimension(R.dimen.sp_15);
                nameTextColor = pageNotOne ? ViewDataBinding.getColorFromResource(tvDy, R.color.text_black)
                        : ViewDataBinding.getColorFromResource(tvDy, R.color.C_999);
                countLabelTextColor = pageIsOne ? ViewDataBinding.getColorFromResource(tvQa, R.color.text_black)
                        : ViewDataBinding.getColorFromResource(tvQa, R.color.C_999);
                countLabelTextSize = pageIsOne ? tvQa.getResources().getDimension(R.dimen.sp_16)
                        : tvQa.getResources().getDimension(R.dimen.sp_15);
                verifiedVisibility = pageIsOne ? 0 : 8;
            } else {
                // Placeholders; the styling views are written only under the same 0x4c mask.
                countLabelTextColor = 0;
                nameTextColor = 0;
                countLabelTextSize = 0.0F;
                verifiedVisibility = 0;
                nameTextSize = 0.0F;
                vipVisibility = 0;
            }
            // The listener comes from a plain getter, not LiveData, so it is re-read only when the
            // view model itself changes or on a full refresh.
            if ((dirtyFlags & 0x48L) != 0 && vm != null) {
                followClick = vm.getFocusListener();
            } else {
                followClick = null;
            }
        } else {
            followClick = null;
            followText = null;
            vipVisibility = 0;
            nameTextSize = 0.0F;
            countLabelTextColor = 0;
            followVisibility = 0;
            nameTextColor = 0;
            followTextColor = 0;
            countLabelTextSize = 0.0F;
            verifiedVisibility = 0;
        }
        // 0x50 is the user bit or the full-refresh bit.
        long userFlags = dirtyFlags & 0x50L;
        String introduce;
        String nickName;
        String photo;
        String goodField;
        // With the bit set but no user, all four values stay null and are still passed to the
        // setters below.
        if (userFlags != 0 && user != null) {
            photo = user.getPhoto();
            nickName = user.getNickName();
            goodField = user.getGoodField();
            introduce = user.getIntroduce();
        } else {
            nickName = null;
            introduce = null;
            photo = null;
            goodField = null;
        }
        // 0x60 is the stats bit or the full-refresh bit; a null stats object sends null to all
        // three count views.
        long statsFlags = dirtyFlags & 0x60L;
        String visitorCount;
        String answerCount;
        String fansCount;
        if (statsFlags != 0 && stats != null) {
            fansCount = stats.getFansCount();
            answerCount = stats.getAnswerCount();
            visitorCount = stats.getVisitorCount();
        } else {
            answerCount = null;
            visitorCount = null;
            fansCount = null;
        }
        if (userFlags != 0) {
            // These writes happen only when the user bit or full refresh is set, leaving these
            // views untouched on LiveData changes.
            ImageLoadUtils.setRoundImage(this.avatarImage, photo);
            TextViewBindingAdapter.setText(this.nickNameText, nickName);
            TextViewBindingAdapter.setText(this.tvIntro, introduce);
            QaViewBinder.addSmallTagsFromText(this.goodFieldLayout, goodField);
        }
        // All six styling writes share one mask, so the two tabs and the two badges always change
        // together.
        if ((dirtyFlags & 0x4cL) != 0) {
            this.ivVerified.setVisibility(verifiedVisibility);
            this.ivVip.setVisibility(vipVisibility);
            this.tvDy.setTextColor(nameTextColor);
            TextViewBindingAdapter.setTextSize(this.tvDy, nameTextSize);
            this.tvQa.setTextColor(countLabelTextColor);
            TextViewBindingAdapter.setTextSize(this.tvQa, countLabelTextSize);
        }
        if (statsFlags != 0) {
            TextViewBindingAdapter.setText(this.tvAnswerCount, answerCount);
            TextViewBindingAdapter.setText(this.tvFansCount, fansCount);
            TextViewBindingAdapter.setText(this.tvVisitorCount, visitorCount);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // Text and color are set together from the same focused value, so they never disagree.
            TextViewBindingAdapter.setText(this.tvFouc, followText);
            this.tvFouc.setTextColor(followTextColor);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // When vm is null, followClick is null and is passed on as is.
            ViewClickUtils.bindDebouncedClick(this.tvFouc, followClick);
        }
        // Visibility is applied last, after the text, color and click of tvFouc.
        if ((dirtyFlags & 0x49L) != 0) {
            // Visibility uses 0x49, the visible value's mask, so a focused or page change never
            // re-hides or re-shows tvFouc.
            this.tvFouc.setVisibility(followVisibility);
        }
    }
    /**
     * Starts as all ones; the constructor's invalidateAll then sets just 0x40.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
