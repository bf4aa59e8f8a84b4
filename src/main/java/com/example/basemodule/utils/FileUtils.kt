/*
 * Groups file helpers: finding the DCIM folder, checking that a path exists, deleting and copying
 * files, and classifying paths as image or video by extension.
 */
package com.example.basemodule.utils

import android.os.Environment
import android.text.TextUtils
import io.reactivex.Observable
import io.reactivex.functions.Action
import org.apache.commons.io.FilenameUtils
import java.io.File
import java.io.IOException

object FileUtils {

    /**
     * mkdir creates only the last level and its result is ignored, so the returned folder may
     * still not exist.
     */
    fun getGalleryFolder(): File {
        val gallery = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        if (!gallery.exists()) {
            gallery.mkdir()
        }
        return gallery
    }

    /**
     * Valid means non-empty and something exists there, so directories pass too.
     */
    fun isFileValid(path: String) = !TextUtils.isEmpty(path) && File(path).exists()
    fun isFileValid(file: File?) = file != null && isFileValid(file.absolutePath)

    /**
     * Deletes on the caller's thread, skipping missing paths and printing each IOException so the
     * remaining paths are still tried.
     */
    fun deleteFiles(paths: List<String>) {
        if (CommonUtils.notEmpty(paths)) {
            for (path in paths) {
                if (isFileValid(path)) {
                    try {
                        org.apache.commons.io.FileUtils.forceDelete(File(path))
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * A null list does nothing; otherwise existing files are force-deleted inside an Action passed
     * to CommonUtils.runOnBackground, and each failure is printed and skipped.
     */
    fun deleteAllFiles(files: List<File>?) {
        if (files == null) {
            return
        }
        CommonUtils.runOnBackground(Action {
            val items = ArrayList<File>()
            for (file in files) {
                if (FileUtils.isFileValid(file)) {
                    items.add(file)
                }
            }
            items.forEach {
                try {
                    org.apache.commons.io.FileUtils.forceDelete(it)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Emits false at once when either file is null or the source is missing; otherwise it copies
     * on subscription, emitting true or an error.
     */
    fun copyFile(srcFile: File?, destFile: File?): Observable<Boolean> {
        if (srcFile != null && destFile != null && isFileValid(srcFile)) {
            return Observable.fromCallable {
                org.apache.commons.io.FileUtils.copyFile(srcFile, destFile)
                true
            }
        }
        return Observable.just(false)
    }

    /**
     * Uses the lowercased extension, so "a.JPG" counts as an image while "a" or "a.jpg.zip" does
     * not.
     */
    fun isImageFile(path: String?): Boolean {
        if (TextUtils.isEmpty(path)) {
            return false
        }
        val imageExtensions = arrayOf("jpg", "png", "jpeg", "gif")
        val extension = FilenameUtils.getExtension(path).lowercase()
        return imageExtensions.contains(extension)
    }

    fun isVideoFile(path: String?): Boolean {
        if (TextUtils.isEmpty(path)) {
            return false
        }
        val videoExtensions = arrayOf("avi", "mp4", "flv", "wmv", "mov")
        val extension = FilenameUtils.getExtension(path).lowercase()
        return videoExtensions.contains(extension)
    }
}
