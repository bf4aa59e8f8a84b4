package com.telladex.adsnetworkmodule

import com.example.basemodule.base.BaseApplication
import com.example.basemodule.logI
import com.example.basemodule.utils.SavedStore
import com.example.basemodule.utils.SingleDisposableObserver
import com.telladex.adsnetworkmodule.apis.AdsApiService
import com.telladex.adsnetworkmodule.apis.AdsNetworkPriority
import com.telladex.adsnetworkmodule.apis.AdsNetworkPriorityResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Holds the app-wide ad networks and the ad settings the ads API hands out. A show goes through
 * the networks in priority order: a network that fails passes the turn to the next one.
 */
object AdsManager {
    private val TAG = AdsManager::class.java.simpleName

    private const val PREFS_ADS_NUMBER_OF_ACTIONS = "PREFS_ADS_NUMBER_OF_ACTIONS"
    private const val PREFS_ADS_SHOW_ALL_ANDROID_VERSIONS = "PREFS_ADS_SHOW_ALL_ANDROID_VERSIONS"
    private const val PREFS_ADS_PRIORITY_ORDER = "PREFS_ADS_PRIORITY_ORDER"

    /**
     * Used until the ads API has answered once.
     */
    private const val DEFAULT_NUMBER_OF_ACTIONS = 3

    private var adsNetworks: List<BaseAdsNetwork> = emptyList()

    private var initialized = false

    val isShowAdInAllAndroidVersions: Boolean
        get() = SavedStore.getBoolean(PREFS_ADS_SHOW_ALL_ANDROID_VERSIONS, false)

    val prefsNumberOfActionsToShowAd: Int
        get() = SavedStore.getInt(PREFS_ADS_NUMBER_OF_ACTIONS, DEFAULT_NUMBER_OF_ACTIONS)

    fun initialize(networks: MutableList<BaseAdsNetwork>) {
        logI(TAG, "initialize: ${networks.size} networks")
        adsNetworks = networks
        networks.forEach { it.setUpAds() }
        initialized = true
    }

    fun isInitialized(): Boolean = initialized

    fun showAds() {
        showAdsInOrder(adsNetworks)
    }

    /**
     * Also used by BaseMainAdActivity for the networks bound to the activity.
     */
    internal fun showAdsInOrder(networks: List<BaseAdsNetwork>) {
        val order = SavedStore.getString(PREFS_ADS_PRIORITY_ORDER, "").orEmpty()
            .split(",").map { it.trim() }
        // Networks the order does not name keep their place after the named ones.
        showFrom(networks.sortedBy { network ->
            order.indexOf(network.getNetworkName()).takeIf { it >= 0 } ?: Int.MAX_VALUE
        }, 0)
    }

    private fun showFrom(networks: List<BaseAdsNetwork>, index: Int) {
        val network = networks.getOrNull(index) ?: return
        logI(TAG, "showFrom: ${network.getNetworkName()}")
        network.onShowResult = { shown ->
            network.onShowResult = null
            if (!shown) showFrom(networks, index + 1)
        }
        network.showAds()
    }

    /**
     * Reads the ad settings of this app from the ads API. When the call fails the stored values,
     * or the defaults, stand.
     */
    fun fetchAdNetworkPriority() {
        AdsApiService.apis().getAdNetworkPriority(BaseApplication.application.packageName)
            .subscribeOn(Schedulers.io())
            .doOnError { logI(TAG, "fetchAdNetworkPriority failed: ${it.message}") }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleDisposableObserver<AdsNetworkPriorityResponse>() {
                override fun handleData(t: AdsNetworkPriorityResponse?) {
                    t?.data?.firstOrNull()?.let { savePriority(it) }
                }
            })
    }

    private fun savePriority(priority: AdsNetworkPriority) {
        logI(TAG, "savePriority: $priority")
        SavedStore.saveInt(PREFS_ADS_NUMBER_OF_ACTIONS, priority.numberOfActions)
        SavedStore.saveBoolean(PREFS_ADS_SHOW_ALL_ANDROID_VERSIONS, priority.isShowAllAndroidVersion())
        SavedStore.saveString(PREFS_ADS_PRIORITY_ORDER, priority.priorityOrder)
    }
}
