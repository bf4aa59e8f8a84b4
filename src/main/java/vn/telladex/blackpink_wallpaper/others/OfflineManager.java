/*
 * Caches lists of wallpapers as JSON strings in SavedStore under one of the four key constants and
 * reads them back. saveImages returns a Completable that serializes and writes only when
 * subscribed. getImages reads the stored string at call time and returns either an empty list or
 * an Observable that parses it with Gson on subscription.
 */
package vn.telladex.blackpink_wallpaper.others;

import android.text.TextUtils;

import com.example.basemodule.utils.GsonUtils;
import com.example.basemodule.utils.SavedStore;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.functions.Action;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;
import vn.telladex.blackpink_wallpaper.utils.Utils;

public class OfflineManager {
    public static final String PREFS_IMAGE_TOP_VIEWING = "PREFS_IMAGE_TOP_VIEWING";
    public static final String PREFS_IMAGE_NEW = "PREFS_IMAGE_NEW";
    public static final String PREFS_IMAGE_RANDOM = "PREFS_IMAGE_RANDOM";
    public static final String PREFS_IMAGE_RATING = "PREFS_IMAGE_RATING";

    /**
     * prefs is meant to be one of the PREFS_ constants; a list that Utils.notEmpty rejects
     * completes without writing, so the earlier cached list under that key is kept.
     */
    public static Completable saveImages(final String prefs, final List<MLiveWallpaper> images) {
        if (!Utils.notEmpty(images))
            return Completable.complete();

        return Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                String json = GsonUtils.getInstance().toJson(images);
                SavedStore.saveString(prefs, json);
            }
        });
    }

    public static Observable<List<MLiveWallpaper>> getImages(final String prefsKey) {
        // The stored string is captured when getImages is called, not when the Observable is
        // subscribed, so a save that finishes after this call is not seen by the returned
        // Observable.
        final String json = SavedStore.getString(prefsKey, "");
        if (TextUtils.isEmpty(json)) {
            return Observable.just(new ArrayList<MLiveWallpaper>());
        } else {
            return Observable.fromCallable(new Callable<List<MLiveWallpaper>>() {
                @Override
                public List<MLiveWallpaper> call() throws Exception {
                    // The anonymous TypeToken subclass keeps the generic element type at runtime,
                    // so Gson builds MLiveWallpaper objects instead of generic maps.
                    Type type = new TypeToken<List<MLiveWallpaper>>() {
                    }.getType();
                    List<MLiveWallpaper> list = GsonUtils.getInstance().fromJson(json, type);
                    return list;
                }
            });
        }
    }
}
