/*
 * Callbacks for a finished video download, keyed by the source URL.
 */
package vn.telladex.blackpink_wallpaper.others.download

interface OnVideoDownloaderListener {
    fun onDownloadSuccess(url: String, decryptedPath: String)
    fun onDownloadFailed(url: String)
}
