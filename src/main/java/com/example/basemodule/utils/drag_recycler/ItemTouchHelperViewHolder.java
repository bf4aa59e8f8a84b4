package com.example.basemodule.utils.drag_recycler;

/**
 * Implemented by a view holder that shows when it is being dragged or swiped.
 */
public interface ItemTouchHelperViewHolder {

    /**
     * The item was picked up for a drag or swipe.
     */
    void onItemSelected();

    /**
     * The drag or swipe ended; undo what onItemSelected showed.
     */
    void onItemClear();
}
