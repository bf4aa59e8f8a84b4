/*
 * Sets up process-wide services once at app start and routes ad-display requests that arrive over
 * the event bus. onCreate configures, in order, the default Realm database, a disk-cached Picasso,
 * the PRDownloader client and its download folder, fonts, ad networks and live-wallpaper
 * preparation, and only then registers for events. Event handling therefore never starts before
 * the ad manager is initialized. The current MainActivity sits in a static field of the base
 * class: setActivity writes it and activity() reads it, and the event handler checks it to decide
 * who shows an ad. onTerminate releases the live-preparation subscription and the event
 * registration.
 */
package vn.telladex.blackpink_wallpaper;

import android.content.Context;

import androidx.multidex.MultiDex;

import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import com.example.basemodule.base.BaseApplication;
import com.example.basemodule.events.EventType;
import com.example.basemodule.events.MessageEvent;
import com.telladex.adsnetworkmodule.AdsManager;
import com.telladex.adsnetworkmodule.AdsWorker;
import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import io.reactivex.disposables.Disposable;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

import vn.telladex.blackpink_wallpaper.activities.MainActivity;
import vn.telladex.blackpink_wallpaper.others.AdHandler;
import vn.telladex.blackpink_wallpaper.others.LivePreparation;
import vn.telladex.blackpink_wallpaper.others.RealmMigrations;
import vn.telladex.blackpink_wallpaper.utils.Constant;

public class MainApplication extends BaseApplication {
    /**
     * Subscription returned by the live-wallpaper preparation, kept so onTerminate can dispose it.
     */
    private Disposable liveDisposable;

    public static MainApplication application() {
        return (MainApplication) application;
    }

    /**
     * Null until MainActivity.onCreate calls setActivity, so callers must check for null as
     * onMessageEvent does.
     */
    public static MainActivity activity() {
        return (MainActivity) activity;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Realm.init must precede building any RealmConfiguration; once set as default,
        // Realm.getDefaultInstance() anywhere in the app opens myrealm.realm.
        Realm.init(this);
        RealmConfiguration config = new RealmConfiguration.Builder()
                .name("myrealm.realm")
                .schemaVersion(0)
                .migration(new RealmMigrations())
                .build();
        Realm.setDefaultConfiguration(config);
        initPicasso();
        initDownloader();
        initFonts();
        initAdsNetwork();

        initLiveWallpapers();

        EventBus.getDefault().register(this);
    }

    @Override
    public void onTerminate() {
        if (liveDisposable != null) {
            liveDisposable.dispose();
        }
        EventBus.getDefault().unregister(this);
        super.onTerminate();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getEventType() == EventType.SHOW_ADS_NOW) {
            // With no live foreground activity the ad manager shows ads itself; otherwise the
            // visible activity shows the ad.
            if (activity() == null || !activity().isAlive() || activity().isBackground()) {
                AdsManager.INSTANCE.showAds();
            } else {
                activity().showAd();
            }
        } else if (event.getEventType() == EventType.SHOW_ADS_BASED_ON_NUMBER_OF_ACTIONS) {
            AdHandler.INSTANCE.onlyUseForAndroid8AndAbove();
        }
    }

    private void initAdsNetwork() {
        AdsManager.INSTANCE.initialize(AdHandler.INSTANCE.initAdNetworks());
        AdsWorker.Companion.enqueueWork(getApplicationContext());
    }

    private void initFonts() {
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath(getString(R.string.font_gravity_regular))
                .setFontAttrId(R.attr.fontPath)
                .build());
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Multidex is installed against the base context, so it must follow
        // super.attachBaseContext and run before onCreate loads classes from secondary dex files.
        MultiDex.install(this);
    }

    private void initLiveWallpapers() {
        liveDisposable = LivePreparation.INSTANCE.prepareGifImage();
    }

    private void initDownloader() {
        // Both timeouts are 30_000 ms, that is 30 seconds.
        PRDownloaderConfig config = PRDownloaderConfig.newBuilder()
                .setReadTimeout(30_000)
                .setConnectTimeout(30_000)
                .build();
        PRDownloader.initialize(getApplicationContext(), config);

        File downloadFolder = new File(Constant.DEFAULT_DOWNLOAD_FOLDER);
        // mkdirs also creates any missing parent directories; an existing folder is left
        // untouched.
        if (!downloadFolder.exists()) {
            downloadFolder.mkdirs();
        }
    }

    private void initPicasso() {
        File cacheDirectory = new File(getCacheDir(), "picasso-cache");
        // The disk cache limit is 1024 * 1024 * 1024 bytes, 1 GiB, stored under the app cache
        // directory.
        Cache cache = new Cache(cacheDirectory, 1024 * 1024 * 1024);
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder()
                .cache(cache);
        Picasso.Builder builder = new Picasso.Builder(getApplicationContext());
        builder.downloader(new OkHttp3Downloader(okHttpClientBuilder.build()));
        Picasso picasso = builder.build();
        // setSingletonInstance throws if a singleton already exists; the exception is only
        // printed, so startup continues with the existing instance.
        try {
            Picasso.setSingletonInstance(picasso);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the shared static field that activity() reads; MainActivity.onCreate calls it with
     * itself.
     */
    public void setActivity(MainActivity activity) {
        MainApplication.activity = activity;
    }
}
