/*
 * Carries a download's status and URL, plus an optional progress or saved file path that the
 * secondary constructors set.
 */
package com.example.basemodule.events

import java.io.File

/**
 * The generated equals and hashCode use only status and URL, so two events differing only in
 * progress or path are equal.
 */
data class DownloadEvent(val downloadStatus: DownloadStatus, val videoUrl: String) {

    var progress: Int = 0
    var downloadedFilePath: String = ""

    constructor (downloadStatus: DownloadStatus, videoUrl: String, progress: Int) : this(downloadStatus, videoUrl) {
        this.progress = progress
    }

    constructor (downloadStatus: DownloadStatus, videoUrl: String, downloadedFilePath: String) : this(downloadStatus, videoUrl) {
        this.downloadedFilePath = downloadedFilePath
    }

    fun getDownloadedFile(): File {
        return File(downloadedFilePath)
    }
}
