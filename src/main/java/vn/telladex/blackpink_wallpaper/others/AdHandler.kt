/*
 * Counts user actions in a persisted counter. Once the count reaches the AdsManager threshold, it
 * posts SHOW_ADS_NOW on the default EventBus and resets the counter, and all counting goes through
 * a version gate.
 */
package vn.telladex.blackpink_wallpaper.others

import com.example.basemodule.logI
import com.example.basemodule.events.EventType
import com.example.basemodule.events.MessageEvent
import com.example.basemodule.utils.SavedStore
import com.telladex.adsnetworkmodule.AdsManager
import com.telladex.adsnetworkmodule.AdsMoPub
import com.telladex.adsnetworkmodule.BaseAdsNetwork
import com.telladex.adsnetworkmodule.utils.AdsUtils
import org.greenrobot.eventbus.EventBus

object AdHandler {

    private val TAG = AdHandler::class.java.simpleName

    /**
     * Counts only if ads are allowed on all versions or the device runs Android 8 or later;
     * otherwise the stored counter is left untouched.
     */
    fun onlyUseForAndroid8AndAbove() {
        if (AdsManager.isShowAdInAllAndroidVersions) {
            countAndCheckNumberActionToShowAd()
        } else if (AdsUtils.isAndroid8AndLarger()) {
            countAndCheckNumberActionToShowAd()
        }
    }

    private const val PREF_CURRENT_NUMBER_OF_ACTIONS = "PREF_CURRENT_NUMBER_OF_ACTIONS"

    /**
     * With a threshold of 3 and a stored 0, calls store 1 and then 2, and the third call posts the
     * event and stores 0. A threshold of 0 or 1 posts on every call.
     */
    private fun countAndCheckNumberActionToShowAd() {
        val showAdsNow = {
            EventBus.getDefault().post(MessageEvent(EventType.SHOW_ADS_NOW))

            SavedStore.saveInt(PREF_CURRENT_NUMBER_OF_ACTIONS, 0)
        }


        val prefCurrentNumber = SavedStore.getInt(PREF_CURRENT_NUMBER_OF_ACTIONS, 0)
        val prefNumberToShowAd = AdsManager.prefsNumberOfActionsToShowAd

        logI(TAG, "countAndCheckNumberActionToShowAd: prefCurrentNumber= $prefCurrentNumber, prefNumberToShowAd= $prefNumberToShowAd")

        // A stored value already at or above the threshold, such as after the threshold was
        // lowered, triggers the ad at once.
        if (prefCurrentNumber >= prefNumberToShowAd) {
            showAdsNow.invoke()
        } else {
            val newPreCurrentNumber = prefCurrentNumber + 1
            if (newPreCurrentNumber >= prefNumberToShowAd) {
                showAdsNow.invoke()
            } else {
                SavedStore.saveInt(PREF_CURRENT_NUMBER_OF_ACTIONS, newPreCurrentNumber)
            }
        }
    }

    fun initAdNetworks(): MutableList<BaseAdsNetwork> {
        val networks: MutableList<BaseAdsNetwork> = mutableListOf()

        networks.add(AdsMoPub(""))

        return networks
    }

}
