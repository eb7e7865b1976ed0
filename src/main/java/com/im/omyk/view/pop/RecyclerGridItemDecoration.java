/*
 * Sets each cell's offsets so that the gaps between columns come out equal to space. With
 * includeEdge, the outer margins also equal space. A cell's left and right split depends only on
 * its adapter position modulo columnCount, so item n is treated as sitting in column n mod
 * columnCount.
 */
package com.im.omyk.view.pop;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps (px) between the cells of a grid of columnCount columns; with includeEdge the outer
 * edges get the same gap, otherwise only the gaps between cells.
 */
public class RecyclerGridItemDecoration extends RecyclerView.ItemDecoration {
    private final int columnCount;
    private final int space;
    private final boolean includeEdge;

    public RecyclerGridItemDecoration(int columnCount, int space, boolean includeEdge) {
        // Clamped to at least 1 because columnCount is both the modulo and the divisor below.
        this.columnCount = Math.max(1, columnCount);
        this.space = space;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views with no adapter position (for example, ones being removed) return early and leave
        // outRect as it was passed in.
        if (position < 0) return;
        int column = position % columnCount;
        if (includeEdge) {
            // Example with 3 columns and space 30: the left/right pairs are 30/10, 20/20 and
            // 10/30, so each inner gap is 10+20 or 20+10, which is 30. Both sides use the same
            // floored expression, so uneven division still sums exactly.
            outRect.left = space - column * space / columnCount;
            outRect.right = (column + 1) * space / columnCount;
            if (position < columnCount) outRect.top = space;
            outRect.bottom = space;
        } else {
            // Same example without edges: the pairs are 0/20, 10/10 and 20/0, so the outer sides
            // get nothing and each inner gap is still 30. Vertically, only the rows after the
            // first get a top gap.
            outRect.left = column * space / columnCount;
            outRect.right = space - (column + 1) * space / columnCount;
            if (position >= columnCount) outRect.top = space;
        }
    }
}
