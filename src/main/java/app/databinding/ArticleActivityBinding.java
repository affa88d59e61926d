/*
 * Connects a refresh layout holding a RecyclerView to its parent binding class: the constructor
 * finds three views, hands two of them to the superclass, clears their binding tags and schedules
 * one rebind. With no variables or observed fields, executeBindings only clears the dirty flag,
 * which invalidateAll and hasPendingBindings read under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of layout fragment_article_search: its views are found by their tags binding_1 to
 * binding_2, in the order of RefreshListBinding6's constructor. The layout binds no expressions.
 */
public class ArticleActivityBinding extends RefreshListBinding6 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public ArticleActivityBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-slot array: slot 0 is the root view, and slots 1 and 2 are the
        // RecyclerView and the SmartRefreshLayout passed on below.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ArticleActivityBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (SmartRefreshLayout) bindings[2]
        );
        ((View) bindings[0]).setTag(null);
        ((RecyclerView) bindings[1]).setTag(null);
        ((SmartRefreshLayout) bindings[2]).setTag(null);
        setRootTag(root);
        // Sets the flag to nonzero and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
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
        return false;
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
