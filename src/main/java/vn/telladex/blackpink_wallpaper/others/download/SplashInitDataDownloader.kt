/*
 * Downloads a batch of wallpaper videos with up to five in flight and reports each finished
 * wallpaper to the listener. setWallpapers fills a stack of pending work and a lookup list.
 * startDownload pops the first five items. Each DownloadEvent, delivered on the main thread, is
 * matched to a wallpaper by gifName, reported, and then the next item is popped. onCreate must run
 * before startDownload so that no events are missed, and onDestroy stops delivery.
 */
package vn.telladex.blackpink_wallpaper.others.download

import com.example.basemodule.events.DownloadEvent
import com.example.basemodule.events.DownloadStatus
import com.example.basemodule.utils.DeviceUtils
import com.example.basemodule.utils.Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import vn.telladex.blackpink_wallpaper.MainApplication
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper
import java.util.Stack

class SplashInitDataDownloader(val listener: OnInitDataListener) {
    /**
     * Kept apart from the stack because popping removes items, yet events for popped items must
     * still be matched back to their wallpaper.
     */
    private val originalWallpapers = mutableListOf<MLiveWallpaper>()

    companion object {
        private val TAG: String = SplashInitDataDownloader::class.java.simpleName
    }

    private val wallpaperStack: Stack<MLiveWallpaper> = Stack()
    /**
     * Null input leaves both lists as they were. The stack pops from the end, so the last
     * wallpaper in the list downloads first.
     */
    fun setWallpapers(wallpapers: List<MLiveWallpaper>?) {
        if (wallpapers == null) return
        wallpaperStack.clear()
        wallpaperStack.addAll(wallpapers)

        originalWallpapers.clear()
        originalWallpapers.addAll(wallpapers)
    }

    fun onCreate() {
        try {
            // Unregistering first lets onCreate run twice without a double-registration error. Any
            // exception is printed, not rethrown.
            EventBus.getDefault().unregister(this)
            EventBus.getDefault().register(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onDestroy() {
        EventBus.getDefault().unregister(this)
    }


    fun startDownload() {
        // Run five downloads at once; each finished download starts the next one
        startOne()
        // With fewer than five wallpapers, the extra calls return early on the empty stack.
        startOne()
        startOne()
        startOne()
        startOne()
    }

    private fun startOne() {
        Logger.logD(TAG, "startDownload: wallpaperStack= ${wallpaperStack.size}")
        if (wallpaperStack.isEmpty()) return
        // Items leave the stack when their download starts, so its size counts only downloads not
        // yet begun.
        wallpaperStack.pop()?.apply {
            VideoDownloader.downloadVideo(this.gifName, this.originalGifName)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDownloadEvent(downloadEvent: DownloadEvent?) {
        if (downloadEvent == null) return

        val url = downloadEvent.videoUrl
        val wallpaper = originalWallpapers.firstOrNull { it.gifName == url }
        // Events for URLs outside this batch are ignored and start no further download.
        if (wallpaper == null) {
            return
        }

        fun handleDownloadResult() {
            listener.onInitDataDone(wallpaper)
            startOne()
        }

        when (downloadEvent.downloadStatus) {
            DownloadStatus.DOWNLOAD_FAILED -> {
                // An offline failure calls onInitDataFailed and pops nothing more, so the batch
                // slows down. An online failure is handled like a success, so the wallpaper is
                // still reported and the next item starts.
                if (!DeviceUtils.checkInternetConnection(MainApplication.application)) {
                    listener.onInitDataFailed()
                } else {
                    handleDownloadResult()
                }
            }
            DownloadStatus.DOWNLOAD_SUCCESS -> {
                handleDownloadResult()
            }
            else -> {
            }
        }
    }




}
