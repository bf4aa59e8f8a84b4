/*
 * Preference keys under which the device and package lists are cached.
 */
package com.telladex.adsnetworkmodule.apis

const val PREFS_ADS_DEVICE = "PREFS_ADS_DEVICE"
const val PREFS_ADS_PACKAGES = "PREFS_ADS_PACKAGES"
