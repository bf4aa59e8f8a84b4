/*
 * Callbacks reporting each wallpaper's initial download, or a connectivity failure.
 */
package vn.telladex.blackpink_wallpaper.others.download

import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper

interface OnInitDataListener {
    fun onInitDataFailed()
    fun onInitDataDone(wallpaper: MLiveWallpaper)
}
