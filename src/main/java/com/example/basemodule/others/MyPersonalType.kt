/*
 * Maps each type to the preference key its list is saved under.
 */
package com.example.basemodule.others

enum class MyPersonalType(val prefs: String) {
    IMAGE(MyPersonalManager.PREFS_IMAGE_MY_PERSONAL),
    LIVE(MyPersonalManager.PREFS_LIVE_MY_PERSONAL)
}
