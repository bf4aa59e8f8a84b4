/*
 * Describes a package entry whose identity is its packageName alone, and caches lists of packages
 * as one JSON string under PREFS_ADS_PACKAGES.
 */
package com.telladex.adsnetworkmodule.apis

import com.example.basemodule.utils.SavedStore
import com.google.gson.Gson

data class AdsPackage(
    val id: Int,
    val packageName: String,
    val mark: Int
) {
    /**
     * id and mark are ignored, so two entries with the same packageName but different ids count as
     * equal, for example in sets or contains checks.
     */
    override fun equals(other: Any?): Boolean {
        return other is AdsPackage && other.packageName == packageName
    }

    // Must agree with equals, which compares only packageName
    override fun hashCode(): Int {
        return packageName.hashCode()
    }

    override fun toString(): String {
        return Gson().toJson(this)
    }

    companion object {
        fun saveLocal(packages: List<AdsPackage>?) {
            if (packages != null) {
                SavedStore.saveString(PREFS_ADS_PACKAGES, Gson().toJson(packages))
            }
        }

        fun loadLocal(): List<AdsPackage>? {
            val json = SavedStore.getString(PREFS_ADS_PACKAGES, "")
            if (json.isNullOrEmpty())
                return emptyList()
            return Gson().fromJson(json, Array<AdsPackage>::class.java)?.toList()
        }
    }
}
