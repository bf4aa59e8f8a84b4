/*
 * Shows the live wallpaper settings as a reorderable grid: the fragment only creates
 * SettingChangeLiveVM, and binding adapters on the vm attribute make the toolbar's navigation icon
 * pop the fragment and set up the RecyclerView with drag support.
 */
package vn.telladex.blackpink_wallpaper.fragments

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.example.basemodule.base.framents.BaseBindingFragment
import com.example.basemodule.utils.drag_recycler.ItemTouchHelperAdapter
import com.example.basemodule.utils.drag_recycler.SimpleItemTouchHelperCallback
import com.example.basemodule.views.ExToolbar
import vn.telladex.blackpink_wallpaper.MainApplication

class FrgSettingChangeLive :BaseBindingFragment<SettingChangeLiveVM>() {

    override fun createViewModel(): SettingChangeLiveVM? {
        return SettingChangeLiveVM()
    }

    override fun initViews(rootView: View?) {}
}

@BindingAdapter("vm")
fun setVM(toolbar: ExToolbar, vm: SettingChangeLiveVM) {
    toolbar.setNavigationOnClickListener { MainApplication.activity().popFragment() }
}

@BindingAdapter("vm")
fun setVM(recyclerView: RecyclerView, vm: SettingChangeLiveVM) {
    // Three columns that scroll vertically and are not reversed.
    recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 3, RecyclerView.VERTICAL, false)
    recyclerView.setHasFixedSize(true)
    recyclerView.itemAnimator = null
    recyclerView.adapter = vm.adapter
    // The cast throws ClassCastException unless vm.adapter implements ItemTouchHelperAdapter; the
    // helper is stored on the view model after being attached to this RecyclerView.
    val callback = SimpleItemTouchHelperCallback(vm.adapter as ItemTouchHelperAdapter)
    vm.itemTouchHelper = ItemTouchHelper(callback)
    vm.itemTouchHelper?.attachToRecyclerView(recyclerView)
}
