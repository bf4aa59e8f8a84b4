/*
 * Callback contract through which the live-selection dialog hands back the chosen lives.
 */
package vn.telladex.blackpink_wallpaper.dialogs

import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper

interface OnSelectLiveListener {
    fun onLiveSelected(lives: List<MLiveWallpaper>?)
}
