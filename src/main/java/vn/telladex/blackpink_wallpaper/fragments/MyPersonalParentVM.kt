/*
 * Runs the personal-collection parent screen: a pager adapter holds the personal page, and the
 * title shows either the collection count or, while selecting, how many items are picked. Reload
 * requests are RELOAD_MY_PERSONAL events, which onActivityCreated and loadData pass straight to
 * the handler. Each reload swaps the single count subscription in countDisposable, and onDestroy
 * disposes it. Selection changes are pushed down to the page's vm before the base class records
 * them. updateTitle derives the title and bottom-tool visibility from the grid adapter's selected
 * images.
 */
package vn.telladex.blackpink_wallpaper.fragments

import android.content.DialogInterface
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.databinding.Bindable
import androidx.fragment.app.FragmentManager

import com.example.basemodule.disableViewWithTransparentTemporarily
import com.example.basemodule.dialogs.YesNoQuestionDialog
import com.example.basemodule.events.EventType
import com.example.basemodule.events.MessageEvent
import com.example.basemodule.others.MyPersonalManager
import com.example.basemodule.utils.CommonUtils
import com.example.basemodule.utils.ViewUtils

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import vn.telladex.blackpink_wallpaper.BR
import vn.telladex.blackpink_wallpaper.R
import vn.telladex.blackpink_wallpaper.adapters.MyPersonalPagerAdapter
import vn.telladex.blackpink_wallpaper.vm.BaseLiveSelectionVM

class MyPersonalParentVM(fragmentManager: FragmentManager) : BaseLiveSelectionVM() {
    val adapter: MyPersonalPagerAdapter =
        MyPersonalPagerAdapter(
            fragmentManager
        )

    /**
     * Holds the one live count subscription. Each reload disposes the previous one before
     * assigning a new one, so an older count cannot overwrite the title later.
     */
    var countDisposable: Disposable? = null

    override fun onActivityCreated() {
        super.onActivityCreated()

        // Calls the handler directly instead of posting, so the count is requested without going
        // through the event bus.
        onMessageEvent(MessageEvent(EventType.RELOAD_MY_PERSONAL))
    }

    override fun onDestroy() {
        super.onDestroy()

        countDisposable?.dispose()
    }

    /**
     * Reloads the page's own data first, then refreshes the count shown in the title.
     */
    override fun loadData() {
        adapter.frgLiveMyPersonal.vm?.loadData()

        onMessageEvent(MessageEvent(EventType.RELOAD_MY_PERSONAL))
    }

    /**
     * Once the user confirms, the selected images are removed, selection mode ends, and data and
     * count reload. An ads-counting event is posted last.
     */
    override fun onDeleteClicked(view: View) {
        ViewUtils.disableViewWithTransparentTemporarily(view, 500L)

        YesNoQuestionDialog().setMessage(ViewUtils.getString(R.string.message_delete_item)).setYesClickListener(object : DialogInterface.OnClickListener{
            override fun onClick(dialog: DialogInterface, which: Int) {
                // Read before setSelecting(false) and loadData run, so the removal uses the
                // selection exactly as the user confirmed it.
                val selection = adapter.frgLiveMyPersonal.vm?.selectedImages
                adapter.frgLiveMyPersonal.vm.removeItems(selection)

                setSelecting(false)
                loadData()

                EventBus.getDefault().post(MessageEvent(EventType.SHOW_ADS_BASED_ON_NUMBER_OF_ACTIONS))
            }
        }).show(view.context)
    }

    /**
     * parentFragment is cast to FrgMyPersonalParent, so this VM must sit under that fragment or
     * the cast throws ClassCastException. Option 0 opens the camera, option 1 the gallery, and any
     * other index only dismisses the dialog.
     */
    fun onAddClicked(view: View) {
        view.disableViewWithTransparentTemporarily(500)

        val parent = parentFragment as FrgMyPersonalParent

        AlertDialog.Builder(view.context)
            .setTitle("Add Video")
            .setItems(R.array.add_video_options, object : DialogInterface.OnClickListener{
                override fun onClick(dialog: DialogInterface, which: Int) {
                    when(which){
                        0 -> parent.easyImage?.openCameraForVideo(parent)
                        1 -> parent.easyImage?.openGalleryForVideo(parent)
                        else -> dialog.dismiss()
                    }
                }
            }).create().show()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_my_personal_parent

    override fun getVariableId(): Int = BR.vm

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMessageEvent(event: MessageEvent) {
        if(event.eventType == EventType.RELOAD_MY_PERSONAL) {
            countDisposable?.dispose()

            countDisposable = MyPersonalManager.countAll()
                .compose(CommonUtils.applySchedulers())
                .subscribe(Consumer {
                    title = "${ViewUtils.getString(R.string.personal_collection)} ($it)"
                })
        }
        else if (event.eventType == EventType.RELOAD_FAVORITE_SELECTION){
            goToEditMode()
        }
    }

    override fun onSwipeRefresh() {

    }

    /**
     * The page's vm receives the flag first. If that vm is null, only the base state changes.
     */
    override fun setSelecting(isSelecting: Boolean) {
        adapter.frgLiveMyPersonal.vm?.setSelecting(isSelecting)
        super.setSelecting(isSelecting)
    }

    /**
     * The button's own activated state records whether "all" is on, and that state is applied to
     * every grid item. A null view does nothing.
     */
    override fun onCheckAllClicked(view: View?) {
        view?.apply {
            isActivated = !isActivated

            adapter.frgLiveMyPersonal.vm?.gridAdapter?.setAllSelectedImages(isActivated)

            updateTitle()
        }
    }

    @Bindable
    override fun isSelectedAll(): Boolean {
        // Elvis binds tighter than ==, so this compares selected count with item count, each
        // defaulting to 0. An empty or missing grid therefore reports true (0 == 0).
        return adapter.frgLiveMyPersonal.vm?.gridAdapter?.selectedImages?.size ?: 0 == adapter.frgLiveMyPersonal.vm?.gridAdapter?.itemCount ?: 0
    }

    /**
     * While selecting, 3 selected items give the selected_items plural for 3 and show the bottom
     * tools, and 0 hides them. Outside selection mode it reloads data, which restores the count
     * title.
     */
    override fun updateTitle() {
        if(isSelecting){
            val count = adapter.frgLiveMyPersonal.vm?.gridAdapter?.selectedImages?.size ?: 0

            title = ViewUtils.getQuantityString(R.plurals.selected_items, count, count)

            notifyPropertyChanged(BR.selectedAll)

            if(count > 0){
                // Guarded so the setter runs only when the value actually changes.
                if(bottomToolVisible != true) bottomToolVisible = true
            }
            else{
                if(bottomToolVisible == true) bottomToolVisible = false
            }
        }
        else{
            loadData()

            if(bottomToolVisible == true) bottomToolVisible = false
        }
    }
}
