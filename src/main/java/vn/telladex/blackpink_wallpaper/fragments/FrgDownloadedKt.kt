@file:JvmName("FrgDownloadedKt")

package vn.telladex.blackpink_wallpaper.fragments

import androidx.appcompat.widget.Toolbar
import androidx.databinding.BindingAdapter
import vn.telladex.blackpink_wallpaper.MainApplication

@BindingAdapter("vm")
fun setVM(toolbar: Toolbar, vm: FrgDownloaded.DownloadedVM) {
    // The navigation icon exits selection mode first. It opens the left menu only in normal mode.
    toolbar.setNavigationOnClickListener {
        if (vm.isSelecting) {
            vm.isSelecting = false
        } else {
            MainApplication.activity().openLeftMenu()
        }
    }
}
