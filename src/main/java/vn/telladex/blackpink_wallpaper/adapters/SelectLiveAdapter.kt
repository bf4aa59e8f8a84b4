/*
 * Lists live wallpapers for multi-selection: tapping a row flips the item's isSelected flag and
 * rebinds that row, and getSelectedLives later collects the flagged items in list order.
 */
package vn.telladex.blackpink_wallpaper.adapters

import android.view.ViewGroup
import com.example.basemodule.base.adapters.BaseAdapter
import com.example.basemodule.utils.ViewUtils
import vn.telladex.blackpink_wallpaper.R
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper

class SelectLiveAdapter(items: MutableList<MLiveWallpaper>?) : BaseAdapter<MLiveWallpaper, SelectLiveHolder>(items) {
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): SelectLiveHolder {
        return SelectLiveHolder(ViewUtils.inflate(R.layout.item_select_live, parent, false))
    }

    override fun onBindViewHolder(holder: SelectLiveHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        val item = getItem(position)

        holder.itemView.setOnClickListener {
            item.isSelected = !item.isSelected
            // adapterPosition is read when the tap happens, so the refresh targets the row's
            // current slot.
            notifyItemChanged(holder.adapterPosition)
        }
    }

    /**
     * Builds a new list on each call; it is empty when no item is flagged.
     */
    fun getSelectedLives(): List<MLiveWallpaper> {
        val selectedLives = mutableListOf<MLiveWallpaper>()

        for (item in items) {
            if (item.isSelected) {
                selectedLives.add(item)
            }
        }
        return selectedLives
    }
}
