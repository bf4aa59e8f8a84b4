/*
 * Applies a live wallpaper passed in the intent and closes without showing any screen. If the
 * item's video is already on disk, it stores the local file path and asks LiveWallpaperService to
 * set the home-screen wallpaper. It then stores the item as JSON, plus the current time, under
 * SettingLiveManager's preference keys. A missing extra or a video that is not yet downloaded
 * makes it finish without changing anything.
 */
package vn.telladex.blackpink_wallpaper.activities

import android.os.Bundle
import com.example.basemodule.base.activities.BaseActivity
import com.example.basemodule.models.WallpaperMode
import com.example.basemodule.utils.GsonUtils
import com.example.basemodule.utils.SavedStore
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper
import vn.telladex.blackpink_wallpaper.others.SettingLiveManager
import vn.telladex.blackpink_wallpaper.others.download.VideoDownloader
import vn.telladex.blackpink_wallpaper.services.LiveWallpaperService
import vn.telladex.blackpink_wallpaper.utils.Constant

class ChangeLiveWallpaperActivity : BaseActivity() {
    companion object {
        const val EXTRA_DATA = "EXTRA_DATA"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        actionBar?.hide()
        val mLiveWallpaper = intent?.getParcelableExtra<MLiveWallpaper>(EXTRA_DATA)
        if (mLiveWallpaper != null) {
            if (VideoDownloader.isVideoDownloaded(mLiveWallpaper.originalFullName))
                mLiveWallpaper.also {
                    val localVideo = VideoDownloader.getLocalVideo(it.originalFullName)
                    // The path is saved before setToWallPaper, so the preference already holds the
                    // new file when that call runs.
                    SavedStore.saveString(Constant.PREFS_WALLPAPER_PATH,localVideo!!.absolutePath)
                    LiveWallpaperService.setToWallPaper(this, WallpaperMode.HOME_SCREEN)
                    // Save current wallpaper as PREFS
                    SavedStore.saveString(SettingLiveManager.PREFS_SETTINGS_CHANGE_LIVE_CURRENT_ITEM, GsonUtils.getInstance().toJson(mLiveWallpaper))
                    SavedStore.saveLong(SettingLiveManager.PREFS_SETTINGS_CHANGE_LIVE_LAST_TIME_SET, System.currentTimeMillis())
                }
        }
        // Reached on every path through onCreate, whether or not a wallpaper was applied.
        finish()
    }
}
