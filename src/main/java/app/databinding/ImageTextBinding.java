/*
 * Abstract binding whose constructor accepts four images, two text views and two RTextViews but
 * passes only the root view and field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;

public abstract class ImageTextBinding extends ViewDataBinding {
    public ImageTextBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, TextView textView, RTextView rTextView, RTextView rTextView2, TextView textView2) {
        super(obj, view, i);
    }
}
