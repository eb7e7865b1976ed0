/*
 * Gives every list item the same insets on its four sides, set once at construction.
 */
package com.im.omyk.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Fixed spacing (px) around every item of a list.
 */
public class RecyclerListItemDecoration extends RecyclerView.ItemDecoration {
    private final int top, bottom, left, right;

    public RecyclerListItemDecoration(int top, int bottom, int left, int right) {
        this.top = top;
        this.bottom = bottom;
        this.left = left;
        this.right = right;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Rect.set takes left, top, right, bottom, unlike the constructor's order. Both neighbours
        // add their insets, so the gap between two rows is bottom plus top.
        outRect.set(left, top, right, bottom);
    }
}
