/*
 * Lays out every adapter item in rows, left to right inside the padded width. It starts a new row
 * lower down when the next item would pass the right edge. Each row is as tall as its tallest
 * item. One call of onLayoutChildren places all items, and auto-measure lets the RecyclerView size
 * itself from them.
 */
package com.belvenia.mendian.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Lays items out left to right, wrapping to a new row when the width is used up.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every attached view goes to scrap first, so each pass rebuilds all rows from position 0.
        detachAndScrapAttachedViews(recycler);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int w = getDecoratedMeasuredWidth(child);
            int h = getDecoratedMeasuredHeight(child);
            // The x > left padding test keeps an item wider than the row on the row it starts. For
            // example, with width 300 and widths 120, 120, 120, the third item sees
            // 240+120=360>300 and moves to x=0, one row lower.
            if (x + w > getPaddingLeft() + width && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += rowHeight;
                rowHeight = 0;
            }
            layoutDecorated(child, x, y, x + w, y + h);
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
