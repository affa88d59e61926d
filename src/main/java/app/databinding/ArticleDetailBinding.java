/*
 * Declares the views and variables that a concrete article-detail binding fills. The constructor
 * stores the avatar, the focus row and two RecyclerViews, and subclasses implement
 * setArticleDetail and setDetailOptVM.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnorix.bean.ArticleDetailBean;
import com.garnorix.ui.view.CircleImageView;
import com.garnorix.viewmodels.others.DetailOptVM;

public abstract class ArticleDetailBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final RelativeLayout llFocus;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView rvFile;
    /**
     * getArticleDetail returns this field as is.
     */
    public ArticleDetailBean mArticleDetail;
    public DetailOptVM mDetailOptVM;

    /**
     * Parameter names differ from the fields: civ_profile_image becomes avatarView, ll_focus
     * becomes llFocus, rv becomes recyclerView and rv_story becomes rvFile. The two RecyclerViews
     * share a type, so passing them in the wrong order still compiles.
     */
    public ArticleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView civ_profile_image
        , RelativeLayout ll_focus
        , RecyclerView rv
        , RecyclerView rv_story
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = civ_profile_image;
        this.llFocus = ll_focus;
        this.recyclerView = rv;
        this.rvFile = rv_story;
    }

    @Nullable
    public ArticleDetailBean getArticleDetail() {
        return mArticleDetail;
    }

    public abstract void setArticleDetail(@Nullable ArticleDetailBean articleDetail);

    public abstract void setDetailOptVM(@Nullable DetailOptVM detailOptVM);

}
