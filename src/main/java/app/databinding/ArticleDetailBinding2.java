/*
 * Binds an article detail screen's views to an ArticleDetailBean and a DetailOptVM, and hands the
 * DetailOptVM to a nested DetailOptBinding for an included layout. Each setter stores its
 * variable, raises a bit in mDirtyFlags and requests a rebind. executeBindings then takes a
 * snapshot of those bits, clears them, and refreshes only the view groups whose bits are set. The
 * follow state comes from a LiveData<Boolean> on the DetailOptVM, registered as observed field 0,
 * so a change to it comes back through onFieldChange and sets bit 0x1. The nested binding is
 * invalidated, queried and executed alongside this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnorix.R;
import com.garnorix.bean.ArticleDetailBean;
import com.garnorix.viewmodels.activity.ArticleDetailVM;
import com.garnorix.viewmodels.others.DetailOptVM;

public class ArticleDetailBinding2 extends ArticleDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are eleven binding slots. Slot 1, the footer layout, contains the qa_bot_opt
        // include, and its binding is placed in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"qa_bot_opt"},
            new int[] {8},
            new int[] {R.layout.qa_bot_opt});
        // Views found by id rather than by tag go in slots 9 and 10, which the constructor passes
        // to the superclass as the two RecyclerViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvFile, 9);
        sViewsWithIds.put(R.id.rep_recy, 10);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView contentText;
    @NonNull
    public final com.ruffian.library.widget.RTextView attentionButton;
    @NonNull
    public final android.widget.TextView nickNameText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final DetailOptBinding botOptBinding;
    @NonNull
    public final android.widget.LinearLayout footerLayout;
    @NonNull
    public final android.widget.LinearLayout headerLayout2;

    public ArticleDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into an 11-element array indexed by slot, then delegates to the
        // array constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ArticleDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 1 passed to the superclass is the number of observable fields this binding watches,
        // matching the single LiveData registered at local field 0 in executeBindings.
        super(bindingComponent, root, 1
            , (com.garnorix.ui.view.CircleImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        this.avatarView.setTag(null);
        this.headerLayout2 = (android.widget.LinearLayout) bindings[0];
        this.headerLayout2.setTag(null);
        this.footerLayout = (android.widget.LinearLayout) bindings[1];
        this.footerLayout.setTag(null);
        this.botOptBinding = (DetailOptBinding) bindings[8];
        // Registers the included binding as a child, so its rebinds are driven from this binding.
        setContainedBinding(this.botOptBinding);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.nickNameText = (android.widget.TextView) bindings[5];
        this.nickNameText.setTag(null);
        this.attentionButton = (com.ruffian.library.widget.RTextView) bindings[6];
        this.attentionButton.setTag(null);
        this.contentText = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.contentText.setTag(null);
        this.llFocus.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 0x10 rather than ORing it in; every mask in executeBindings
            // includes 0x10, so every view group is refreshed.
            mDirtyFlags = 0x10L;
        }
        // The included layout is invalidated as well, because its flags are kept separately from
        // mDirtyFlags.
        botOptBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included one still has dirty flags.
        if (botOptBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps variable ids to setters: 7 goes to setArticleDetailVm, 2 to setDetailOptVM and 1 to
     * setArticleDetail. Any other id returns false so the caller knows it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setArticleDetailVm((ArticleDetailVM) variable);
        }
        else if (2 == variableId) {
            setDetailOptVM((DetailOptVM) variable);
        }
        else if (1 == variableId) {
            setArticleDetail((ArticleDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailOptVM(@Nullable DetailOptVM DetailOptVM) {
        this.mDetailOptVM = DetailOptVM;
        synchronized(this) {
            // Bit 0x4 makes executeBindings re-read the follow state and the click action, and
            // pass the view model on to the included binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setArticleDetail(@Nullable ArticleDetailBean ArticleDetail) {
        this.mArticleDetail = ArticleDetail;
        synchronized(this) {
            // Bit 0x8 only triggers the avatar, text and header-visibility block, whose mask is
            // 0x18.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to the included binding too, so its LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        botOptBinding.setLifecycleOwner(lifecycleOwner);
    }
    public void setArticleDetailVm(@Nullable ArticleDetailVM Vm) {
    }
    public final boolean onChangeIsAttentionData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsAttentionData, int fieldId) {
        // Only fieldId 0 counts: it sets bit 0x1 and returns true, which asks for a rebind. Any
        // other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the follow-state LiveData registered in executeBindings. No other local
        // field exists, so every other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIsAttentionData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorChoose = 0;
        java.lang.String stringAttentionButtonAndroidStringPrepareAttentionStringAttentionButtonAndroidStringReadOnly = null;
        com.garnorix.viewmodels.others.DetailOptVM detailOptVM = this.mDetailOptVM;
        boolean androidxDatabindingViewDataBindingSafeUnboxTarget = false;
        int articleDetailTypeInteger1 = 0;
        app.binding.adapter.OnClickAction attentionClickAction = null;
        com.garnorix.bean.ArticleDetailBean articleDetail = this.mArticleDetail;
        java.lang.String articleDetailContent = null;
        java.lang.String articleDetailPhoto = null;
        java.lang.String articleDetailNickName = null;
        java.lang.String articleDetailTitle = null;
        boolean articleDetailTypeInteger11 = false;
        int articleDetailTypeInteger = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> detailOptVMIsAttentionData = null;
        java.lang.Boolean isAttentionDataValue = null;

        // Mask 0x15 covers a LiveData change (0x1), a new DetailOptVM (0x4) and a full rebind
        // (0x10). For example, after only setArticleDetail the snapshot is 0x8, and 0x8 & 0x15 is
        // 0, so this block and the button-text update are both skipped.
        if ((dirtyFlags & 0x15L) != 0) {


                if (detailOptVM != null) {
                    detailOptVMIsAttentionData = detailOptVM.isFouc();
                }
            // Registration happens again on every pass, so swapping the DetailOptVM moves the
            // observer to the new LiveData; a null view model passes null here.
            updateLiveDataRegistration(0, detailOptVMIsAttentionData);


            if (detailOptVMIsAttentionData != null) {
                isAttentionDataValue = detailOptVMIsAttentionData.getValue();
            }


                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value shows the not-followed state.
                androidxDatabindingViewDataBindingSafeUnboxTarget = androidx.databinding.ViewDataBinding.safeUnbox(isAttentionDataValue);
            if((dirtyFlags & 0x15L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxTarget) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // Followed shows the C_BBB color with the concerned string; not followed shows
                // C_2C7FFA with prepare_attention. Both are read through the button's resources.
                colorChoose = androidx.databinding.ViewDataBinding.safeUnbox(isAttentionDataValue) ? getColorFromResource(attentionButton, R.color.C_BBB) : getColorFromResource(attentionButton, R.color.C_2C7FFA);
                stringAttentionButtonAndroidStringPrepareAttentionStringAttentionButtonAndroidStringReadOnly = androidx.databinding.ViewDataBinding.safeUnbox(isAttentionDataValue) ? attentionButton.getResources().getString(R.string.concerned) : attentionButton.getResources().getString(R.string.prepare_attention);
            // The click action depends only on the view model, so a change that touches only the
            // LiveData (0x1) skips fetching it again.
            if ((dirtyFlags & 0x14L) != 0) {
                if(detailOptVM != null) {
                    attentionClickAction = detailOptVM.getRefreshAction();
                }
            }
        }
        // Mask 0x18 means a new ArticleDetailBean (0x8) or a full rebind (0x10). With a null bean,
        // every string stays null and the type stays 0.
        if ((dirtyFlags & 0x18L) != 0) {



                if (articleDetail != null) {
                    articleDetailContent = articleDetail.getContent();
                    articleDetailPhoto = articleDetail.getPhoto();
                    articleDetailNickName = articleDetail.getNickName();
                    articleDetailTitle = articleDetail.getTitle();
                    articleDetailTypeInteger1 = articleDetail.getType();
                }


                // Type 1 gives true and visibility 8, which hides llFocus. Type 2, or a null bean
                // whose type stays 0, gives 0 and shows it.
                articleDetailTypeInteger11 = (articleDetailTypeInteger1) == (1);
            if((dirtyFlags & 0x18L) != 0) {
                if(articleDetailTypeInteger11) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // type 1 hides the header (8 == View.GONE)
                articleDetailTypeInteger = ((articleDetailTypeInteger11)) ? (8) : (0);
        }

        if ((dirtyFlags & 0x18L) != 0) {

            // The avatar, title, nickname and HTML content go through binding adapters. The follow
            // button's visibility is decided from the whole bean rather than from a single field.
            app.binding.adapter.ImageLoadUtils.avatarUrl(this.avatarView, articleDetailPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, articleDetailTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, articleDetailNickName);
            app.binding.adapter.DetailViewBinder.bindVisibility(this.attentionButton, articleDetail);
            app.binding.adapter.DetailViewBinder.setHtmlText(this.contentText, articleDetailContent);
            this.llFocus.setVisibility(articleDetailTypeInteger);
        }
        // Runs on a new DetailOptVM or a full rebind. It hands the view model to the included
        // layout and attaches the refresh action as the follow button's click handler, even when
        // that action is null.
        if ((dirtyFlags & 0x14L) != 0) {

            this.botOptBinding.setDetailOpt(detailOptVM);
            app.binding.adapter.ViewClickUtils.bindDebouncedClick(this.attentionButton, attentionClickAction);
        }
        // The follow button's text and color refresh whenever the follow state could have changed.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attentionButton, stringAttentionButtonAndroidStringPrepareAttentionStringAttentionButtonAndroidStringReadOnly);
            this.attentionButton.setTextColor(colorChoose);
        }
        // Flushes the included binding's pending changes in the same pass, so both layouts show
        // matching state.
        executeBindingsOn(botOptBinding);
    }
    // dirty flags: 0x1 attention state, 0x4 detailOptVM, 0x8 articleDetail, 0x10 rebind all
    public long mDirtyFlags = -1L;
}
