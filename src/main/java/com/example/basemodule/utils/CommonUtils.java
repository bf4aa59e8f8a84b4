package com.example.basemodule.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.StringRes;
import androidx.core.content.FileProvider;

import com.google.android.material.snackbar.Snackbar;

import io.reactivex.Completable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.util.Collection;
import java.util.List;

public class CommonUtils {

    public static boolean empty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean notEmpty(Collection<?> collection) {
        return !empty(collection);
    }

    public static boolean notEmpty(Object[] array) {
        return array != null && array.length > 0;
    }

    public static boolean isPositionValid(List<?> list, int position) {
        return list != null && position >= 0 && position < list.size();
    }

    /**
     * Copies the list into a new array of the given element type, e.g. for a Realm "in" query.
     */
    @SuppressWarnings("unchecked")
    public static <T> T[] toArray(Class<T> clazz, List<T> list) {
        return list.toArray((T[]) Array.newInstance(clazz, list.size()));
    }

    /**
     * 999 stays "999"; 1000 and up are shown in thousands with one decimal: 1500 -> "1.5K",
     * 2000 -> "2K".
     */
    public static String formatInThousand(long number) {
        if (number < 1000) {
            return String.valueOf(number);
        }
        return new DecimalFormat("#.#").format(number / 1000f) + "K";
    }

    /**
     * Work on the io scheduler, results on the main thread.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Runs the action on the io scheduler and returns at once; errors are printed.
     */
    public static void runOnBackground(Action action) {
        Completable.fromAction(action)
                .subscribeOn(Schedulers.io())
                .subscribe(() -> { }, Throwable::printStackTrace);
    }

    public static void showSnackbar(Activity activity, @StringRes int messageResId) {
        showSnackbar(activity, activity.getString(messageResId));
    }

    public static void showSnackbar(Activity activity, String message) {
        Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT)
                .show();
    }

    public static void shareGif(Activity activity, String filePath) {
        share(activity, filePath, "image/gif");
    }

    public static void shareVideo(Activity activity, String filePath) {
        share(activity, filePath, "video/*");
    }

    /**
     * Sends the file through the app's FileProvider (authority "<package>.provider") to an app
     * the user picks.
     */
    private static void share(Activity activity, String filePath, String mimeType) {
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider",
                new File(filePath));
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType(mimeType)
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
