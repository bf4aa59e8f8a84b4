/*
 * Describes a device entry and caches lists of devices as one JSON string under PREFS_ADS_DEVICE,
 * written by saveLocal and read by loadLocal.
 */
package com.telladex.adsnetworkmodule.apis

import com.example.basemodule.utils.SavedStore
import com.google.gson.Gson

data class AdsDevice(
    val id: Int,
    val deviceId: String,
    val packageName: String
) {
    override fun toString(): String {
        return Gson().toJson(this)
    }

    companion object {
        fun saveLocal(devices: List<AdsDevice>?) {
            // A null list leaves the stored value unchanged.
            if (devices != null) {
                SavedStore.saveString(PREFS_ADS_DEVICE, Gson().toJson(devices))
            }
        }

        fun loadLocal(): List<AdsDevice>? {
            val json = SavedStore.getString(PREFS_ADS_DEVICE, "")
            // When nothing is stored, this returns an empty list rather than null.
            if (json.isNullOrEmpty())
                return emptyList()
            return Gson().fromJson(json, Array<AdsDevice>::class.java)?.toList()
        }
    }
}
