@file:JvmName("SelectLiveDialogKt")

package vn.telladex.blackpink_wallpaper.dialogs

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.basemodule.utils.DeviceUtils
import vn.telladex.blackpink_wallpaper.R

@BindingAdapter("vm")
fun setVM(recyclerView: RecyclerView, vm: SelectLiveVM) {
    // Three columns with vertical scrolling. With no item animator, updates redraw in place
    // without animation.
    recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 3, GridLayoutManager.VERTICAL, false)
    recyclerView.setHasFixedSize(true)
    recyclerView.itemAnimator = null
    recyclerView.adapter = vm.adapter
}

@BindingAdapter("vm")
fun setVM(layout: View, vm: SelectLiveVM) {
    // This adapter also runs for other views bound with "vm". Only the content layout is resized,
    // to four fifths of the screen height: a 2000 px screen gives 1600.
    if (layout.id == R.id.layoutContent) {
        layout.layoutParams.height = (DeviceUtils.getScreenSize().y * 4.0f / 5).toInt()
    }
}
