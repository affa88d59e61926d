/*
 * Abstract binding for a publishing form with these views: a title field, a rich-text editor,
 * formatting icons for bold, underline, ordered list, unordered list and insert image, a flow
 * layout, and tag, tip, cancel, save and publish labels. It also holds the WantPubVM that a
 * subclass binds and reads in its listeners.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.garnorix.ui.view.MyFlowLayout;
import com.garnorix.viewmodels.activity.WantPubVM;
import com.garnorix.widget.rich.RichEditor;

public abstract class WantPubBinding extends ViewDataBinding {
    public WantPubVM mViewModel;
    public final AppCompatEditText etTit;
    public final ImageView mBoldIcon;
    public final ImageView mInsertImageIcon;
    public final ImageView mListOrderedIcon;
    public final ImageView mListUnorderedIcon;
    public final ImageView mUnderlineIcon;
    public final MyFlowLayout myFlowLayout;
    public final RichEditor richEditor;
    public final TextView tip;
    public final TextView mCancelText;
    public final TextView tvPub;
    public final RTextView tvSave;
    public final TextView tvTag;

    /**
     * Views are assigned by parameter position, so subclasses must pass the icons in bold,
     * insert-image, ordered-list, unordered-list, underline order.
     */
    public WantPubBinding(Object obj, View view, int i, AppCompatEditText editText, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, MyFlowLayout myFlowLayout, RichEditor richEditor, HorizontalScrollView horizontalScrollView, TextView textView, TextView textView2, TextView textView3, RTextView rTextView, TextView textView4) {
        super(obj, view, i);
        this.etTit = editText;
        this.mBoldIcon = imageView;
        this.mInsertImageIcon = imageView2;
        this.mListOrderedIcon = imageView3;
        this.mListUnorderedIcon = imageView4;
        this.mUnderlineIcon = imageView5;
        this.myFlowLayout = myFlowLayout;
        this.richEditor = richEditor;
        this.tip = textView;
        this.mCancelText = textView2;
        this.tvPub = textView3;
        this.tvSave = rTextView;
        this.tvTag = textView4;
    }
}
