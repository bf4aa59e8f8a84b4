@file:JvmName("FrgLeftMenuKt")

package vn.telladex.blackpink_wallpaper.fragments

import android.net.Uri
import android.widget.VideoView
import androidx.databinding.BindingAdapter
import vn.telladex.blackpink_wallpaper.R

// Plays the menu background video in a loop
@BindingAdapter("vm")
fun setVM(videoView: VideoView, leftMenuVM: FrgLeftMenu.LeftMenuVM) {
    videoView.setVideoURI(Uri.parse("android.resource://" + videoView.context.packageName + "/" + R.raw.bg_meny))
    videoView.setOnPreparedListener {
        videoView.start()
    }
    videoView.setOnCompletionListener { videoView.start() }
}
