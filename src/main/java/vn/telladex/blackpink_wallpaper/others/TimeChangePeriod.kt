/*
 * Lists the selectable wallpaper change intervals, each with a display title and a length in
 * seconds built from shared unit constants. getPosition maps a title back to its index.
 */
package vn.telladex.blackpink_wallpaper.others

enum class TimeChangePeriod (val title: String, val seconds: Long) {
    NO_PERIOD("No Period", 0),

    MIN_15("15 Minutes", 15 * ONE_MIN_IN_SECONDS),
    MIN_30("30 Minutes", 30 * ONE_MIN_IN_SECONDS),
    MIN_45("45 Minutes", 45 * ONE_MIN_IN_SECONDS),

    HOUR_1 ("One Hour", ONE_HOUR_IN_SECONDS),
    HOUR_3 ("3 Hours", 3 * ONE_HOUR_IN_SECONDS),
    HOUR_6 ("6 Hours", 6 * ONE_HOUR_IN_SECONDS),
    HOUR_12 ("12 Hours", 12 * ONE_HOUR_IN_SECONDS),
    DAY_1 ("One Day", ONE_DAY_IN_SECONDS),
    DAY_3 ("3 Days", 3 * ONE_DAY_IN_SECONDS),
    WEEK_1 ("One Week", ONE_WEEK_IN_SECONDS),
    WEEK_2 ("2 Weeks", 2 * ONE_WEEK_IN_SECONDS),
    MONTH_1 ("One Month", ONE_MONTH_IN_SECONDS)

    ;


    companion object {
        /**
         * Returns the declaration index of the first entry whose title matches exactly, or -1 if
         * none does; "One Hour" gives 4, counting NO_PERIOD as 0.
         */
        fun getPosition(title: String): Int {
            return values().indexOfFirst { it.title == title }
        }
    }


}
