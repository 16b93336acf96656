/*
 * Adapts ItemTouchHelper's callback to an ItemRecyclerTouchHelper. Each drag step, the start of a
 * drag and the release of an item are forwarded to it. Dragging starts on a long press, and its
 * directions depend on the layout manager at the time of the query. Swiping is turned off, so user
 * swipes never reach onSwiped.
 */
package com.galvino.movingrescue.item;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Long-press drag in every direction (grids) or up/down (lists), no swipe; the events go to the
 * adapter's {@link ItemRecyclerTouchHelper} methods.
 */
public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private final ItemRecyclerTouchHelper mHelper;

    public SimpleItemTouchHelperCallback(ItemRecyclerTouchHelper helper) {
        mHelper = helper;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int dragFlags;
        // Checked on every query, so swapping the layout manager changes the directions. A grid
        // may move items sideways to neighbouring cells, while a list moves them only up and down.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }
        // Swipe flags are 0, which matches isItemViewSwipeEnabled returning false.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        mHelper.onItemMove(viewHolder, target);
        // Returning true tells ItemTouchHelper the move happened, so it keeps dragging from the
        // target's position. The helper must have moved the item in its data and adapter by then.
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        mHelper.onItemDismiss(viewHolder);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // When a drag ends this is called with ACTION_STATE_IDLE and a null holder. Only the start
        // of a drag is forwarded here; the release reaches the helper through clearView.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder != null) {
            mHelper.onItemSelect(viewHolder);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // super resets the view's drag translation first, so the helper's own restoring of the
        // item's look is not undone afterwards.
        super.clearView(recyclerView, viewHolder);
        mHelper.onItemClear(viewHolder);
    }
}
