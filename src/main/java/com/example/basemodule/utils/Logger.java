/*
 * Static wrappers over android.util.Log at info, debug and error levels. A process-wide flag, on
 * by default and changed through setEnabled, silences all three while it is off.
 */
package com.example.basemodule.utils;

import android.util.Log;

public class Logger {
    private static boolean sIsEnabled = true;

    public static void logI(String tag, String message) {
        if (sIsEnabled) Log.i(tag, message);
    }

    public static void logD(String tag, String message) {
        if (sIsEnabled) Log.d(tag, message);
    }

    public static void logE(String tag, String message) {
        if (sIsEnabled) Log.e(tag, message);
    }

    public static boolean isEnabled() {
        return sIsEnabled;
    }

    public static void setEnabled(boolean enabled) {
        sIsEnabled = enabled;
    }
}
