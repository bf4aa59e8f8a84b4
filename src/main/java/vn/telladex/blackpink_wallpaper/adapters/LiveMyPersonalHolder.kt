/*
 * Binds a live wallpaper row that comes from a local file: the item goes to the data-binding
 * variable, the bottom bar is hidden, and Glide loads the preview.
 */
package vn.telladex.blackpink_wallpaper.adapters

import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import java.io.File
import vn.telladex.blackpink_wallpaper.BR
import vn.telladex.blackpink_wallpaper.R
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper

class LiveMyPersonalHolder(itemView: View) : LiveGridAdapter.LiveGridHolder(itemView) {
    override fun bindData(item: MLiveWallpaper, position: Int) {
        dataBinding.setVariable(BR.data, item)

        itemView.findViewById<LinearLayout>(R.id.llBottomBar).visibility = View.GONE
        // fullName is treated as a filesystem path, and Uri.fromFile turns it into a file URI for
        // Glide.
        Glide.with(itemView.context).load(Uri.fromFile(File(item.fullName))).into(itemView.findViewById<ImageView>(R.id.iv_photo))
    }
}
