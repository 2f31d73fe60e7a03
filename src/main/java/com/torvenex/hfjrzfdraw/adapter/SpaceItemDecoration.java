package com.torvenex.hfjrzfdraw.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts a gap of the given pixels before every item of a horizontal list but the first.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The first item gets no gap, nor does a view with no adapter position (-1). Five items
        // get four gaps.
        if (parent.getChildAdapterPosition(view) > 0) {
            // Only the left edge is set, so the gap applies to horizontal lists only.
            outRect.left = space;
        }
    }
}
