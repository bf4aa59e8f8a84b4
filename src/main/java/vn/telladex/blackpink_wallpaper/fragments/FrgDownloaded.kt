/*
 * Screen listing the lives downloaded to local storage, with selection mode coming from
 * BaseLiveSelectionVM. loadData reads the stored downloads, shows them, and then asks the server
 * for the same ids; the answer replaces matching items in place while keeping the local order. The
 * fragment and the toolbar binding send back navigation through the view model's selection mode,
 * leaving that mode before closing the screen or opening the menu. Deleting removes the stored
 * records and, on request, the files, then reloads.
 */
package vn.telladex.blackpink_wallpaper.fragments

import android.util.Pair
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.databinding.BindingAdapter
import com.example.basemodule.base.framents.BaseBindingFragment
import com.example.basemodule.events.EventType
import com.example.basemodule.events.MessageEvent
import com.example.basemodule.utils.CommonUtils
import com.example.basemodule.utils.FileUtils
import com.example.basemodule.utils.Logger
import com.example.basemodule.utils.SingleDisposableObserver
import com.example.basemodule.utils.ViewUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import vn.telladex.blackpink_wallpaper.BR
import vn.telladex.blackpink_wallpaper.MainApplication
import vn.telladex.blackpink_wallpaper.R
import vn.telladex.blackpink_wallpaper.adapters.ImageDownloadedAdapter
import vn.telladex.blackpink_wallpaper.apis.ApiGetImagesByIdList
import vn.telladex.blackpink_wallpaper.models.MLiveDownload
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper
import vn.telladex.blackpink_wallpaper.utils.Utils
import vn.telladex.blackpink_wallpaper.vm.BaseLiveSelectionVM

class FrgDownloaded : BaseBindingFragment<FrgDownloaded.DownloadedVM>() {

    override fun createViewModel(): DownloadedVM {
        return DownloadedVM()
    }

    class DownloadedVM : BaseLiveSelectionVM() {
        private val apiGetImagesByIdList = ApiGetImagesByIdList()

        init {
            // The output subscription is made at construction, so it exists before loadData can
            // call the ID-list API.
            initData()
        }

        private fun initData() {
            val disposable = apiGetImagesByIdList.output
                    .map {
                        // replace the downloaded items with the fresher server copies where present
                        val result = ArrayList<MLiveWallpaper>()
                        val newList = it.second
                        for (image in adapter.items) {
                            // Matching relies on MLiveWallpaper equality. indexOf gives -1 when an
                            // item is absent, which isPositionValid rejects. For example, adapter
                            // items A, B and a server answer B' equal to B give A, B'.
                            val indexOf = newList.indexOf(image)
                            if (CommonUtils.isPositionValid(newList, indexOf)) {
                                result.add(newList[indexOf])
                            } else {
                                result.add(image)
                            }
                        }
                        return@map Pair(it.first, result)
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // An empty refresh result is skipped, so the server answer never clears
                        // the local list.
                        if (Utils.notEmpty(it.second)) {
                            setAdapterItems(it.second)
                        }
                    }
            compositeDisposable.add(disposable)
        }

        private fun callApiGetImagesByIdArr(images: List<MLiveWallpaper>) {
            if (Utils.notEmpty(images)) {
                val stringBuilder = StringBuilder()
                for (it in images) {
                    // Local images are not sent. For example, remote 3, local 5 and remote 8 build
                    // "3,8,", and the trailing comma is then dropped to give "3,8". If every image
                    // is local, no request is made.
                    if (it.isLocalImage.not()) {
                        stringBuilder.append(it.id).append(",")
                    }
                }
                if (stringBuilder.isNotEmpty()) {
                    stringBuilder.apply { deleteCharAt(this.length - 1) }
                    apiGetImagesByIdList.execute(stringBuilder.toString())
                }
            }
        }

        /**
         * Typed view of the base grid adapter, valid because createAdapter returns an
         * ImageDownloadedAdapter.
         */
        val adapter: ImageDownloadedAdapter
            get() = gridAdapter as ImageDownloadedAdapter

        override fun createAdapter(): ImageDownloadedAdapter {
            return ImageDownloadedAdapter(mutableListOf())
        }

        override fun onActivityCreated() {
            super.onActivityCreated()
            setTitle(ViewUtils.getString(R.string.downloads))
            loadData()
        }

        override fun onSwipeRefresh() {

        }

        override fun loadData() {
            MLiveDownload.findAll()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally {
                        setProgressBarVisible(false)
                    }
                    .subscribe(object : SingleDisposableObserver<List<MLiveWallpaper>>() {
                        override fun handleData(t: List<MLiveWallpaper>) {
                            setAdapterItems(t)
                            // The title is the downloads string followed by the item count in
                            // parentheses.
                            setTitle(String.format("%s (%s)", ViewUtils.getString(R.string.downloads), adapter.itemCount))
                            // The server refresh starts only after the local items are shown,
                            // since its mapping walks the adapter's current items.
                            callApiGetImagesByIdArr(t)
                        }
                    })
        }

        internal fun setAdapterItems(items: List<MLiveWallpaper>) {
            adapter.setItems(items)
            setEmptyVisible(Utils.empty(items))
        }


        private fun deleteItems(deleteOnDisk: Boolean) {
            // With no selection, nothing happens.
            if (selectedImages.isNotEmpty()) {
                val ids = mutableListOf<Int>().apply {
                    selectedImages.forEach { add(it.id) }
                }
                if (deleteOnDisk) {
                    // The paths are read before the records are deleted below.
                    val filePaths = ArrayList<String>()
                    MLiveDownload.findAll(ids.toTypedArray()).forEach { item ->
                        filePaths.add(item.filePath)
                    }
                    // File deletion is handed to Utils.runOnBackground, and the record deletion
                    // and reload below do not wait for it.
                    Utils.runOnBackground {
                        Logger.logD(TAG, "deleteItems: filePaths= $filePaths")

                        FileUtils.deleteFiles(filePaths)
                        return@runOnBackground
                    }
                }
                MLiveDownload.delete(ids.toTypedArray())
                // Leaves selection mode before reloading the list from storage.
                isSelecting = false
                loadData()
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        override fun onMessageEvent(event: MessageEvent) {
            super.onMessageEvent(event)
            // Other events get only the base handling.
            when (event.eventType) {
                EventType.RELOAD_DOWNLOADED -> {
                    loadData()
                }
                else -> {
                }
            }
        }

        override fun onDeleteClicked(view: View) {
            ViewUtils.disableViewWithTransparentTemporarily(view, 500)
            AlertDialog.Builder(view.context)
                    .setTitle("Delete?")
                    .setItems(R.array.delete_file_options) { dialog, which ->
                        val deleteOnDisk = when (which) {
                            // Only option index 1 also deletes the files. Any other choice removes
                            // just the records.
                            1 -> true
                            else -> false
                        }
                        deleteItems(deleteOnDisk)
                        // Posted after every delete choice, whether or not anything was selected.
                        EventBus.getDefault().post(MessageEvent(EventType.SHOW_ADS_BASED_ON_NUMBER_OF_ACTIONS))
                    }
                    .create()
                    .show()
        }

        override fun getLayoutResId(): Int {
            return R.layout.fragment_downloaded
        }

        override fun getVariableId(): Int {
            return BR.vm
        }

    }

    override fun initViews(rootView: View) {

    }

    override fun dismiss() {
        // While selecting, back leaves selection mode instead of closing the screen.
        if (vm != null && vm.isSelecting) {
            vm.goToNormalMode()
        } else {
            super.dismiss()
        }
    }

    override fun forceHandleBackPress(): Boolean {
        // Returns true only while selecting, the same condition under which dismiss leaves
        // selection mode.
        return vm != null && vm.isSelecting
    }
}

@BindingAdapter("vm")
fun setVM(toolbar: Toolbar, vm: FrgDownloaded.DownloadedVM) {
    // The navigation button ends selection mode when it is on, and otherwise opens the left menu.
    toolbar.setNavigationOnClickListener {
        if (vm.isSelecting) {
            vm.isSelecting = false
        } else {
            MainApplication.activity().openLeftMenu()
        }
    }
}
