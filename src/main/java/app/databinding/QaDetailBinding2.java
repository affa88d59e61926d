/*
 * Binds the question detail screen. A QaDetailBean fills the title, nickname, avatar, description,
 * tag flow, reward and option layout visibility. A DetailOptVM drives the follow button's text,
 * colour and click action and is also passed to the included bottom bar binding. setQaDetail and
 * setDetailOpt store their value, set a dirty bit and request a rebind. The followState LiveData
 * is registered as local field 0, so its changes return through onFieldChange as bit 1.
 * executeBindings copies the bits, derives values only for groups whose bits are set, applies them
 * and then runs the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapter.DetailViewBinder;
import app.binding.adapter.OnClickAction;
import app.binding.adapter.QaViewBinder;
import app.binding.adapter.ViewClickUtils;

import com.ruffian.library.widget.RTextView;
import com.garnorix.R;
import com.garnorix.bean.QaDetailBean;
import com.garnorix.ui.view.CircleImageView;
import com.garnorix.ui.view.MyFlowLayout;
import com.garnorix.viewmodels.activity.QaDetailVM;
import com.garnorix.viewmodels.others.DetailOptVM;

public class QaDetailBinding2 extends QaDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The included layout sits inside slot 1, and its binding occupies slot 10 of the bindings
        // array.
        sIncludes.setIncludes(1, new String[] {"qa_bot_opt"}, new int[] {10}, new int[] {R.layout.qa_bot_opt});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 11);
        sViewsWithIds.put(R.id.tv_answer, 12);
        sViewsWithIds.put(R.id.img_recy, 13);
        sViewsWithIds.put(R.id.rep_recy, 14);
    }

    public final LinearLayout mboundView0;
    public final LinearLayout mboundView1;
    public final DetailOptBinding includedQaBotOpt;
    public final TextView qaTitle;
    public final TextView qaNickName;
    public final RTextView qaAnswer;
    public final AppCompatTextView qaDescription;
    public final MyFlowLayout qaTagFlow;
    public final TextView qaReward;
    /**
     * Bit layout: 1 followState value, 4 detailOpt, 8 qaDetail, 16 full invalidate. Bits 32 and
     * above are only set on the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;

    public QaDetailBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover indices 0 to 14: 11 to 14 come from the id table and 10 is the
        // included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public QaDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable local field, the followState LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1, (CircleImageView) bindings[4], (android.widget.ImageView) bindings[11], (RecyclerView) bindings[13], (RelativeLayout) bindings[3], (RecyclerView) bindings[14], (TextView) bindings[12]);
        this.avatarView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.includedQaBotOpt = (DetailOptBinding) bindings[10];
        // Registering the included binding as contained lets this binding's lifecycle owner and
        // pending checks reach it.
        setContainedBinding(this.includedQaBotOpt);
        this.qaTitle = (TextView) bindings[2];
        this.qaTitle.setTag(null);
        this.qaNickName = (TextView) bindings[5];
        this.qaNickName.setTag(null);
        this.qaAnswer = (RTextView) bindings[6];
        this.qaAnswer.setTag(null);
        this.qaDescription = (AppCompatTextView) bindings[7];
        this.qaDescription.setTag(null);
        this.qaTagFlow = (MyFlowLayout) bindings[8];
        this.qaTagFlow.setTag(null);
        this.qaReward = (TextView) bindings[9];
        this.qaReward.setTag(null);
        this.optionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included bar counts as well, so pending work there keeps this binding reported as
        // pending.
        if (includedQaBotOpt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        // Invalidating the included binding too makes a full rebind cover the bottom bar.
        includedQaBotOpt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOptVmLiveData((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeOptVmLiveData(MutableLiveData<Boolean> OptVmLiveData, int fieldId) {
        // fieldId 0 is a change of the LiveData's value. Bit 1 then selects the follow group (mask
        // 21) on the next pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData registrations deliver updates only once a lifecycle owner is set, so the
        // included binding receives the same owner.
        includedQaBotOpt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 1 are the same ids that setDetailOpt and setQaDetail pass to
        // notifyPropertyChanged.
        if (7 == variableId) {
            setVm((QaDetailVM) variable);
        }
        else if (2 == variableId) {
            setDetailOpt((DetailOptVM) variable);
        }
        else if (1 == variableId) {
            setQaDetail((QaDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable QaDetailVM Vm) {
    }
    @Override
    public void setQaDetail(@Nullable QaDetailBean QaDetail) {
        this.qaDetail = QaDetail;
        synchronized(this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setDetailOpt(@Nullable DetailOptVM DetailOpt) {
        this.detailOpt = DetailOpt;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean DetailOptVmFollowStateGetValue = null;
        String qaNickNameRootViewAndroidStringAnonymous = null;
        OnClickAction optVmCliskaction = null;
        DetailOptVM DetailOptVm = this.detailOpt;
        QaDetailBean QaDetailBean = this.qaDetail;
        LiveData<Boolean> DetailOptVmFollowState = null;
        boolean DetailOptVmFollowStateGetValueBoolean = false;
        boolean qaDetailAnonymousFlag1 = false;
        int qaAnswerAndroidColorC_BBBC_2C7FFA = 0;
        int qaDetailFromyType = 0;
        String qaDetailTitle = null;
        String qaAnswerAndroidStringConcernedQaAnswerAndroidStringPrepareAttention = null;
        String qaDescription = null;
        String qaDetailNickName = null;
        boolean qaNickNameRootViewAndroidStringAnonymousInt1 = false;
        boolean qaDetailFromyTypeInt0qaAnswerQaAnswerQaAnswerInt1qaAnswerInt0 = false;
        String qaTagsList = null;
        int optionLayoutVisibility = 0;
        // Mask 21 (16 + 4 + 1) reruns this group on a full invalidate, a new detailOpt or a
        // followState change. Example: a followState update alone leaves flags at 1, and 1 & 21 is
        // 1.
        if ((dirtyFlags & 21L) != 0) {
            if (DetailOptVm != null) {
                // read detailOpt.followState
                DetailOptVmFollowState = DetailOptVm.isFouc();
            }
            // Registering again on each pass moves the observer to whichever LiveData detailOpt
            // now returns, or drops it when that is null.
            updateLiveDataRegistration(0, DetailOptVmFollowState);
            if (DetailOptVmFollowState != null) {
                // read detailOpt.followState.getValue()
                DetailOptVmFollowStateGetValue = DetailOptVmFollowState.getValue();
            }
            // A null detailOpt, LiveData or value unboxes to false, which selects the not-followed
            // text and colour.
            DetailOptVmFollowStateGetValueBoolean = safeUnbox(DetailOptVmFollowStateGetValue);
            if((dirtyFlags & 21L) != 0) {
                if(DetailOptVmFollowStateGetValueBoolean) {
                        dirtyFlags |= 1024L;
                        dirtyFlags |= 4096L;
                }
                else {
                        dirtyFlags |= 512L;
                        dirtyFlags |= 2048L;
                }
            }


                // followed: C_BBB, otherwise C_2C7FFA
            qaAnswerAndroidColorC_BBBC_2C7FFA = DetailOptVmFollowStateGetValueBoolean ? getColorFromResource(qaAnswer, R.color.C_BBB) : getColorFromResource(qaAnswer, R.color.C_2C7FFA);


                // followed: concerned, otherwise prepare_attention
            qaAnswerAndroidStringConcernedQaAnswerAndroidStringPrepareAttention = DetailOptVmFollowStateGetValueBoolean ? qaAnswer.getResources().getString(R.string.concerned) : qaAnswer.getResources().getString(R.string.prepare_attention);
            // The refresh action depends only on detailOpt, so a followState change alone (1 & 20
            // = 0) does not read it again.
            if ((dirtyFlags & 20L) != 0) {
                if (DetailOptVm != null) {
                    // read detailOpt.refreshAction
                    optVmCliskaction = DetailOptVm.getRefreshAction();
                }
            }
        }
        // Mask 24 (16 + 8) reruns this group on a full invalidate or a new qaDetail. A null bean
        // leaves every field at its default, so anonymous is false and fromyType is 0.
        if ((dirtyFlags & 24L) != 0) {
            if (QaDetailBean != null) {
                // read qaDetail.tagsList
                qaTagsList = QaDetailBean.getTagValues();
                // read qaDetail.description
                qaDescription = QaDetailBean.getDescription();
                // read qaDetail.title
                qaDetailTitle = QaDetailBean.getTitle();
                // read qaDetail.anonymousFlag
                qaDetailAnonymousFlag1 = (QaDetailBean.getAnonymousFlag()) == (1);
                // read qaDetail.fromyType
                qaDetailFromyType = QaDetailBean.getFromyType();
            }
            qaNickNameRootViewAndroidStringAnonymousInt1 = (qaDetailAnonymousFlag1) ? (true) : (false);
            qaDetailFromyTypeInt0qaAnswerQaAnswerQaAnswerInt1qaAnswerInt0 = (qaDetailFromyType) == (1);
            if((dirtyFlags & 24L) != 0) {
                // The local bits record which branch was taken, 64 for anonymous and 32 for named.
                // Only bit 32 is tested below, to decide whether the nickname is read.
                if(qaNickNameRootViewAndroidStringAnonymousInt1) {
                        dirtyFlags |= 64L;
                }
                else {
                        dirtyFlags |= 32L;
                }
            }
            if((dirtyFlags & 24L) != 0) {
                if(qaDetailFromyTypeInt0qaAnswerQaAnswerQaAnswerInt1qaAnswerInt0) {
                        dirtyFlags |= 256L;
                }
                else {
                        dirtyFlags |= 128L;
                }
            }


                // (qaDetail.fromyType) == (1) hides the option layout
            optionLayoutVisibility = qaDetailFromyTypeInt0qaAnswerQaAnswerQaAnswerInt1qaAnswerInt0 ? 8 : 0;
        }
        // Example: anonymousFlag 0 sets bit 32, so getNickName is called. anonymousFlag 1 sets 64
        // instead, and the nickname stays null because the label replaces it.
        if ((dirtyFlags & 32L) != 0) {
            if (QaDetailBean != null) {
                // read qaDetail.nickName
                qaDetailNickName = QaDetailBean.getNickName();
            }
        }
        if ((dirtyFlags & 24L) != 0) {
            // anonymous questions show a fixed label instead of the nickname
            qaNickNameRootViewAndroidStringAnonymous = qaNickNameRootViewAndroidStringAnonymousInt1 ? "匿名" : qaDetailNickName;
        }
        // All these views depend only on qaDetail, so they share mask 24; the adapters receive the
        // whole bean even when it is null. Visibility 8 is View.GONE and 0 is View.VISIBLE.
        if ((dirtyFlags & 24L) != 0) {
            DetailViewBinder.loadAvatar(this.avatarView, QaDetailBean);
            TextViewBindingAdapter.setText(this.qaTitle, qaDetailTitle);
            TextViewBindingAdapter.setText(this.qaNickName, qaNickNameRootViewAndroidStringAnonymous);
            DetailViewBinder.bindVisibility(this.qaAnswer, QaDetailBean);
            app.binding.adapter.DetailViewBinder.setHtmlText(this.qaDescription, qaDescription);
            app.binding.adapter.QaViewBinder.addSmallTagsFromText(this.qaTagFlow, qaTagsList);
            DetailViewBinder.bindReward(this.qaReward, QaDetailBean);
            this.optionLayout.setVisibility(optionLayoutVisibility);
        }
        if ((dirtyFlags & 20L) != 0) {
            // The included binding receives the same detailOpt, and executeBindingsOn at the end
            // applies its pending work.
            this.includedQaBotOpt.setDetailOpt(DetailOptVm);
            // read detailOpt.refreshAction
            ViewClickUtils.bindDebouncedClick(qaAnswer, optVmCliskaction);
        }
        // Text and colour follow mask 21, so a followState change alone repaints the button
        // without touching the views driven by the bean.
        if ((dirtyFlags & 21L) != 0) {
            TextViewBindingAdapter.setText(qaAnswer, qaAnswerAndroidStringConcernedQaAnswerAndroidStringPrepareAttention);
            this.qaAnswer.setTextColor(qaAnswerAndroidColorC_BBBC_2C7FFA);
        }
        // Runs the included binding's pending work after this binding's, so the detailOpt set
        // above takes effect in the same pass.
        executeBindingsOn(this.includedQaBotOpt);
    }
}
