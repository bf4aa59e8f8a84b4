/*
 * Lists the screens a wallpaper can apply to: home, lock or both.
 */
package com.example.basemodule.models

enum class WallpaperMode {
    HOME_SCREEN,
    LOCK_SCREEN,
    BOTH
}
