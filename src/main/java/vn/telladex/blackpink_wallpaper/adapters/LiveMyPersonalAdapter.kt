/*
 * Reuses the live grid adapter but builds personal-list holders from the item_grid_live layout, so
 * rows bind through LiveMyPersonalHolder.
 */
package vn.telladex.blackpink_wallpaper.adapters

import android.view.ViewGroup
import com.example.basemodule.utils.ViewUtils
import vn.telladex.blackpink_wallpaper.R
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper

class LiveMyPersonalAdapter(items: List<MLiveWallpaper>) : LiveGridAdapter(items) {
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): LiveGridAdapter.LiveGridHolder {
        return LiveMyPersonalHolder(ViewUtils.inflate(R.layout.item_grid_live, parent, false))
    }
}
