/*
 * Names the stages a download reports through DownloadEvent.
 */
package com.example.basemodule.events

enum class DownloadStatus {
    DOWNLOAD_SUCCESS,
    DOWNLOAD_FAILED,
    DOWNLOAD_START,
    DOWNLOAD_PROGRESS,
    DOWNLOAD_DOWNLOADING
}
