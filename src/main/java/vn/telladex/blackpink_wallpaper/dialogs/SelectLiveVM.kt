/*
 * View model of the live picker: it loads all lives from the server once the activity is created,
 * drops those the caller already has, and shows the rest in the adapter. Done hands the adapter's
 * selection to the listener and closes the dialog, while tapping the background closes it without
 * a callback.
 */
package vn.telladex.blackpink_wallpaper.dialogs

import android.view.View
import com.example.basemodule.base.apis.ApiFrom
import com.example.basemodule.base.vms.BaseVM
import com.example.basemodule.disableViewWithTransparentTemporarily
import com.example.basemodule.utils.CommonUtils
import vn.telladex.blackpink_wallpaper.MainApplication
import vn.telladex.blackpink_wallpaper.BR
import vn.telladex.blackpink_wallpaper.R
import vn.telladex.blackpink_wallpaper.adapters.SelectLiveAdapter
import vn.telladex.blackpink_wallpaper.apis.ApiGetAllImages
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper

class SelectLiveVM : BaseVM() {
    var listener: OnSelectLiveListener? = null
    var adapter: SelectLiveAdapter = SelectLiveAdapter(ArrayList())
    var apiLiveGetAllImages: ApiGetAllImages = ApiGetAllImages()
    var currentList: List<MLiveWallpaper>? = null

    override fun getLayoutResId(): Int {
        return R.layout.dialog_select_live
    }

    override fun getVariableId(): Int {
        return BR.vm
    }

    override fun onActivityCreated() {
        super.onActivityCreated()
        setLoadingVisible(true)
        apiLiveGetAllImages
                .output
                .compose(CommonUtils.applySchedulers())
                .subscribe {
                    // Null results and results from any other source are ignored, so loading stays
                    // visible until the server answers. For example, if the server gives A, B and
                    // C and currentList holds B, the adapter shows A and C.
                    if (it != null && it.first === ApiFrom.SERVER) {
                        // an empty server result clears the items; otherwise already chosen lives are left out
                        adapter.setItems(it.second
                                .takeIf { list -> list.isNotEmpty() }
                                ?.filter { item -> currentList?.contains(item) != true })
                        setLoadingVisible(false)
                    }
                }

        // Called after the subscription is in place so the result has a receiver.
        apiLiveGetAllImages.execute(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        apiLiveGetAllImages.release()
    }

    fun onBackgroundClicked(view: View) {
        MainApplication.activity().popFragment()
    }

    fun onDoneClicked(view: View) {
        view.disableViewWithTransparentTemporarily(500)
        listener?.onLiveSelected(adapter.getSelectedLives())
        MainApplication.activity().popFragment()
    }

}
