/*
 * Wallpaper service whose engine plays a video file on the wallpaper surface. Each VideoEngine
 * holds at most one MediaPlayer. play releases any old player, reads the saved path and prepares a
 * new one asynchronously on the holder's surface. Visibility changes pause, resume or restart it,
 * and teardown of the surface or the engine releases it. The companion's setToWallPaper asks the
 * system to show this service's preview.
 */
package vn.telladex.blackpink_wallpaper.services

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import com.example.basemodule.models.WallpaperMode
import com.example.basemodule.utils.Logger
import com.example.basemodule.utils.SavedStore
import java.io.File
import vn.telladex.blackpink_wallpaper.utils.Constant

/**
 * Live wallpaper that loops, muted, the video whose path is saved under
 * [Constant.PREFS_WALLPAPER_PATH].
 */
class LiveWallpaperService : WallpaperService() {

    override fun onCreateEngine(): Engine = VideoEngine()

    inner class VideoEngine : Engine() {
        private var mediaPlayer: MediaPlayer? = null
        // Holds the path read by the last play call, even when nothing could be played, so
        // onVisibilityChanged can compare the saved path against it.
        private var playingPath: String? = null

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            play(holder)
        }

        /**
         * A wallpaper set again while this engine runs keeps the engine, so a changed path is
         * picked up here, when the wallpaper shows again.
         */
        override fun onVisibilityChanged(visible: Boolean) {
            if (visible) {
                // For example, if a.mp4 is playing and the saved path is now b.mp4, play rebuilds
                // the player; if the path is the same, the player only resumes.
                if (playingPath != SavedStore.getString(Constant.PREFS_WALLPAPER_PATH, "")) {
                    play(surfaceHolder)
                } else {
                    mediaPlayer?.start()
                }
            } else {
                mediaPlayer?.pause()
            }
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            release()
            super.onSurfaceDestroyed(holder)
        }

        override fun onDestroy() {
            release()
            super.onDestroy()
        }

        private fun play(holder: SurfaceHolder) {
            release()
            val path = SavedStore.getString(Constant.PREFS_WALLPAPER_PATH, "")
            playingPath = path
            // playingPath is set before this check, so a missing file is not retried on each show;
            // only a change of the saved path triggers a new attempt.
            if (path.isNullOrEmpty() || !File(path).exists()) {
                return
            }
            try {
                mediaPlayer = MediaPlayer().apply {
                    setSurface(holder.surface)
                    setDataSource(path)
                    isLooping = true
                    setVolume(0f, 0f)
                    // prepareAsync returns before the player is ready, so the player starts only
                    // if the wallpaper is still visible once preparing finishes.
                    setOnPreparedListener { if (isVisible) it.start() }
                    prepareAsync()
                }
            } catch (e: Exception) {
                Logger.logE(TAG, "play: cannot play $path: $e")
                // A failure partway, such as a bad data source, frees the half-built player and
                // leaves mediaPlayer null, so later start and pause calls do nothing.
                release()
            }
        }

        private fun release() {
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }

    companion object {
        private val TAG = LiveWallpaperService::class.java.simpleName

        /**
         * Opens the system's live wallpaper preview for this service; the user confirms there.
         * For [WallpaperMode.BOTH] a separate lock-screen image is removed first, so the lock
         * screen shows the live wallpaper too.
         */
        fun setToWallPaper(context: Context, mode: WallpaperMode) {
            // FLAG_LOCK and clear with a flag exist from API 24, so on older systems the
            // lock-screen step is skipped.
            if (mode == WallpaperMode.BOTH && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    WallpaperManager.getInstance(context).clear(WallpaperManager.FLAG_LOCK)
                } catch (e: Exception) {
                    Logger.logE(TAG, "setToWallPaper: lock screen not cleared: $e")
                }
            }
            val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
            intent.putExtra(
                WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                ComponentName(context, LiveWallpaperService::class.java)
            )
            context.startActivity(intent)
        }
    }
}
