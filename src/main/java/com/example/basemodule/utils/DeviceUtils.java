/*
 * Reads device facts through the static BaseApplication.application or a context passed in: the
 * ANDROID_ID string, whether an active network is connected, and the display size in pixels.
 */
package com.example.basemodule.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.example.basemodule.base.BaseApplication;

public class DeviceUtils {

    /**
     * The device's ANDROID_ID, which identifies this device (per app signing key) to the server.
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceID() {
        return Settings.Secure.getString(BaseApplication.application.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service is treated like no network, giving false instead of a
        // NullPointerException.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Same result as isNetworkAvailable: connected means the active network reports a connection,
     * not that the internet is reachable.
     */
    public static boolean checkInternetConnection(Context context) {
        return isNetworkAvailable(context);
    }

    /**
     * Screen width (x) and height (y) in pixels.
     */
    public static Point getScreenSize() {
        DisplayMetrics metrics = BaseApplication.application.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }
}
