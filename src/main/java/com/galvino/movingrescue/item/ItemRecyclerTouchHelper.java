package com.galvino.movingrescue.item;

import androidx.recyclerview.widget.RecyclerView;

/**
 * What an adapter does while its items are dragged by {@link SimpleItemTouchHelperCallback}.
 */
public interface ItemRecyclerTouchHelper {

    /** The item was dragged over another one. */
    void onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder);

    /** The item was swiped away. */
    void onItemDismiss(RecyclerView.ViewHolder viewHolder);

    /** A drag started on the item. */
    void onItemSelect(RecyclerView.ViewHolder viewHolder);

    /** The drag of the item ended. */
    void onItemClear(RecyclerView.ViewHolder viewHolder);
}
