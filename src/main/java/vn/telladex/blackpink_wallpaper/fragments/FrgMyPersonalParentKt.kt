@file:JvmName("FrgMyPersonalParentKt")

package vn.telladex.blackpink_wallpaper.fragments

import androidx.databinding.BindingAdapter
import com.example.basemodule.views.ExToolbar
import vn.telladex.blackpink_wallpaper.MainApplication

@BindingAdapter("vm")
fun setVM(toolbar: ExToolbar, vm: MyPersonalParentVM) {
    // While selecting, the navigation icon exits selection mode; otherwise it opens the left menu.
    toolbar.setNavigationOnClickListener {
        if(vm.isSelecting()){
            vm.setSelecting(false)
        }else {
            MainApplication.activity().openLeftMenu()
        }
    }
}
