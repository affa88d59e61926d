/*
 * Abstract item binding for a Draft. Of the views given to its constructor it keeps only the title
 * view, which it stores as tvContent, and concrete subclasses implement setItem.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RTextView;

import app.db.entity.Draft;

/**
 * Base binding for a Draft item; only the content view is stored.
 */
public abstract class ItemChildBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvContent;

    @Bindable
    public Draft item;

    public ItemChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvList, AppCompatTextView title, RTextView failTv,
        RTextView delTv, RTextView uploadTv) {
        super(_bindingComponent, _root, _localFieldCount);
        // The field named tvContent is filled from the title argument.
        this.tvContent = title;
    }

    /**
     * Abstract; each concrete subclass decides how a new Draft reaches the views.
     */
    public abstract void setItem(@Nullable Draft item);
}
