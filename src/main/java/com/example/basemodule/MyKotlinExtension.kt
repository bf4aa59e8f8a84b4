package com.example.basemodule

import android.content.Context
import android.media.MediaScannerConnection
import android.view.View
import androidx.annotation.ColorRes
import com.example.basemodule.utils.Logger
import com.example.basemodule.utils.ViewUtils
import java.io.File

fun logI(tag: String, message: String) = Logger.logI(tag, message)

fun getColor(@ColorRes colorResId: Int): Int = ViewUtils.getColor(colorResId)

fun View.disableViewWithTransparentTemporarily(millis: Long) =
    ViewUtils.disableViewWithTransparentTemporarily(this, millis)

/**
 * Adds the file to the device's media store so gallery apps list it. type is the file kind:
 * "gif" is scanned as an image, anything else (e.g. "mp4") as a video. The media scanner reads
 * the written file itself; an insert naming its path (_data) is refused on scoped storage.
 */
fun File.insertToMediaStore(context: Context, type: String) {
    val mimeType = if (type == "gif") "image/$type" else "video/$type"
    MediaScannerConnection.scanFile(context, arrayOf(absolutePath), arrayOf(mimeType), null)
}
