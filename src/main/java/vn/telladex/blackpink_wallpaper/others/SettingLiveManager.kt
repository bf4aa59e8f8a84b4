/*
 * Stores a list of live wallpapers as JSON under one preference key and reads it back as an
 * Observable. A successful save is followed by a SETTING_CHANE_LIVE event. load reads the stored
 * string when it is called but parses it only on subscription. applySettingChanges clears the
 * saved rotation position and time before starting the service.
 */
package vn.telladex.blackpink_wallpaper.others

import com.example.basemodule.events.EventType
import com.example.basemodule.events.MessageEvent
import com.example.basemodule.utils.GsonUtils
import com.example.basemodule.utils.SavedStore
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper

object SettingLiveManager {
    private const val PREFS_SETTING_CHANGE_LIVE = "PREFS_SETTING_CHANGE_LIVE"
    const val PREFS_SETTING_CHANGE_LIVE_ON_OFF = "PREFS_SETTING_CHANGE_LIVE_ON_OFF"
    const val PREFS_SETTING_CHANGE_LIVE_PERIOD = "PREFS_SETTING_CHANGE_LIVE_PERIOD"

    const val PREFS_SETTINGS_CHANGE_LIVE_CURRENT_ITEM = "PREFS_SETTINGS_CHANGE_LIVE_CURRENT_ITEM"
    const val PREFS_SETTINGS_CHANGE_LIVE_LAST_TIME_SET = "PREFS_SETTINGS_CHANGE_LIVE_LAST_TIME_SET"

    /**
     * A null list, or JSON that comes back null or empty, leaves the stored data unchanged and
     * posts no event, so listeners hear only of real writes.
     */
    fun save(lives: List<MLiveWallpaper>?) {
        if (lives == null) return

        val jsonData = GsonUtils.getInstance().toJson(lives)
        if (jsonData == null || jsonData.isEmpty()) {
            return
        }
        SavedStore.saveString(PREFS_SETTING_CHANGE_LIVE, jsonData)
        EventBus.getDefault().post(MessageEvent(EventType.SETTING_CHANE_LIVE))
    }

    fun load(): Observable<List<MLiveWallpaper>> {
        // The string is read here rather than inside the callable, so a save made between calling
        // load and subscribing is not seen by that Observable.
        val jsonData = SavedStore.getString(PREFS_SETTING_CHANGE_LIVE, "")

        return Observable.fromCallable {
            val listType = object : TypeToken<List<MLiveWallpaper>>() {

            }.type

            val wallpapers = GsonUtils.getInstance().fromJson<List<MLiveWallpaper>>(jsonData, listType)
            val lives = mutableListOf<MLiveWallpaper>()
            // A null or empty parse result falls through to an empty list, so subscribers never
            // receive null.
            if (wallpapers != null && wallpapers.isNotEmpty()) {
                // Prefer the stored wallpaper entry when one with the same id exists
                wallpapers.forEach {
                    val wall = MLiveWallpaper.findById(it.id)
                    lives.add(wall ?: it)
                }

            }
            lives
        }
    }

    fun applySettingChanges() {
        // Both keys are cleared before the service starts, so it finds no position or timestamp
        // left over from the previous settings.
        SavedStore.clear(PREFS_SETTINGS_CHANGE_LIVE_CURRENT_ITEM)
        SavedStore.clear(PREFS_SETTINGS_CHANGE_LIVE_LAST_TIME_SET)
        SettingChangeWallpaperService.startService()
    }


}
