package vn.telladex.blackpink_wallpaper.dialogs

import android.view.View
import com.example.basemodule.base.framents.BaseBindingFragment
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper

/**
 * The fields must be set before the view model is built, because createViewModel copies them once.
 * Later changes never reach the view model.
 */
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
        /**
         * currentList holds lives that are already chosen, so the dialog leaves them out of the
         * grid.
         */
        fun newInstance(listener: OnSelectLiveListener, currentList: List<MLiveWallpaper>?): SelectLiveDialog {
            val selectImageDialog = SelectLiveDialog()
            selectImageDialog.listener = listener
            selectImageDialog.currentList = currentList
            return selectImageDialog
        }
    }
}
