/*
 * Native ad content for a promoted app, including its package and rating.
 */
package com.telladex.adsnetworkmodule.apis

data class AdsNative(
    val appRequesting: String,
    val appName: String,
    val appIcon: String,
    val appFeature: String,
    val appDescription: String,
    val appPackage: String,
    val appRateStar: Float,
    val appRateCount: Int
)
