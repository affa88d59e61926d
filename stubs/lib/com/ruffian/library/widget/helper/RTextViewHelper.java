package com.ruffian.library.widget.helper;

import android.widget.TextView;

/**
 * Stand-in for RWidgetHelper's RTextViewHelper (com.ruffian.library.widget.helper.RTextViewHelper),
 * which no registry serves: the background helper plus the text colour.
 */
public class RTextViewHelper extends RBaseHelper<TextView> {
    public RTextViewHelper(TextView view) {
        super(view);
    }

    public RTextViewHelper setTextColorNormal(int color) {
        mView.setTextColor(color);
        return this;
    }
}
