package vn.telladex.blackpink_wallpaper.utils;

import android.Manifest;

import androidx.annotation.IntDef;

import com.example.basemodule.utils.FileUtils;
import com.example.basemodule.utils.ViewUtils;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import vn.telladex.blackpink_wallpaper.R;

public final class Constant {
    public static final int APP_ID = 2;
    public static final String PREFS_APP_RATING   = "PREFS_APP_RATING";
    public static final String PREFS_MORE_APPS = "PREFS_MORE_APPS";

    public static final String PREFS_DATA_INITIALIZED = "PREFS_DATA_INITIALIZED";
    public static final String PREFS_WALLPAPER_PATH   = "PREFS_WALLPAPER_PATH";
    /**
     * Built once, when Constant is first loaded: a subfolder named after the app_name string
     * inside FileUtils' gallery folder, given as an absolute path. ViewUtils must already be able
     * to read string resources at that moment.
     */
    public static final String DEFAULT_DOWNLOAD_FOLDER = new File(FileUtils.INSTANCE.getGalleryFolder(), ViewUtils.getString(R.string.app_name)).getAbsolutePath();

    public static final String PUBLISHER_NAME = "Example Publisher";
    public static final String EMAIL          = "contact@publisher.example";
    public static final String AD_MOPUB_UNIT_ID = "";
    public static final String AD_GOOGLE_INTERSTITIAL_NO_VIDEO = "YOUR_GOOGLE_INTERSTITIAL_UNIT_ID";
    public static final String AD_FACEBOOK_INTERSTITIAL = "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID";
    public static final String[] PERMISSIONS  = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.SET_WALLPAPER,
            Manifest.permission.CAMERA
    };

    /**
     * SOURCE retention means the annotation exists only for lint checks on annotated parameters
     * and is absent at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef
            ({
                    RatingApiType.PERFORM_RATE,
                    RatingApiType.GET_RATE_AVERAGE,
            })
    public @interface RatingApiType {
        int PERFORM_RATE      = 1;
        int GET_RATE_AVERAGE  = 2;
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef
            ({
                    ImageApiType.GET_IMAGES,
                    ImageApiType.GET_NEWEST,
                    ImageApiType.GET_TOP_RATING,
                    ImageApiType.GET_RANDOM,
                    ImageApiType.GET_ALL,
                    ImageApiType.INCREASE_VIEW_COUNT,
                    ImageApiType.GET_TOP_VIEWING,
            })
    public @interface ImageApiType {
        // The values start at 2, and the number 2 also appears in RatingApiType and
        // CategoryApiType. These groups are therefore told apart only by the annotation on a
        // parameter, not by value at runtime.
        int GET_IMAGES        = 2;
        int GET_NEWEST        = 3;
        int GET_TOP_RATING    = 4;
        int GET_RANDOM        = 5;
        int GET_ALL           = 6;
        int INCREASE_VIEW_COUNT           = 7;
        int GET_TOP_VIEWING = 8;
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef
            ({
                    CategoryApiType.GET_CATEGORY
            })
    public @interface CategoryApiType {
        int GET_CATEGORY = 2;
    }
}
