/*
 * Binds a detail-page action bar to a DetailOptVM. Eight LiveData values drive a status text's
 * visibility, two icon drawables, the visibility of three icons and their parent views and of the
 * inherited llRoot, and the title text. Five reusable click listeners forward taps to view-model
 * methods. Each LiveData has a local field id 0 to 7 and a matching dirty bit 0x1 to 0x80, while
 * setDetailOpt sets 0x100 and invalidateAll sets 0x200. executeBindings snapshots the flags,
 * recomputes only the groups whose mask is hit, re-registers each LiveData it reads, and then
 * writes the views under the same masks.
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
import androidx.lifecycle.LiveData;

public class DetailOptBinding2 extends DetailOptBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Listener instances are created on the first bind with a non-null view model and kept across
     * rebinds; each one is re-pointed at the current model in executeBindings.
     */
    public GoodClickListener mGoodClickListener;
    public CollectClickListener mCollectClickListener;
    public ReplyClickListener mReplyClickListener;
    public FavoriteClickListener mFavoriteClickListener;
    public ShareClickListener mShareClickListener;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.ImageView shareIcon;
    @NonNull
    public final android.widget.ImageView goodIcon;
    @NonNull
    public final android.widget.ImageView favoriteIcon;
    @NonNull
    public final android.widget.ImageView collectIcon;
    @NonNull
    public final android.widget.TextView statusText;

    /**
     * All bits are set at construction so a pass is pending; the invalidateAll call in the
     * constructor replaces this with 0x200.
     */
    public long mDirtyFlags = -1L;

    public DetailOptBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots and no untagged ids, so every slot is a tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DetailOptBinding2(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The 8 passed up is the count of local observable fields, matching the eight LiveData
        // slots handled in onFieldChange; slot 1 becomes the parent's llRoot.
        super(bindingComponent, root, 8
            , (com.ruffian.library.widget.RLinearLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.shareIcon = (android.widget.ImageView) bindings[3];
        this.shareIcon.setTag(null);
        this.goodIcon = (android.widget.ImageView) bindings[4];
        this.goodIcon.setTag(null);
        this.favoriteIcon = (android.widget.ImageView) bindings[5];
        this.favoriteIcon.setTag(null);
        this.collectIcon = (android.widget.ImageView) bindings[6];
        this.collectIcon.setTag(null);
        this.statusText = (android.widget.TextView) bindings[7];
        this.statusText.setTag(null);
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is inside every mask used in executeBindings (0x300 and 0x301 through
                // 0x380), so it forces every view group to recompute.
                mDirtyFlags = 0x200L;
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
        // Only id 2 is accepted and other ids return false; an object of another type passed under
        // id 2 fails the cast.
        if (2 == variableId) {
            setDetailOpt((com.garnorix.viewmodels.others.DetailOptVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailOpt(@Nullable com.garnorix.viewmodels.others.DetailOptVM DetailOpt) {
        this.mDetailOpt = DetailOpt;
        synchronized(this) {
            // 0x100 is also inside every mask, so a new view model, or null, recomputes every
            // group and re-registers all eight LiveData observers against it.
            mDirtyFlags |= 0x100L;
        }
        // Notifies callbacks registered on this binding that variable 2 changed, before the rebind
        // is queued.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, and
        // each slot's handler sets the one dirty bit whose group reads that LiveData; unknown
        // slots return false.
        switch (localFieldId) {
        case 0 :
            return onLiveData0Changed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onLiveData1Changed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 2 :
            return onLiveData2Changed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 3 :
            return onLiveData3Changed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 4 :
            return onLiveData4Changed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 5 :
            return onLiveData5Changed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 6 :
            return onLiveData6Changed((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 7 :
            return onLiveData7Changed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onLiveData6Changed(
        androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        // fieldId 0 means the LiveData's value itself changed; only then is bit 0x40 set and true
        // returned, which makes the binding request a rebind of the title text group.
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
    public final boolean onLiveData1Changed(
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        // Slot 1 holds the collect-state LiveData; its bit 0x2 reruns the group that picks
        // favoriteIcon's drawable.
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
    public final boolean onLiveData4Changed(
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        // Slot 4 holds the good-state LiveData; bit 0x10 reruns the group that picks goodIcon's
        // drawable.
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
    public final boolean onLiveData0Changed(
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        // Slot 0 holds the pending LiveData; bit 0x1 reruns the statusText visibility group.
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
    public final boolean onLiveData5Changed(
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        // Slot 5 holds the shareVisible LiveData; bit 0x20 reruns the group that sets goodIcon's
        // visibility.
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
    public final boolean onLiveData2Changed(
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        // Slot 2 holds the sendVisible LiveData; bit 0x4 reruns the group that sets llRoot's
        // visibility.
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
    public final boolean onLiveData7Changed(
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        // Slot 7 holds the inviteVisible LiveData; bit 0x80 reruns the group that sets shareIcon's
        // visibility.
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
    public final boolean onLiveData3Changed(
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        // Slot 3 holds the downloadVisible LiveData; bit 0x8 reruns the group that sets
        // collectIcon's visibility.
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the shared flags in one locked step keeps a LiveData change that
            // lands mid-pass for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnorix.viewmodels.others.DetailOptVM detailOpt = mDetailOpt;
        int statusTextVisibility = 0;
        Drawable favoriteIconDrawable = null;
        GoodClickListener detailOptGoodClickListener = null;
        CollectClickListener detailOptCollectClickListener = null;
        ReplyClickListener detailOptReplyClickListener = null;
        FavoriteClickListener detailOptFavoriteClickListener = null;
        ShareClickListener detailOptShareClickListener = null;
        int replyLayoutVisibility = 0;
        int collectIconVisibility = 0;
        Drawable goodIconDrawable = null;
        int goodIconVisibility = 0;
        java.lang.String detailOptReplyHint = null;
        int shareIconVisibility = 0;

        // 0x3ff is the union of the ten bits in use (eight LiveData slots, the model and
        // invalidate); when none of them is set, nothing is computed and every view write below
        // also misses, since each uses a subset of these bits.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Example: only pending changed, so dirtyFlags is 0x1; 0x1 & 0x301 is nonzero and this
            // group reruns, while every other group's mask misses, so only statusText is touched
            // below.
            if ((dirtyFlags & 0x301L) != 0) {
                    LiveData pending = null;
                    if (detailOpt != null) {
                        // read detailOpt.pending
                        pending = detailOpt.getPending();
                    }
                    // Runs even when the model or its LiveData is null: it drops whatever slot 0
                    // observed before and, for a non-null LiveData, observes the new one so later
                    // changes arrive through onLiveData0Changed.
                    updateLiveDataRegistration(0, pending);

                    // read detailOpt.pending.getValue()
                    boolean detailOptPending = ViewDataBinding.safeUnbox(pending != null ? (java.lang.Boolean) pending.getValue() : null);
                if((dirtyFlags & 0x301L) != 0) {
                    if(detailOptPending) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                    // safeUnbox has turned a missing LiveData or a null value into false, so an
                    // unknown pending state hides the status text.
                    statusTextVisibility = detailOptPending ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    LiveData collectState = null;
                    if (detailOpt != null) {
                        // read detailOpt.collectState
                        collectState = detailOpt.isCollect();
                    }
                    // Slot 1 is re-registered the same way, so a swapped view model stops feeding
                    // stale collect-state changes.
                    updateLiveDataRegistration(1, collectState);

                    // read detailOpt.collectState.getValue()
                    boolean detailOptCollectState = ViewDataBinding.safeUnbox(collectState != null ? (java.lang.Boolean) collectState.getValue() : null);
                if((dirtyFlags & 0x302L) != 0) {
                    if(detailOptCollectState) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                    // Example: collectState true loads ic_favorite into favoriteIcon; false, null
                    // or no view model loads ic_no_favorite.
                    favoriteIconDrawable = AppCompatResources.getDrawable(this.favoriteIcon.getContext(), detailOptCollectState ? com.garnorix.R.drawable.ic_favorite : com.garnorix.R.drawable.ic_no_favorite);
            }

            // With a null view model the listener locals stay null, so the writes below clear the
            // click listeners instead of leaving ones bound to an earlier model.
            if ((dirtyFlags & 0x300L) != 0 && detailOpt != null) {
                    // listener instances are created once and rebound to the current view model
                    if (mGoodClickListener == null) {
                        mGoodClickListener = new GoodClickListener();
                    }
                    // setValue stores the model and, because it is non-null here, returns the
                    // listener itself, which is what gets attached to the view.
                    detailOptGoodClickListener = mGoodClickListener.setValue(detailOpt);
                    if (mCollectClickListener == null) {
                        mCollectClickListener = new CollectClickListener();
                    }
                    detailOptCollectClickListener = mCollectClickListener.setValue(detailOpt);
                    if (mReplyClickListener == null) {
                        mReplyClickListener = new ReplyClickListener();
                    }
                    detailOptReplyClickListener = mReplyClickListener.setValue(detailOpt);
                    if (mFavoriteClickListener == null) {
                        mFavoriteClickListener = new FavoriteClickListener();
                    }
                    detailOptFavoriteClickListener = mFavoriteClickListener.setValue(detailOpt);
                    if (mShareClickListener == null) {
                        mShareClickListener = new ShareClickListener();
                    }
                    detailOptShareClickListener = mShareClickListener.setValue(detailOpt);
            }

            if ((dirtyFlags & 0x304L) != 0) {
                    LiveData sendVisible = null;
                    if (detailOpt != null) {
                        // read detailOpt.sendVisible
                        sendVisible = detailOpt.getSendVisible();
                    }
                    updateLiveDataRegistration(2, sendVisible);

                    // read detailOpt.sendVisible.getValue()
                    boolean detailOptSendVisible = ViewDataBinding.safeUnbox(sendVisible != null ? (java.lang.Boolean) sendVisible.getValue() : null);
                if((dirtyFlags & 0x304L) != 0) {
                    if(detailOptSendVisible) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                    // sendVisible drives llRoot, the view handed to the parent class, not any view
                    // declared in this class.
                    replyLayoutVisibility = detailOptSendVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    LiveData downloadVisible = null;
                    if (detailOpt != null) {
                        // read detailOpt.downloadVisible
                        downloadVisible = detailOpt.getDownloadVisible();
                    }
                    updateLiveDataRegistration(3, downloadVisible);

                    // read detailOpt.downloadVisible.getValue()
                    boolean detailOptDownloadVisible = ViewDataBinding.safeUnbox(downloadVisible != null ? (java.lang.Boolean) downloadVisible.getValue() : null);
                if((dirtyFlags & 0x308L) != 0) {
                    if(detailOptDownloadVisible) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                    // downloadVisible decides collectIcon's visibility, while favoriteIcon's
                    // drawable comes from collectState above.
                    collectIconVisibility = detailOptDownloadVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    LiveData goodState = null;
                    if (detailOpt != null) {
                        // read detailOpt.goodState
                        goodState = detailOpt.isGood();
                    }
                    updateLiveDataRegistration(4, goodState);

                    // read detailOpt.goodState.getValue()
                    boolean detailOptGoodState = ViewDataBinding.safeUnbox(goodState != null ? (java.lang.Boolean) goodState.getValue() : null);
                if((dirtyFlags & 0x310L) != 0) {
                    if(detailOptGoodState) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // Example: goodState true loads ic_give_good_sele into goodIcon; false, null
                    // or no view model loads ic_give_good.
                    goodIconDrawable = AppCompatResources.getDrawable(this.goodIcon.getContext(), detailOptGoodState ? com.garnorix.R.drawable.ic_give_good_sele : com.garnorix.R.drawable.ic_give_good);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    LiveData shareVisible = null;
                    if (detailOpt != null) {
                        // read detailOpt.shareVisible
                        shareVisible = detailOpt.getShareVisible();
                    }
                    updateLiveDataRegistration(5, shareVisible);

                    // read detailOpt.shareVisible.getValue()
                    boolean detailOptShareVisible = ViewDataBinding.safeUnbox(shareVisible != null ? (java.lang.Boolean) shareVisible.getValue() : null);
                if((dirtyFlags & 0x320L) != 0) {
                    if(detailOptShareVisible) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // shareVisible decides goodIcon's visibility; goodState only picks its
                    // drawable.
                    goodIconVisibility = detailOptShareVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    LiveData replyHint = null;
                    if (detailOpt != null) {
                        // read detailOpt.replyHint
                        replyHint = detailOpt.getReplyHint();
                    }
                    updateLiveDataRegistration(6, replyHint);

                    // Unlike the Boolean groups there is no unboxing here, so a null LiveData or
                    // null value leaves the hint null and the title text is set to null.
                    if (replyHint != null) {
                        // read detailOpt.replyHint.getValue()
                        detailOptReplyHint = (java.lang.String) replyHint.getValue();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                    LiveData inviteVisible = null;
                    if (detailOpt != null) {
                        // read detailOpt.inviteVisible
                        inviteVisible = detailOpt.getInviteVisible();
                    }
                    updateLiveDataRegistration(7, inviteVisible);

                    // read detailOpt.inviteVisible.getValue()
                    boolean detailOptInviteVisible = ViewDataBinding.safeUnbox(inviteVisible != null ? (java.lang.Boolean) inviteVisible.getValue() : null);
                if((dirtyFlags & 0x380L) != 0) {
                    if(detailOptInviteVisible) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // inviteVisible decides shareIcon's visibility, and the write below applies
                    // the same value to the icon's parent view.
                    shareIconVisibility = detailOptInviteVisible ? View.VISIBLE : View.GONE;
            }

        }

        // Each write uses the same mask as the group that computed its value, so a view is only
        // touched when its source changed or the whole binding was invalidated or given a new
        // model.
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, detailOptReplyHint);
        }
        // 0x300 holds only the model and invalidate bits, because the listeners depend on the
        // view-model object and not on any LiveData value.
        if ((dirtyFlags & 0x300L) != 0) {
            this.shareIcon.setOnClickListener(detailOptShareClickListener);
            this.goodIcon.setOnClickListener(detailOptGoodClickListener);
            this.favoriteIcon.setOnClickListener(detailOptFavoriteClickListener);
            this.collectIcon.setOnClickListener(detailOptCollectClickListener);
            // Taps on llRoot go through the reply listener to showReplyDialog.
            this.llRoot.setOnClickListener(detailOptReplyClickListener);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            this.shareIcon.setVisibility(shareIconVisibility);
            ((android.view.View) this.shareIcon.getParent()).setVisibility(shareIconVisibility);   // with its word
        }
        if ((dirtyFlags & 0x310L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.goodIcon, goodIconDrawable);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.goodIcon.setVisibility(goodIconVisibility);
            ((android.view.View) this.goodIcon.getParent()).setVisibility(goodIconVisibility);   // with its word
        }
        if ((dirtyFlags & 0x302L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.favoriteIcon, favoriteIconDrawable);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.collectIcon.setVisibility(collectIconVisibility);
            ((android.view.View) this.collectIcon.getParent()).setVisibility(collectIconVisibility);   // with its word
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.statusText.setVisibility(statusTextVisibility);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.llRoot.setVisibility(replyLayoutVisibility);
        }
    }
            /**
             * Each listener keeps the view model in a public field; setValue returns null for a
             * null model, so no listener is attached and onClick never runs with a null value.
             */
            public static class GoodClickListener  implements android.view.View.OnClickListener{
                public com.garnorix.viewmodels.others.DetailOptVM value;
                public GoodClickListener setValue(com.garnorix.viewmodels.others.DetailOptVM value) {
                    this.value = value;
                    return value == null ? null : this;
                }
                @Override
                public void onClick(android.view.View arg0) {
                    // Attached to goodIcon; a tap passes the tapped view to the model's
                    // onGoodClick.
                    this.value.onGoodClick(arg0);
                }
            }
            public static class CollectClickListener  implements android.view.View.OnClickListener{
                public com.garnorix.viewmodels.others.DetailOptVM value;
                public CollectClickListener setValue(com.garnorix.viewmodels.others.DetailOptVM value) {
                    this.value = value;
                    return value == null ? null : this;
                }
                @Override
                public void onClick(android.view.View arg0) {
                    // Attached to collectIcon; a tap passes the view to the model's openReport.
                    this.value.openReport(arg0);
                }
            }
            public static class ShareClickListener  implements android.view.View.OnClickListener{
                public com.garnorix.viewmodels.others.DetailOptVM value;
                public ShareClickListener setValue(com.garnorix.viewmodels.others.DetailOptVM value) {
                    this.value = value;
                    return value == null ? null : this;
                }
                @Override
                public void onClick(android.view.View arg0) {
                    // Attached to shareIcon; a tap passes the view to the model's share.
                    this.value.share(arg0);
                }
            }
            public static class FavoriteClickListener  implements android.view.View.OnClickListener{
                public com.garnorix.viewmodels.others.DetailOptVM value;
                public FavoriteClickListener setValue(com.garnorix.viewmodels.others.DetailOptVM value) {
                    this.value = value;
                    return value == null ? null : this;
                }
                @Override
                public void onClick(android.view.View arg0) {
                    // Attached to favoriteIcon; a tap passes the view to the model's
                    // onCollectClick.
                    this.value.onCollectClick(arg0);
                }
            }
            public static class ReplyClickListener  implements android.view.View.OnClickListener{
                public com.garnorix.viewmodels.others.DetailOptVM value;
                public ReplyClickListener setValue(com.garnorix.viewmodels.others.DetailOptVM value) {
                    this.value = value;
                    return value == null ? null : this;
                }
                @Override
                public void onClick(android.view.View arg0) {
                    // Attached to llRoot; a tap passes the view to the model's showReplyDialog.
                    this.value.showReplyDialog(arg0);
                }
            }

}
