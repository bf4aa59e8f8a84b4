package com.example.basemodule.utils.drag_recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Asked to start a drag of the given view holder, usually through ItemTouchHelper.startDrag.
 */
public interface OnStartDragListener {

    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
