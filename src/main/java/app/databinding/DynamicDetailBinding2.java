/*
 * Binds a DynamicDetailBean and a DetailOptVM to a detail screen whose bottom bar is a separate
 * included binding. The bean fills the avatar, name and content views directly, while the view
 * model is only forwarded to botOptBinding. Each setter records its own dirty bit and requests a
 * rebind, and executeBindings consumes the bits, updates the changed parts and then runs the
 * child's pending work. invalidateAll, hasPendingBindings and setLifecycleOwner also reach into
 * botOptBinding, so parent and child refresh together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnorix.R;
import com.garnorix.bean.DynamicDetailBean;
import com.garnorix.ui.view.CircleImageView;
import com.garnorix.viewmodels.others.DetailOptVM;

/**
 * Binding of layout activity_dynamic_detail: avatar, image grid and comment list (binding_1 to
 * binding_3, in the order of DynamicDetailBinding's constructor), the author's name and the text of
 * the dynamic (binding_4, binding_5), and the bottom bar qa_bot_opt included in binding_6, which
 * gets the DetailOptVM.
 */
public class DynamicDetailBinding2 extends DynamicDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds = null;

    static {
        // The view at slot 6 contains the qa_bot_opt include, whose binding is placed in slot 7 of
        // the 8-slot bindings array.
        sIncludes.setIncludes(6, new String[] {"qa_bot_opt"}, new int[] {7}, new int[] {R.layout.qa_bot_opt});
    }

    public final TextView nickNameText;
    public final TextView contentText;
    public final DetailOptBinding botOptBinding;
    public long mDirtyFlags = -1L;

    public DynamicDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DynamicDetailBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[1]
                , (RecyclerView) bindings[2]
                , (RecyclerView) bindings[3]
        );
        ((View) bindings[0]).setTag(null);
        ((CircleImageView) bindings[1]).setTag(null);
        ((RecyclerView) bindings[2]).setTag(null);
        ((RecyclerView) bindings[3]).setTag(null);
        this.nickNameText = (TextView) bindings[4];
        this.nickNameText.setTag(null);
        this.contentText = (TextView) bindings[5];
        this.contentText.setTag(null);
        ((View) bindings[6]).setTag(null);
        this.botOptBinding = (DetailOptBinding) bindings[7];
        // Makes this binding the container of botOptBinding, so the child's rebind requests are
        // routed through this binding.
        setContainedBinding(this.botOptBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x7 includes bits 0x1 and 0x2, so the first executeBindings runs both branches:
            // forwarding the view model and binding the bean.
            mDirtyFlags = 0x7L;
        }
        botOptBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return botOptBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 2 is handled, and it maps to setDetailOpt; the bean can be set only through
        // setDynamicDetail.
        if (2 == variableId) {
            setDetailOpt((DetailOptVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDetailOpt(DetailOptVM detailOpt) {
        this.mDetailOpt = detailOpt;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setDynamicDetail(DynamicDetailBean dynamicDetail) {
        this.mDynamicDetail = dynamicDetail;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        botOptBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a bit set by a setter during
            // this pass is kept for a later pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            botOptBinding.setDetailOpt(mDetailOpt);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            DynamicDetailBean bean = mDynamicDetail;
            // A null bean passes null to the avatar loader and clears both texts. For example,
            // after only setDynamicDetail the flags are 0x2, so this branch runs and the view
            // model branch is skipped.
            app.binding.adapter.ImageLoadUtils.avatarUrl(avatar, bean == null ? null : bean.getPhoto());
            nickNameText.setText(bean == null ? null : bean.getNickName());
            contentText.setText(bean == null ? null : bean.getContent());
        }
        // This runs after setDetailOpt above, so the bottom bar renders with the view model set in
        // this same pass.
        executeBindingsOn(botOptBinding);
    }
}
