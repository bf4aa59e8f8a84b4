/*
 * Draws one selectable thumbnail: the outline and check mark follow the item's isSelected flag,
 * and ViewUtils.loadImageUrl gets the thumbnail name, the GIF view, a progress bar and a dark
 * placeholder.
 */
package vn.telladex.blackpink_wallpaper.adapters

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.example.basemodule.base.adapters.BaseHolder
import com.example.basemodule.utils.ViewUtils
import pl.droidsonroids.gif.GifImageView
import vn.telladex.blackpink_wallpaper.R
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper

class SelectLiveHolder(itemView: View) : BaseHolder<MLiveWallpaper>(itemView) {
    override fun bindData(item: MLiveWallpaper?, position: Int) {
        // A null item counts as unselected, so the outline is hidden and the check is left
        // inactive.
        itemView.findViewById<View>(R.id.vOutline).visibility = if (item?.isSelected == true) View.VISIBLE else View.GONE
        itemView.findViewById<ImageView>(R.id.ivCheck).isActivated = item?.isSelected == true

        ViewUtils.loadImageUrl(
            item?.thumbName,
            itemView.findViewById<GifImageView>(R.id.ivPhoto),
            itemView.findViewById<ProgressBar>(R.id.progressBar),
            R.drawable.ic_thumb_placeholder_dark_noicon)
    }
}
