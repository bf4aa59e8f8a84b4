package com.telladex.adsnetworkmodule

import android.app.Activity
import android.content.Context

/**
 * MoPub interstitial bound to the main activity, shown while that activity is in front.
 */
class AdsMoPubForMain(adUnitId: String, private val activity: Activity) : AdsMoPub(adUnitId) {

    override val context: Context
        get() = activity
}
