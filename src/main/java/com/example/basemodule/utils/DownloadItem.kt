/*
 * Pairs a source URL with the file it is saved to.
 */
package com.example.basemodule.utils

import java.io.File

data class DownloadItem(val url: String, val destFile: File)
