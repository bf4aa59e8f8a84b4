/*
 * Edits the ordered list of live wallpapers kept by SettingLiveManager. The saved list loads into
 * SettingChangeLiveAdapter, SelectLiveDialog adds entries, Edit toggles the adapter's selecting
 * mode, and Done saves the adapter's current order. The adapter receives this VM as its
 * OnStartDragListener, and drag starts are forwarded to itemTouchHelper, which is assigned from
 * outside. isEmptyVisible tracks the adapter's item changes.
 */
package vn.telladex.blackpink_wallpaper.fragments

import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.example.basemodule.disableViewWithTransparentTemporarily
import com.example.basemodule.base.vms.BaseVM
import com.example.basemodule.utils.CommonUtils
import com.example.basemodule.utils.SingleDisposableObserver
import com.example.basemodule.utils.drag_recycler.OnStartDragListener

import io.reactivex.functions.Consumer

import vn.telladex.blackpink_wallpaper.BR
import vn.telladex.blackpink_wallpaper.MainApplication
import vn.telladex.blackpink_wallpaper.R
import vn.telladex.blackpink_wallpaper.adapters.SettingChangeLiveAdapter
import vn.telladex.blackpink_wallpaper.dialogs.OnSelectLiveListener
import vn.telladex.blackpink_wallpaper.dialogs.SelectLiveDialog
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper
import vn.telladex.blackpink_wallpaper.others.SettingLiveManager

class SettingChangeLiveVM : BaseVM(), OnStartDragListener{
    /**
     * Stays null until assigned, and onStartDrag does nothing while it is null.
     */
    var itemTouchHelper: ItemTouchHelper? = null

    var adapter : SettingChangeLiveAdapter = SettingChangeLiveAdapter(arrayListOf(), this)

    override fun onActivityCreated() {
        super.onActivityCreated()

        // A null or empty result leaves the adapter unchanged, but the drag hint toast is shown
        // either way.
        SettingLiveManager.load()
            .compose(CommonUtils.applySchedulers())
            .subscribe(object : SingleDisposableObserver<List<MLiveWallpaper>>(){
                override fun handleData(t: List<MLiveWallpaper>?) {
                    if(t != null && t.isNotEmpty()){
                        adapter.setItems(t)
                    }

                    Toast.makeText(MainApplication.activity(), "Drag & drop to reorder items after long press", Toast.LENGTH_SHORT).show()
                }
            })

        // Set from the adapter's current count, then kept in sync by the item-change subscription.
        // A null change list counts as empty.
        isEmptyVisible = adapter.itemCount == 0
        adapter.subscribeItemChange(Consumer {
            isEmptyVisible = it?.isEmpty() ?: true
        })
    }

    fun onAddClicked(view: View){
        view.disableViewWithTransparentTemporarily(500)

        MainApplication.activity().pushFragmentWithoutHidingCurrent(SelectLiveDialog.newInstance(object : OnSelectLiveListener{
            override fun onLiveSelected(lives: List<MLiveWallpaper>?) {
                // Drops lives already in the list, using contains. With existing [A, B] and picked
                // [B, C], only C is added.
                val data = lives.orEmpty().filter { !adapter.items.contains(it) }

                if(!data.isEmpty()){
                    adapter.addItems(data)
                }
            }
        }, adapter.items), true)
    }

    fun onEditClicked(view: View){
        view.disableViewWithTransparentTemporarily(500)

        adapter.selecting = !adapter.selecting

        Toast.makeText(view.context, "Drag & drop to reorder items after long press", Toast.LENGTH_SHORT).show()
    }

    fun onDoneClicked(view: View){
        view.disableViewWithTransparentTemporarily(500)

        // Persists the items in their current adapter order, so reordering by drag is saved only
        // here.
        SettingLiveManager.save(adapter.items)

        CommonUtils.showSnackbar(MainApplication.activity(), "The changes have been saved.")
    }

    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        itemTouchHelper?.startDrag(viewHolder)
    }

    override fun getLayoutResId(): Int = R.layout.fragment_settings_change_live

    override fun getVariableId(): Int = BR.vm
}
