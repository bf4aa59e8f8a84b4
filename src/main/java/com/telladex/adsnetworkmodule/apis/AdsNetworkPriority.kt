/*
 * Per-package ad network priority and display settings.
 */
package com.telladex.adsnetworkmodule.apis

data class AdsNetworkPriority(
    val id: Int,
    val packageName: String,
    val priority: Int,
    val priorityOrder: String,
    val numberOfActions: Int,
    val numberOfNetworkScreenOnOff: Int,
    val showAllAndroidVersion: Int
) {
    /**
     * Any nonzero value counts as true, so 2 is treated the same as 1.
     */
    fun isShowAllAndroidVersion(): Boolean = showAllAndroidVersion != 0
}
