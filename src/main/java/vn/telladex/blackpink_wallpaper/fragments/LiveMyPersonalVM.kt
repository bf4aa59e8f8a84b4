/*
 * Shows the user's own local live wallpapers in a grid and keeps a saved list of their paths in
 * step with it. Once the activity exists, the LIVE list is loaded from MyPersonalManager, each
 * path becomes an MLiveWallpaper through makeLocalLive, and the adapter's contents are replaced.
 * Adding and removing change the adapter first and then save the names of everything it then
 * holds. Every adapter item change updates the empty-state view.
 */
package vn.telladex.blackpink_wallpaper.fragments

import android.view.View
import com.example.basemodule.disableViewWithTransparentTemporarily
import com.example.basemodule.others.MyPersonalManager
import com.example.basemodule.others.MyPersonalType
import com.example.basemodule.utils.CommonUtils
import com.example.basemodule.utils.FileUtils
import com.example.basemodule.utils.SingleDisposableObserver
import io.reactivex.functions.Consumer
import vn.telladex.blackpink_wallpaper.BR
import vn.telladex.blackpink_wallpaper.R
import vn.telladex.blackpink_wallpaper.adapters.LiveGridAdapter
import vn.telladex.blackpink_wallpaper.adapters.LiveMyPersonalAdapter
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper
import vn.telladex.blackpink_wallpaper.vm.BaseLiveSelectionVM

class LiveMyPersonalVM : BaseLiveSelectionVM() {

    override fun createAdapter(): LiveGridAdapter {
        val adapter = LiveMyPersonalAdapter(ArrayList())
        // This subscription keeps the empty view correct after set, add and delete.
        adapter.subscribeItemChange(Consumer { updateUI() })
        return adapter
    }

    override fun getLayoutResId(): Int = R.layout.fragment_live_my_personal

    private fun updateUI() {
        setEmptyVisible(CommonUtils.empty(gridAdapter.getItems()))
    }

    /**
     * Null input, or input in which no path passes isFileValid, changes nothing and writes
     * nothing. With ["a", "b"] where only "b" is valid, one item is added.
     */
    fun addMoreItems(items: List<String>?) {
        items?.let {
            val list: List<String>? = ArrayList<String>().apply {
                items.forEach { if (FileUtils.isFileValid(it)) add(it) }
            }.takeUnless { it.isEmpty() }
            list?.let {
                val myPersonalItems = ArrayList<MLiveWallpaper>()
                list.forEach { path -> myPersonalItems.add(MLiveWallpaper.makeLocalLive(path)) }
                gridAdapter.addItems(myPersonalItems)

                //Save to file
                val itemsSaved = ArrayList<String>()
                // The whole grid is saved, not only the new items, so the stored list matches what
                // is shown.
                gridAdapter.getItems().forEach { itemsSaved.add(it.getFullName()) }
                MyPersonalManager.save(itemsSaved, MyPersonalType.LIVE)
            }
        }
    }

    fun removeItems(removedItems: List<MLiveWallpaper>?) {
        // Null or empty input skips both the delete and the save.
        if (!removedItems.isNullOrEmpty()) {
            gridAdapter.deleteItems(removedItems)

            //Save to file
            val itemsSaved = ArrayList<String>()
            gridAdapter.getItems().forEach { itemsSaved.add(it.getFullName()) }
            MyPersonalManager.save(itemsSaved, MyPersonalType.LIVE)
        }
    }

    override fun loadData() {
        MyPersonalManager.load(MyPersonalType.LIVE).compose(CommonUtils.applySchedulers())
                .subscribe(object : SingleDisposableObserver<List<String>>() {
                    override fun handleData(listPath: List<String>?) {
                        val myPersonalItems = ArrayList<MLiveWallpaper>()
                        // A null result gives an empty list, which still replaces the adapter's
                        // contents and shows the empty view.
                        listPath?.forEach { personalPath -> myPersonalItems.add(MLiveWallpaper.makeLocalLive(personalPath)) }
                        gridAdapter.setItems(myPersonalItems)
                    }
                })
    }

    override fun getVariableId(): Int = BR.vm
    override fun onShareClicked(view: View) {}
    override fun onDeleteClicked(view: View) {
        // Deleting here only disables the view and makes it transparent for 500 ms; the real
        // removal goes through removeItems.
        view.disableViewWithTransparentTemporarily(500)
    }
    override fun onSwipeRefresh() {}
    override fun onCreate() {
        super.onCreate()
        // Set before any data is loaded, so favourite icons are hidden from the first bind.
        getGridAdapter().hideFavoriteIcon = true
    }
    override fun onActivityCreated() {
        super.onActivityCreated()
        loadData()
    }
}
