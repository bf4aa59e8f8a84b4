/*
 * Backs an editable, reorderable list of live wallpapers. As the ItemTouchHelperAdapter, it
 * applies drag and swipe callbacks to the backing list in place and reports each change with a
 * matching notify call. Drags start through the supplied OnStartDragListener, either from a long
 * press while selecting is true or from touching the reorder icon.
 */
package vn.telladex.blackpink_wallpaper.adapters

import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ImageView
import com.example.basemodule.base.adapters.BaseAdapter
import com.example.basemodule.utils.ViewUtils
import com.example.basemodule.utils.drag_recycler.ItemTouchHelperAdapter
import com.example.basemodule.utils.drag_recycler.OnStartDragListener
import vn.telladex.blackpink_wallpaper.R
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper

class SettingChangeLiveAdapter(items: MutableList<MLiveWallpaper>?,
                               private val dragListener: OnStartDragListener) : BaseAdapter<MLiveWallpaper, SettingChangeLiveHolder>(items), ItemTouchHelperAdapter {

    /**
     * Setting this rebinds every row; it only gates the long-press drag start.
     */
    var selecting = true
        set(selecting) {
            field = selecting
            notifyDataSetChanged()
        }

    /**
     * Moves by remove then insert: with five items, moving 1 to 3 takes the item out, so later
     * ones shift down, then reinserts it at 3, which matches notifyItemMoved(1, 3).
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        val item = getItem(fromPosition)

        items.removeAt(fromPosition)
        items.add(toPosition, item)

        notifyItemMoved(fromPosition, toPosition)
        return true
    }

    override fun onItemDismiss(position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): SettingChangeLiveHolder {
        val holder = SettingChangeLiveHolder(ViewUtils.inflate(R.layout.item_setting_change_live, parent, false))
        holder.adapter = this
        return holder
    }

    override fun onBindViewHolder(holder: SettingChangeLiveHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        val item = getItem(position)

        holder.itemView.setOnLongClickListener {
            if (selecting) {
                dragListener.onStartDrag(holder)
            }
            // Returning true consumes the long press.
            true
        }

        holder.itemView.setOnClickListener {
            goLiveToDetails(holder, item)
        }

        // Starts the drag on finger down without waiting for a long press; returning true consumes
        // every touch on the icon.
        holder.itemView.findViewById<ImageView>(R.id.ivReorder).setOnTouchListener({ _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                dragListener.onStartDrag(holder)
            }
            true
        })

        // adapterPosition is read at click time, so earlier moves or deletions do not shift the
        // target row.
        holder.itemView.findViewById<ImageView>(R.id.ivDelete).setOnClickListener { deleteItemAt(holder.adapterPosition) }
    }
}
