package com.telladex.adsnetworkmodule.activities

import android.os.Bundle
import com.example.basemodule.base.activities.BaseStackViewActivity
import com.telladex.adsnetworkmodule.AdsManager
import com.telladex.adsnetworkmodule.BaseAdsNetwork

/**
 * Main activity with its own ad networks (initAdNetworks), set up on create and shown through
 * showAd while the activity is in front. isBackground tells whether it is out of sight.
 */
abstract class BaseMainAdActivity : BaseStackViewActivity() {

    private var adsNetworks: List<BaseAdsNetwork> = emptyList()

    private var background = true

    abstract fun initAdNetworks(): List<BaseAdsNetwork>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adsNetworks = initAdNetworks()
        adsNetworks.forEach { it.setUpAds() }
    }

    override fun onStart() {
        super.onStart()
        background = false
    }

    override fun onStop() {
        background = true
        super.onStop()
    }

    fun isBackground(): Boolean = background

    fun showAd() {
        AdsManager.showAdsInOrder(adsNetworks)
    }
}
