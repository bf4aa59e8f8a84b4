/*
 * Fragment for the live-wallpaper picker. newInstance stores the listener and the already chosen
 * list, and createViewModel copies both into a new SelectLiveVM, so they must be set before the
 * view model is created. Two binding adapters on the "vm" attribute lay out the picker: one makes
 * a RecyclerView a grid fed by the view model's adapter, and the other sizes the content panel.
 */
package vn.telladex.blackpink_wallpaper.dialogs

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.basemodule.base.framents.BaseBindingFragment
import com.example.basemodule.utils.DeviceUtils
import vn.telladex.blackpink_wallpaper.R
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper

class SelectLiveDialog : BaseBindingFragment<SelectLiveVM>() {

    var listener: OnSelectLiveListener? = null
    var currentList: List<MLiveWallpaper>? = null

    override fun createViewModel(): SelectLiveVM {
        return SelectLiveVM().apply {
            this.listener = this@SelectLiveDialog.listener
            currentList = this@SelectLiveDialog.currentList
        }
    }

    override fun initViews(rootView: View?) {
    }

    companion object {
        fun newInstance(listener: OnSelectLiveListener, currentList: List<MLiveWallpaper>?): SelectLiveDialog {
            val selectImageDialog = SelectLiveDialog()
            selectImageDialog.listener = listener
            selectImageDialog.currentList = currentList
            return selectImageDialog
        }
    }
}

@BindingAdapter("vm")
fun setVM(recyclerView: RecyclerView, vm: SelectLiveVM) {
    // Three columns, scrolling top to bottom.
    recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 3, GridLayoutManager.VERTICAL, false)
    recyclerView.setHasFixedSize(true)
    recyclerView.itemAnimator = null
    recyclerView.adapter = vm.adapter
}

@BindingAdapter("vm")
fun setVM(layout: View, vm: SelectLiveVM) {
    if (layout.id == R.id.layoutContent) {
        // Height is four fifths of the screen height. For example, a 2000 px tall screen gives
        // 1600 px. Other views bound to vm keep their size.
        layout.layoutParams.height = (DeviceUtils.getScreenSize().y * 4.0f / 5).toInt()
    }
}
