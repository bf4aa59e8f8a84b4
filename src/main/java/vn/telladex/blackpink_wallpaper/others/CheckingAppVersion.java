/*
 * Compares the installed app's version code with a remote plain-text list of "package=versionCode"
 * lines and reports NONE, OLDER or NEWEST to a listener. checkAppVersion wraps the blocking
 * getVersionStatus in an Observable, runs it on the schedulers given by Utils.applySchedulers, and
 * passes the single result to the listener. getVersionStatus reads the version code through
 * PackageManager, downloads the list with IOUtils, and scans it for the line naming this package.
 */
package vn.telladex.blackpink_wallpaper.others;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.example.basemodule.utils.SingleDisposableObserver;

import io.reactivex.Observable;

import java.io.IOException;
import java.net.URL;
import java.util.List;
import java.util.concurrent.Callable;

import org.apache.commons.io.IOUtils;

import vn.telladex.blackpink_wallpaper.MainApplication;
import vn.telladex.blackpink_wallpaper.utils.Utils;

public class CheckingAppVersion {
    private static final String TAG = CheckingAppVersion.class.getSimpleName();
    public static final String URL_APP_VERSION = "http://updates.example/gcm/app_verions";

    /**
     * The listener may be null, in which case the check still runs and its result is simply
     * discarded.
     */
    public static void checkAppVersion(final OnAppVersionListener onAppVersionListener) {
        Observable.fromCallable(new Callable<VersionStatus>() {
            @Override
            public VersionStatus call() throws Exception {
                return getVersionStatus();
            }
        }).compose(Utils.applySchedulers()).subscribeWith(new SingleDisposableObserver<VersionStatus>() {
            @Override
            protected void handleData(VersionStatus data) {
                if (onAppVersionListener != null) {
                    onAppVersionListener.onAppVersionChecked(data);
                }
            }
        });
    }

    /**
     * Reading package info and the network list both throw checked exceptions that are caught and
     * turned into NONE, so NONE means both "could not check" and "no entry for this app".
     */
    private static VersionStatus getVersionStatus() {
        Context context = MainApplication.application();

        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            int appVersionCode = packageInfo.versionCode;
            Log.i(TAG, "appVersionCode: " + appVersionCode);

            // IOUtils.toString(URL) blocks until the whole body is read, which is why this runs
            // inside the Callable rather than on the caller's thread.
            String totalAppVersions = IOUtils.toString(new URL(URL_APP_VERSION));
            Log.i(TAG, "totalAppVersions: " + totalAppVersions);

            if (TextUtils.isEmpty(totalAppVersions))
                return VersionStatus.NONE;

            List<String> lines = IOUtils.readLines(IOUtils.toInputStream(totalAppVersions));

            if (lines == null || lines.isEmpty())
                return VersionStatus.NONE;

            // each line has the form "<package>=<versionCode>"
            for (String s : lines) {

                // For "com.app=42" split gives ["com.app", "42"]; a line with no '=' gives one
                // element, and "a=b=c" gives three, of which only the first two are read.
                String[] version = s.split("=");

                if (version.length > 1) {
                    String version_package = version[0];
                    String version_value = version[1];
                    Log.i(TAG, String.format("version of each app: %s, %s", version_package, version_value));

                    // Lines for other packages fall through to continue, so only the first line
                    // whose name matches this package, ignoring case, decides the result.
                    if (context.getPackageName().equalsIgnoreCase(version_package)) {
                        try {
                            int version_value_int = Integer.parseInt(version_value);
                            // With installed code 42, a listed 40 or 42 gives NEWEST and a listed
                            // 45 gives OLDER, so equality counts as up to date.
                            if (appVersionCode >= version_value_int)
                                return VersionStatus.NEWEST;
                            return VersionStatus.OLDER;
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            // A non-numeric value such as "com.app=abc" ends the scan with NONE.
                            return VersionStatus.NONE;
                        }
                    }

                    continue;
                }

                // Reached by a line with no '=', including a blank line, which ends the scan with
                // NONE even if a matching line comes later.
                return VersionStatus.NONE;
            }
        } catch (PackageManager.NameNotFoundException | IOException e) {
            e.printStackTrace();
            return VersionStatus.NONE;
        }

        // Reached when every line had an '=' but none named this package.
        return VersionStatus.NONE;
    }

    public enum VersionStatus {
        NONE, OLDER, NEWEST
    }

    public interface OnAppVersionListener {
        void onAppVersionChecked(VersionStatus versionStatus);
    }
}
