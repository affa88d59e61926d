package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ruffian.library.widget.helper.RTextViewHelper;

/**
 * Stand-in for RWidgetHelper's RTextView (com.ruffian.library.widget.RTextView), which no registry
 * serves: a TextView whose helper sets its background and text colours.
 */
public class RTextView extends TextView {
    private final RTextViewHelper mHelper = new RTextViewHelper(this);

    public RTextView(Context context) {
        super(context);
    }

    /**
     * The R* attributes in the layout XML are ignored here; the library's helper reads them.
     */
    public RTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RTextViewHelper getHelper() {
        return mHelper;
    }
}
