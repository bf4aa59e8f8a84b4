/*
 * Backs the settings screen. It shows a preview of the configured live wallpapers, reloads that
 * preview on a SETTING_CHANE_LIVE event, clears the device wallpaper and opens the change-live
 * screen. Event bus registration happens in onCreate and is undone in onDestroy, so onMessageEvent
 * only fires between the two.
 */
package vn.telladex.blackpink_wallpaper.fragments

import android.app.WallpaperManager
import android.view.View

import com.example.basemodule.disableViewWithTransparentTemporarily
import com.example.basemodule.base.vms.BaseVM
import com.example.basemodule.events.EventType
import com.example.basemodule.events.MessageEvent
import com.example.basemodule.utils.CommonUtils
import com.example.basemodule.utils.SingleDisposableObserver

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import vn.telladex.blackpink_wallpaper.BR
import vn.telladex.blackpink_wallpaper.MainApplication
import vn.telladex.blackpink_wallpaper.R
import vn.telladex.blackpink_wallpaper.adapters.SettingPreviewLiveAdapter
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper
import vn.telladex.blackpink_wallpaper.others.SettingLiveManager

class SettingsVM : BaseVM(){
    var previewLiveAdapter : SettingPreviewLiveAdapter? = SettingPreviewLiveAdapter(arrayListOf())

    override fun getVariableId(): Int = BR.vm

    override fun getLayoutResId(): Int = R.layout.fragment_settings

    override fun onActivityCreated() {
        super.onActivityCreated()

        loadSettingChangeLive()
    }

    /**
     * A non-empty result replaces the preview items. A null or empty result clears them, so lives
     * removed elsewhere also disappear from the preview.
     */
    private fun loadSettingChangeLive(){
        SettingLiveManager.load()
            .compose(CommonUtils.applySchedulers())
            .subscribe(object : SingleDisposableObserver<List<MLiveWallpaper>>(){
                override fun handleData(t: List<MLiveWallpaper>?) {
                    //bind preview live
                    if(t != null && !t.isEmpty()){
                        previewLiveAdapter?.setItems(t)
                    }
                    else {
                        previewLiveAdapter?.clearAll()
                    }
                }
            })
    }

    override fun onCreate() {
        super.onCreate()

        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event : MessageEvent){
        // Both refreshes the preview and calls applySettingChanges on the same event, so a save on
        // the change-live screen affects both.
        if(event.eventType == EventType.SETTING_CHANE_LIVE){
            loadSettingChangeLive()

            SettingLiveManager.applySettingChanges()
        }
    }

    /**
     * Clears the current wallpaper through WallpaperManager, then shows a snackbar and posts the
     * ads-counting event. An IOException from clear() propagates and skips both.
     */
    fun onRemoveClicked(view: View){
        view.disableViewWithTransparentTemporarily(500)

        val wallpaperManager = WallpaperManager.getInstance(MainApplication.activity())
        if (wallpaperManager != null) {
            wallpaperManager.clear()

            CommonUtils.showSnackbar(MainApplication.activity(), "Remove wallpaper successfully")

            //show ads
            EventBus.getDefault().post(MessageEvent(EventType.SHOW_ADS_BASED_ON_NUMBER_OF_ACTIONS))
        }
    }

    fun onChooseLive(view: View){
        view.disableViewWithTransparentTemporarily(500)

        // Opens FrgSettingChangeLive, whose Done button saves the list that this screen previews.
        MainApplication.activity().pushFragment(FrgSettingChangeLive(), true)
    }
}
