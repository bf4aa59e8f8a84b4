package vn.telladex.blackpink_wallpaper.others

/**
 * seconds is the change interval; NO_PERIOD uses 0.
 */
enum class TimeChangePeriod (val title: String, val seconds: Long) {
    NO_PERIOD("No Period", 0),

    MIN_15("15 Minutes", (15*60).toLong()),
    MIN_30("30 Minutes", (30*60).toLong()),
    MIN_45("45 Minutes", (45*60).toLong()),

    HOUR_1 ("One Hour", (1*3600).toLong()),
    HOUR_3 ("3 Hours", (3*3600).toLong()),
    HOUR_6 ("6 Hours", (6*3600).toLong()),
    HOUR_12 ("12 Hours", (12*3600).toLong()),
    DAY_1 ("One Day", (1*24*3600).toLong()),
    DAY_3 ("3 Days", (3*24*3600).toLong()),
    WEEK_1 ("One Week", (7*24*3600).toLong()),
    WEEK_2 ("2 Weeks", (14*24*3600).toLong()),
    /**
     * Thirty days: 30*24*3600 = 2,592,000 seconds.
     */
    MONTH_1 ("One Month", (30*24*3600).toLong())

    ;


    companion object {
        fun getPosition(title: String): Int {
            // Returns -1 when no title matches. Titles must stay unique because the first match
            // wins.
            return values().indexOfFirst { it.title == title }
        }
    }


}
