/*
 * Shows one thumbnail in the reorder list and gives drag feedback: the touch-helper callbacks tint
 * the row light grey while it is picked up and clear the tint when it is dropped.
 */
package vn.telladex.blackpink_wallpaper.adapters

import android.graphics.Color
import android.view.View
import android.widget.ProgressBar
import com.example.basemodule.base.adapters.BaseHolder
import com.example.basemodule.utils.ViewUtils
import com.example.basemodule.utils.drag_recycler.ItemTouchHelperViewHolder
import pl.droidsonroids.gif.GifImageView
import vn.telladex.blackpink_wallpaper.R
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper

class SettingChangeLiveHolder(itemView: View) : BaseHolder<MLiveWallpaper>(itemView), ItemTouchHelperViewHolder {
    /**
     * Set by SettingChangeLiveAdapter in onCreateViewHolder; null until then.
     */
    var adapter: SettingChangeLiveAdapter? = null

    override fun onItemSelected() {
        itemView.setBackgroundColor(Color.LTGRAY)
    }

    override fun onItemClear() {
        // Color 0 is fully transparent, and setBackgroundColor replaces whatever background the
        // layout set.
        itemView.setBackgroundColor(0)
    }

    override fun bindData(item: MLiveWallpaper?, position: Int) {
        ViewUtils.loadImageUrl(
            item?.thumbName,
            itemView.findViewById<GifImageView>(R.id.iv_photo),
            itemView.findViewById<ProgressBar>(R.id.progressBar),
            R.drawable.ic_thumb_placeholder_dark_noicon)
    }
}
