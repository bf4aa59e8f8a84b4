/*
 * Formats a Date as text with SimpleDateFormat in the device's default locale, using the SAVE
 * pattern unless another pattern is given.
 */
package com.example.basemodule.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    public static final String SAVE = "yyyyMMdd_HHmmss";

    public static String toString(Date date) {
        return toString(date, SAVE);
    }

    public static String toString(Date date, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }
}
