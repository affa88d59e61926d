package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for RecyclerView-FlexibleDivider (com.yqritc:recyclerview-flexibledivider), which no
 * registry here serves: the shared part of its horizontal and vertical dividers. Only what the app
 * calls: Builder(Context).size(int).margin(int).colorResId(int).build(). A divider of the given size
 * and colour follows every item but the last; margin insets it at both ends.
 */
public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {
    final int size;
    final int margin;
    final Paint paint = new Paint();

    FlexibleDividerDecoration(Builder<?> builder) {
        size = builder.size;
        margin = builder.margin;
        paint.setColor(builder.color);
    }

    /** Whether the item at this adapter position gets a divider after it. */
    boolean hasDivider(RecyclerView parent, View child) {
        int position = parent.getChildAdapterPosition(child);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        return position != RecyclerView.NO_POSITION && adapter != null && position < adapter.getItemCount() - 1;
    }

    abstract void offsets(Rect outRect);

    abstract void draw(Canvas c, View child);

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (hasDivider(parent, view)) offsets(outRect);
        else outRect.set(0, 0, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasDivider(parent, child)) draw(c, child);
        }
    }

    @SuppressWarnings("unchecked")
    public abstract static class Builder<T extends Builder<T>> {
        final Context context;
        int size = 2;
        int margin;
        /**
         * Without colorResId the divider is this fixed grey, while the library falls back to the
         * theme's listDivider drawable.
         */
        int color = 0xFFE0E0E0;

        protected Builder(Context context) {
            this.context = context;
        }

        public T size(int size) {
            this.size = size;
            return (T) this;
        }

        public T margin(int margin) {
            this.margin = margin;
            return (T) this;
        }

        public T colorResId(int colorId) {
            this.color = ContextCompat.getColor(context, colorId);
            return (T) this;
        }
    }
}
