package com.yqritc.recyclerviewflexibledivider;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

/**
 * Stand-in for RecyclerView-FlexibleDivider's VerticalDividerItemDecoration (see
 * FlexibleDividerDecoration): a vertical line after each item of a horizontal list.
 */
public class VerticalDividerItemDecoration extends FlexibleDividerDecoration {
    VerticalDividerItemDecoration(Builder builder) {
        super(builder);
    }

    @Override
    void offsets(Rect outRect) {
        outRect.set(0, 0, size, 0);
    }

    @Override
    void draw(Canvas c, View child) {
        // This stub ignores the child's right margin and translationX, unlike the library, which
        // shifts the line by both.
        int left = child.getRight();
        c.drawRect(left, child.getTop() + margin, left + size, child.getBottom() - margin, paint);
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
        public Builder(android.content.Context context) {
            super(context);
        }

        public VerticalDividerItemDecoration build() {
            return new VerticalDividerItemDecoration(this);
        }
    }
}
