/*
 * Binds a preview thumbnail by passing the item's thumbName, the GIF view, its progress bar and
 * the dark placeholder to ViewUtils.loadImageUrl; a null item passes a null name.
 */
package vn.telladex.blackpink_wallpaper.adapters

import android.view.View
import android.widget.ProgressBar
import com.example.basemodule.base.adapters.BaseHolder
import com.example.basemodule.utils.ViewUtils
import pl.droidsonroids.gif.GifImageView
import vn.telladex.blackpink_wallpaper.R
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper

class SettingPreviewLiveHolder(itemView: View) : BaseHolder<MLiveWallpaper>(itemView) {
    override fun bindData(item: MLiveWallpaper?, position: Int) {
        ViewUtils.loadImageUrl(
            item?.thumbName,
            itemView.findViewById<GifImageView>(R.id.iv_photo),
            itemView.findViewById<ProgressBar>(R.id.progressBar),
            R.drawable.ic_thumb_placeholder_dark_noicon)
    }
}
