/*
 * Keeps one list of file paths per MyPersonalType as JSON in SavedStore and reads it back as an
 * Observable. save drops paths whose files no longer exist, writes the JSON under the type's prefs
 * key and posts a RELOAD_MY_PERSONAL event. load parses the stored JSON and filters out missing
 * files again. count and countAll turn those lists into sizes.
 */
package com.example.basemodule.others

import com.example.basemodule.events.EventType
import com.example.basemodule.events.MessageEvent
import com.example.basemodule.utils.FileUtils
import com.example.basemodule.utils.GsonUtils
import com.example.basemodule.utils.SavedStore
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import org.greenrobot.eventbus.EventBus

object MyPersonalManager {

    const val PREFS_IMAGE_MY_PERSONAL = "PREFS_IMAGE_MY_PERSONAL"
    const val PREFS_LIVE_MY_PERSONAL = "PREFS_LIVE_MY_PERSONAL"

    /**
     * A null list leaves the stored value untouched, but an empty list serializes to "[]" and
     * overwrites it.
     */
    fun save(list: List<String>?, type: MyPersonalType) {
        if (list != null) {
            val filtered = list.filter { FileUtils.isFileValid(it) }
            val jsonString = GsonUtils.getInstance().toJson(filtered)
            if (!jsonString.isNullOrEmpty()) {
                SavedStore.saveString(type.prefs, jsonString)
                EventBus.getDefault().post(MessageEvent(EventType.RELOAD_MY_PERSONAL))
            }
        }
    }

    fun load(type: MyPersonalType): Observable<List<String>> {
        val jsonString = SavedStore.getString(type.prefs, "")
        return if (jsonString.isNullOrEmpty()) {
            Observable.just(ArrayList())
        } else {
            // Parsing and file checks run only on subscription, on the subscriber's thread, while
            // a missing value emits an empty list at once.
            Observable.fromCallable<List<String>> {
                val listType = object : TypeToken<List<String>>() {}.type
                var items = GsonUtils.getInstance().fromJson<List<String>>(jsonString, listType)
                if (items == null) {
                    items = ArrayList()
                } else {
                    items = items.filter { FileUtils.isFileValid(it) }
                }
                items
            }
        }
    }

    fun count(type: MyPersonalType): Observable<Int> {
        return load(type).map {
            it.size
        }
    }

    /**
     * zip pairs one count of each type and emits their sum, e.g. 3 images and 2 live gives 5.
     */
    fun countAll(): Observable<Int> {
        return Observable.zip(count(MyPersonalType.IMAGE), count(MyPersonalType.LIVE), BiFunction<Int, Int, Int> { countImage, countLive ->
            countImage + countLive
        })
    }
}
