package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for RWidgetHelper's RView (com.ruffian.library.widget.RView), which no registry serves:
 * a plain View.
 */
public class RView extends View {
    public RView(Context context) {
        super(context);
    }

    /**
     * There is no getHelper() and no R* attribute reading, unlike the library's RView.
     */
    public RView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
