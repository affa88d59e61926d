/*
 * Abstract base binding for a card-style service screen: a subclass resolves the card, the back
 * image and three text views from the layout and passes them in. This class keeps them as final
 * fields for callers.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CardServiceBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView card;
    @NonNull
    public final android.widget.ImageView ivGoBack;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvServiceTitle;
    @NonNull
    public final android.widget.TextView tvTitle;


    /**
     * Parameters follow field order, not layout order, so a subclass must reorder its mapped slots
     * to match, as ServiceDetailBinding does.
     */
    public CardServiceBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.cardview.widget.CardView card
        , android.widget.ImageView ivGoBack
        , android.widget.TextView tvContent
        , android.widget.TextView tvServiceTitle
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.ivGoBack = ivGoBack;
        this.tvContent = tvContent;
        this.tvServiceTitle = tvServiceTitle;
        this.tvTitle = tvTitle;
    }
}
