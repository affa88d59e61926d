package com.ruffian.library.widget.helper;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Stand-in for RWidgetHelper's RBaseHelper (com.ruffian.library.widget.helper.RBaseHelper), which
 * no registry serves: the background of an R* view, a shape of one colour with round corners.
 */
public class RBaseHelper<T extends View> {
    protected final T mView;
    private final GradientDrawable mBackground = new GradientDrawable();

    public RBaseHelper(T view) {
        mView = view;
    }

    public RBaseHelper<T> setBackgroundColorNormal(int color) {
        mBackground.setColor(color);
        mView.setBackground(mBackground);
        return this;
    }

    public RBaseHelper<T> setCornerRadius(float radius) {
        mBackground.setCornerRadius(radius);
        mView.setBackground(mBackground);
        return this;
    }
}
