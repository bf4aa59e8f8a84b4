package com.example.basemodule

import android.content.ContentValues
import android.content.Context
import android.provider.MediaStore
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
 * "gif" is stored as an image, anything else (e.g. "mp4") as a video.
 */
fun File.insertToMediaStore(context: Context, type: String) {
    val isImage = type == "gif"
    val values = ContentValues().apply {
        put(MediaStore.MediaColumns.TITLE, nameWithoutExtension)
        put(MediaStore.MediaColumns.DISPLAY_NAME, name)
        put(MediaStore.MediaColumns.MIME_TYPE, if (isImage) "image/$type" else "video/$type")
        put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
        @Suppress("DEPRECATION")
        put(MediaStore.MediaColumns.DATA, absolutePath)
    }
    val uri = if (isImage) MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    else MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    context.contentResolver.insert(uri, values)
}
