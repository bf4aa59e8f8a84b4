/*
 * Static helpers for the app. The collection and text checks and the Rx scheduling delegate to
 * CommonUtils and DeviceUtils. The store, developer-page and email actions build intents and start
 * them from the application context held by MainApplication. Because they start from the
 * application rather than an activity, every started intent here carries FLAG_ACTIVITY_NEW_TASK.
 */
package vn.telladex.blackpink_wallpaper.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.example.basemodule.utils.CommonUtils;
import com.example.basemodule.utils.DeviceUtils;

import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Action;

import java.util.Collection;

import vn.telladex.blackpink_wallpaper.MainApplication;

public final class Utils {
    private Utils() {
    }

    public static boolean empty(Collection<?> collection) {
        return CommonUtils.empty(collection);
    }

    public static boolean notEmpty(Collection<?> collection) {
        return CommonUtils.notEmpty(collection);
    }

    /**
     * True for null, empty or whitespace-only text.
     */
    public static boolean emptyWithTrim(String text) {
        // For example, "  " trims to "" and counts as empty, while " a " does not.
        return text == null || text.trim().isEmpty();
    }

    /**
     * Work on the io scheduler, results on the main thread.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return CommonUtils.applySchedulers();
    }

    /**
     * Runs the action on the io scheduler; nobody waits for it.
     */
    public static void runOnBackground(Action action) {
        CommonUtils.runOnBackground(action);
    }

    public static boolean checkInternetConnection(Context context) {
        return DeviceUtils.checkInternetConnection(context);
    }

    /**
     * Opens this app's page in the store app, or in the browser when there is no store app.
     */
    public static void getAppRating() {
        String packageName = MainApplication.application().getPackageName();
        // The market scheme is tried first, and openStore falls back to the web address built from
        // the same package name.
        openStore("market://details?id=" + packageName,
                "https://play.google.com/store/apps/details?id=" + packageName);
    }

    /**
     * Opens the store's list of the given developer's apps.
     */
    public static void getMoreApps(String developer) {
        // Uri.encode escapes the name, so "A B" becomes pub:A%20B in both the store form and the
        // web form.
        String query = "search?q=pub:" + Uri.encode(developer);
        openStore("market://" + query, "https://play.google.com/store/" + query);
    }

    public static void openEmailAppWithSubject(String subject, String[] emails) {
        // ACTION_SENDTO with a bare mailto: URI limits the targets to email apps; the recipients
        // and subject travel as extras, and the chooser lets the user pick an app.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, emails);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        Intent chooser = Intent.createChooser(intent, null);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MainApplication.application().startActivity(chooser);
    }

    private static void openStore(String storeUri, String webUrl) {
        Context context = MainApplication.application();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeUri))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            // Only ActivityNotFoundException triggers the web fallback; if no browser handles the
            // address either, that second exception is not caught here.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
