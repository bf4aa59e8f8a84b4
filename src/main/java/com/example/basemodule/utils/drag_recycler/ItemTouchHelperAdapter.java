package com.example.basemodule.utils.drag_recycler;

/**
 * Implemented by an adapter whose items can be dragged to a new place or swiped away.
 */
public interface ItemTouchHelperAdapter {

    /**
     * Called while an item is dragged over another; returns true if the item was moved.
     */
    boolean onItemMove(int fromPosition, int toPosition);

    /**
     * Called when an item has been swiped away.
     */
    void onItemDismiss(int position);
}
