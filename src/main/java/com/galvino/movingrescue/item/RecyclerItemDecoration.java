package com.galvino.movingrescue.item;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps in a grid: rowSpace dp between rows and columnSpace dp between columns, none on the
 * outer edges.
 */
public class RecyclerItemDecoration extends RecyclerView.ItemDecoration {

    private final int mRowSpaceDp;
    private final int mColumnSpaceDp;

    public RecyclerItemDecoration(int rowSpaceDp, int columnSpaceDp) {
        mRowSpaceDp = rowSpaceDp;
        mColumnSpaceDp = columnSpaceDp;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        float density = view.getResources().getDisplayMetrics().density;
        int rowSpace = (int) (mRowSpaceDp * density + 0.5f);
        int columnSpace = (int) (mColumnSpaceDp * density + 0.5f);
        int spanCount = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        int column = position % spanCount;
        // each item gives away the same total width, so the columns stay equal
        outRect.left = column * columnSpace / spanCount;
        outRect.right = columnSpace - (column + 1) * columnSpace / spanCount;
        if (position >= spanCount) {
            outRect.top = rowSpace;
        }
    }
}
