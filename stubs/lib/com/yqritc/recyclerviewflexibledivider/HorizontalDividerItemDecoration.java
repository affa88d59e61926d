package com.yqritc.recyclerviewflexibledivider;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

/**
 * Stand-in for RecyclerView-FlexibleDivider's HorizontalDividerItemDecoration (see
 * FlexibleDividerDecoration): a horizontal line below each item of a vertical list.
 */
public class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {
    HorizontalDividerItemDecoration(Builder builder) {
        super(builder);
    }

    @Override
    void offsets(Rect outRect) {
        outRect.set(0, 0, 0, size);
    }

    @Override
    void draw(Canvas c, View child) {
        // This stub ignores the child's bottom margin and translationY, unlike the library, which
        // shifts the line by both.
        int top = child.getBottom();
        c.drawRect(child.getLeft() + margin, top, child.getRight() - margin, top + size, paint);
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
        public Builder(android.content.Context context) {
            super(context);
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
