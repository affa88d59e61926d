package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnorix.bean.DynamicDetailBean;
import com.garnorix.ui.view.CircleImageView;
import com.garnorix.viewmodels.others.DetailOptVM;

/**
 * Binding of layout activity_dynamic_detail: its views are found by their tags binding_1 to
 * binding_3, in the order of DynamicDetailBinding's constructor. The layout binds no expressions.
 */
public class DynamicDetailBinding2 extends DynamicDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public DynamicDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            setDetailOpt((DetailOptVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDetailOpt(DetailOptVM detailOpt) {
        this.mDetailOpt = detailOpt;
    }

    @Override
    public void setDynamicDetail(DynamicDetailBean dynamicDetail) {
        this.mDynamicDetail = dynamicDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
