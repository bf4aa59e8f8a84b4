package com.telladex.adsnetworkmodule

/**
 * One ad network. showAds shows an ad when one is ready, loading one first when not, and the
 * network reports how the show went through onAdShowSuccess or onAdShowFailed, which AdsManager
 * uses to pass the turn to the next network.
 */
abstract class BaseAdsNetwork {

    /**
     * Set by AdsManager while this network has the turn; true when the ad showed.
     */
    internal var onShowResult: ((Boolean) -> Unit)? = null

    abstract fun setUpAds()

    abstract fun loadAds()

    abstract fun justShowAds()

    abstract fun startActivityToShowAds()

    abstract fun showAds()

    abstract fun getNetworkName(): String

    fun onAdShowSuccess() {
        onShowResult?.invoke(true)
    }

    fun onAdShowFailed() {
        onShowResult?.invoke(false)
    }
}
