package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.ruffian.library.widget.helper.RBaseHelper;

/**
 * Stand-in for RWidgetHelper's RLinearLayout (com.ruffian.library.widget.RLinearLayout), which no
 * registry serves: a LinearLayout whose helper sets its background.
 */
public class RLinearLayout extends LinearLayout {
    private final RBaseHelper<RLinearLayout> mHelper = new RBaseHelper<RLinearLayout>(this);

    public RLinearLayout(Context context) {
        super(context);
    }

    public RLinearLayout(Context context, AttributeSet attrs) {
        // The helper is built from the view alone and never receives these attrs, so the XML
        // corner, border and background-state attributes that the library reads are not applied.
        super(context, attrs);
    }

    public RBaseHelper<RLinearLayout> getHelper() {
        return mHelper;
    }
}
