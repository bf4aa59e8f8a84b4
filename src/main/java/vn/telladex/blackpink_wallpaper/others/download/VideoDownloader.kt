/*
 * Downloads encrypted media with PRDownloader into a temp folder, decrypts it into a private
 * download folder, and reports each stage as a DownloadEvent on the default EventBus and, if one
 * is given, to a listener. All downloadVideo overloads lead to the four-argument version. A map
 * from URL to download id lets isVideoDownloading ask PRDownloader whether an earlier request is
 * still active. The local lookups derive the file name from the original URL the same way the
 * download does, so callers must pass the same originalUrl to both.
 */
package vn.telladex.blackpink_wallpaper.others.download

import android.net.Uri
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.downloader.Priority
import com.downloader.Progress
import com.downloader.Status
import com.example.basemodule.base.BaseApplication
import com.example.basemodule.events.DownloadEvent
import com.example.basemodule.events.DownloadStatus
import com.example.basemodule.models.Optional
import com.example.basemodule.utils.FileUtils
import com.example.basemodule.utils.Logger
import com.example.basemodule.utils.NotificationUtils
import com.example.basemodule.utils.ViewUtils
import io.reactivex.CompletableObserver
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.LinkedHashMap
import org.apache.commons.io.FilenameUtils
import org.greenrobot.eventbus.EventBus
import pl.droidsonroids.gif.GifDrawable
import vn.telladex.blackpink_wallpaper.R
import vn.telladex.blackpink_wallpaper.others.crypto.CryptoKey
import vn.telladex.blackpink_wallpaper.others.crypto.CryptoUtils

/**
 * Utility class for downloading video/image content into app's private local storage.
 */
object VideoDownloader {
    internal val TAG: String = VideoDownloader::class.java.simpleName

    /**
     * Folder that stores downloaded contents.
     */
    val videoDownloadFolder: File =
        File(BaseApplication.application.getFilesDir(), "video_downloaded")
        get() {
            // Checked on every read, so callers get an existing folder even if it was removed
            // after init.
            if (!field.exists()) {
                field.mkdirs()
            }
            return field
        }

    /**
     * Folder that stores not-yet-decrypted downloaded contents.
     */
    val videoTempFolder: File =
        File(BaseApplication.application.getFilesDir(), "video_temp")
        get() {
            if (!field.exists()) {
                field.mkdirs()
            }
            return field
        }

    /**
     * Video URL to download id map, used to check if a video is currently being downloaded
     */
    private val downloadMap: MutableMap<String, Int> = LinkedHashMap()

    init {
        if (!videoDownloadFolder.exists()) {
            videoDownloadFolder.mkdirs()
        }

        if (!videoTempFolder.exists()) {
            videoTempFolder.mkdirs()
        }
    }

    /**
     * These overloads default showNotificationIfSuccess to false and listener to null.
     */
    fun downloadVideo(videoUrl: String?, originalUrl: String?) {
        downloadVideo(videoUrl, originalUrl, false)
    }

    fun downloadVideo(videoUrl: String?, originalUrl: String?, showNotificationIfSuccess: Boolean) {
        downloadVideo(videoUrl, originalUrl, showNotificationIfSuccess, null)
    }

    fun downloadVideo(videoUrl: String?, originalUrl: String?, listener: OnVideoDownloaderListener?) {
        downloadVideo(videoUrl, originalUrl, false, listener)
    }

    /**
     * Allows user to download video from provided [videoUrl]. The video will be saved into app's private [videoDownloadFolder]
     *
     * @param videoUrl: to be downloaded
     * @param showNotificationIfSuccess: show notification on device status bar if download was successful
     * @param listener: callback for download status
     */
    fun downloadVideo(
        videoUrl: String?,
        originalUrl: String?,
        showNotificationIfSuccess: Boolean,
        listener: OnVideoDownloaderListener?
    ) {
        Logger.logD(
            TAG,
            "downloadVideo: videoUrl= $videoUrl, showNotificationIfSuccess= $showNotificationIfSuccess"
        )

        // A null videoUrl does nothing: no event is posted and the listener is never called.
        videoUrl?.apply {
            // The duplicate check applies only without a listener; with a listener a second
            // download starts and its id replaces the old one in downloadMap.
            if (isVideoDownloading(this) && listener == null) {
                EventBus.getDefault().post(DownloadEvent(DownloadStatus.DOWNLOAD_DOWNLOADING, this))
                return
            }

            // The file is named after originalUrl, not videoUrl, so getLocalVideo finds it by that
            // URL later; a null originalUrl throws here, after DOWNLOAD_DOWNLOADING may already
            // have been skipped.
            val fileName = extractFileName(originalUrl!!)

            Logger.logD(TAG, "fileName= $fileName")
            val file = File(videoTempFolder, fileName)

            EventBus.getDefault().post(DownloadEvent(DownloadStatus.DOWNLOAD_START, this))
            // Video URLs get IMMEDIATE priority and all other URLs get MEDIUM.
            val downloadId = PRDownloader.download(
                this,
                file.parent,
                file.name
            )
                .setPriority(if (FileUtils.isVideoFile(this)) Priority.IMMEDIATE else Priority.MEDIUM)
                .build()
                .setOnProgressListener({ progress: Progress ->
                    val progressInt =
                        (progress.currentBytes.toFloat() * 100.0f / progress.totalBytes.toFloat()).toInt()
                    // For example, 512 of 2048 bytes gives 25. If totalBytes is 0, the float
                    // division gives infinity, which is clamped to 100, or NaN for 0/0, which
                    // becomes 0.
                    val percentage = if (progressInt > 100) 100 else progressInt
                    EventBus.getDefault().post(DownloadEvent(DownloadStatus.DOWNLOAD_PROGRESS, this, percentage))
                })
                .start(object : OnDownloadListener {
                    override fun onDownloadComplete() {
                        Logger.logD(TAG, "onDownloadComplete: videoUrl= ${this@apply}")

                        // The decrypted copy keeps the temp file's name, so it matches what
                        // getLocalVideo builds. Decryption runs on the io scheduler and its
                        // results arrive on the main thread.
                        val decryptedFile = File(videoDownloadFolder, file.name)
                        CryptoUtils.decryptCompletable(
                            CryptoKey.key(),
                            file,
                            decryptedFile
                        )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : CompletableObserver {
                                // The Disposable is not kept, so the decryption cannot be
                                // cancelled from here.
                                override fun onSubscribe(d: Disposable) {}
                                override fun onComplete() {
                                    EventBus.getDefault()
                                        .post(
                                            DownloadEvent(
                                                DownloadStatus.DOWNLOAD_SUCCESS,
                                                this@apply,
                                                decryptedFile.absolutePath
                                            )
                                        )
                                    if (showNotificationIfSuccess) {
                                        NotificationUtils.showDownloadNotification(
                                            ViewUtils.getString(R.string.download_successful),
                                            decryptedFile
                                        )
                                    }

                                    // The encrypted temp file is deleted only after decryption
                                    // succeeds; if decryption fails, it stays in videoTempFolder.
                                    file.delete()
                                    listener?.onDownloadSuccess(
                                        this@apply,
                                        decryptedFile.absolutePath
                                    )
                                }

                                override fun onError(e: Throwable) {
                                    e.printStackTrace()
                                    EventBus.getDefault()
                                        .post(DownloadEvent(DownloadStatus.DOWNLOAD_FAILED, this@apply))
                                    listener?.onDownloadFailed(this@apply)
                                }
                            })
                    }

                    // A failed transfer skips decryption and reports the same DOWNLOAD_FAILED
                    // status as a failed decryption.
                    override fun onError(error: com.downloader.Error) {
                        Logger.logD(TAG, "onError= $error")
                        EventBus.getDefault().post(DownloadEvent(DownloadStatus.DOWNLOAD_FAILED, this@apply))
                        listener?.onDownloadFailed(this@apply)
                    }
                })

            // The id is stored after start, and entries are never removed; isVideoDownloading
            // relies on the status PRDownloader reports for that id.
            downloadMap.put(this, downloadId)
        }
    }

    private fun extractFileName(videoUrl: String): String? {
        if (videoUrl.contains("drive.google.com", true)) {
            val uri = Uri.parse(videoUrl)
            return uri.getQueryParameter("id")
        }

        return FilenameUtils.getName(videoUrl)
    }

    /**
     * @return file in [videoDownloadFolder] named after [originalUrl]. Return `null` if [originalUrl] is `null`
     */
    fun getLocalVideo(originalUrl: String?): File? {
        // A null originalUrl yields null; for any other value a File is returned, whether or not
        // it exists on disk.
        return originalUrl?.let {
            val fileName =
                extractFileName(originalUrl)
            return File(videoDownloadFolder, fileName)
        }
    }

    /**
     * @return video as GifDrawable
     */
    fun getLocalVideoGifDrawable(originalUrl: String?): Observable<Optional<GifDrawable?>> {
        // The GifDrawable is built on the calling thread when this method runs, not on
        // subscription. The Optional is empty only when originalUrl is null.
        val file = getLocalVideo(originalUrl)
        file?.let {
            return Observable.just(Optional(GifDrawable(file)))
        }

        return Observable.just(Optional(null))
    }

    /**
     * Check if the video of [originalUrl] is currently saved in local [videoDownloadFolder] folder
     */
    fun isVideoDownloaded(originalUrl: String?): Boolean {
        // Existence and validity checks are left to FileUtils, so a leftover or partial file
        // counts only if FileUtils accepts it.
        return FileUtils.isFileValid(getLocalVideo(originalUrl))
    }

    /**
     * Check if [videoUrl] is currently being downloaded
     */
    fun isVideoDownloading(videoUrl: String?): Boolean {
        videoUrl?.apply {
            val downloadId = downloadMap.get(this)
            if (downloadId != null) {
                // Only QUEUED and RUNNING count as downloading; any other status, such as
                // completed, paused or cancelled, returns false.
                return (PRDownloader.getStatus(downloadId) == Status.QUEUED
                        || PRDownloader.getStatus(downloadId) == Status.RUNNING)
            }
        }

        return false
    }

    /**
     * Delete all video files inside [videoDownloadFolder] and [videoTempFolder]
     */
    fun deleteAllFiles() {
        // Only the files inside the folders are removed; the getters ensure both folders exist
        // before they are listed.
        FileUtils.deleteAllFiles(videoDownloadFolder.listFiles().asList())
        FileUtils.deleteAllFiles(videoTempFolder.listFiles().asList())
    }
}
