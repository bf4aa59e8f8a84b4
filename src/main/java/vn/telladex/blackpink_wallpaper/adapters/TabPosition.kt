/*
 * Gives each listing tab a fixed index, 0 through 4.
 */
package vn.telladex.blackpink_wallpaper.adapters

enum class TabPosition(val position: Int) {
    TAB_NEW(0),
    TAB_TOP_VIEWING(1),
    TAB_TOP_RATING(2),
    TAB_RANDOM(3),
    TAB_ALL(4);
}
