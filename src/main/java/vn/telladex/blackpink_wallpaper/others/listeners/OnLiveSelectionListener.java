/*
 * Callback through which the grid adapter reports a live wallpaper the user picked.
 */
package vn.telladex.blackpink_wallpaper.others.listeners;

import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;

public interface OnLiveSelectionListener {
    void onImageSelected(MLiveWallpaper imageLive);
}
