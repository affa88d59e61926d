package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.ruffian.library.widget.helper.RBaseHelper;

/**
 * Stand-in for RWidgetHelper's RRelativeLayout (com.ruffian.library.widget.RRelativeLayout), which
 * no registry serves: a RelativeLayout whose helper sets its background.
 */
public class RRelativeLayout extends RelativeLayout {
    private final RBaseHelper<RRelativeLayout> mHelper = new RBaseHelper<RRelativeLayout>(this);

    public RRelativeLayout(Context context) {
        super(context);
    }

    /**
     * The R* attributes in the layout XML are ignored here, while the library's helper reads them.
     */
    public RRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RBaseHelper<RRelativeLayout> getHelper() {
        return mHelper;
    }
}
