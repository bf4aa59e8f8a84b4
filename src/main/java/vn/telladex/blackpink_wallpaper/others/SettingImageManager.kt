/*
 * Second counts for common periods, with a month taken as 30 days (2,592,000 seconds).
 */
package vn.telladex.blackpink_wallpaper.others

const val ONE_MIN_IN_SECONDS: Long = 60
const val ONE_HOUR_IN_SECONDS: Long = 60 * ONE_MIN_IN_SECONDS
const val ONE_DAY_IN_SECONDS: Long = 24 * ONE_HOUR_IN_SECONDS
const val ONE_WEEK_IN_SECONDS: Long = 7 * ONE_DAY_IN_SECONDS
const val ONE_MONTH_IN_SECONDS: Long = 30 * ONE_DAY_IN_SECONDS
