/*
 * Shows live wallpaper thumbnails in the settings preview; a tap on a row hands its holder and
 * item to goLiveToDetails from the base adapter.
 */
package vn.telladex.blackpink_wallpaper.adapters

import android.view.ViewGroup
import com.example.basemodule.base.adapters.BaseAdapter
import com.example.basemodule.utils.ViewUtils
import vn.telladex.blackpink_wallpaper.R
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper

class SettingPreviewLiveAdapter(items: MutableList<MLiveWallpaper>?) : BaseAdapter<MLiveWallpaper, SettingPreviewLiveHolder>(items) {
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): SettingPreviewLiveHolder {
        return SettingPreviewLiveHolder(ViewUtils.inflate(R.layout.item_setting_preview_live, parent, false))
    }

    override fun onBindViewHolder(holder: SettingPreviewLiveHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        holder.itemView.setOnClickListener {
            // The item is looked up by the position captured at bind time, at the moment of the
            // tap.
            goLiveToDetails(holder, getItem(position))
        }
    }
}
