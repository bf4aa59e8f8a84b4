/*
 * Runs a foreground service that, while the periodic live-wallpaper setting is on and a period is
 * chosen, offers the next wallpaper from the saved list through a notification at each period. The
 * companion's startService checks the stored settings and either starts or stops the service.
 * onStartCommand then waits until the last-set time plus the period, fires once, and repeats on
 * that interval. Every trigger goes through publishSubject, which is debounced by 30 seconds, so a
 * burst of triggers becomes one changeLiveWallpaper call. That call picks the item after the saved
 * current one, downloads its video if needed and posts a notification that opens
 * ChangeLiveWallpaperActivity with it.
 */
package vn.telladex.blackpink_wallpaper.others

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.example.basemodule.utils.CommonUtils
import com.example.basemodule.utils.GsonUtils
import com.example.basemodule.utils.Logger
import com.example.basemodule.utils.SavedStore
import com.example.basemodule.utils.SingleDisposableObserver
import com.example.basemodule.utils.ViewUtils
import com.telladex.adsnetworkmodule.AdsManager
import com.telladex.adsnetworkmodule.AdsWorker

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import vn.telladex.blackpink_wallpaper.MainApplication
import vn.telladex.blackpink_wallpaper.R
import vn.telladex.blackpink_wallpaper.activities.ChangeLiveWallpaperActivity
import vn.telladex.blackpink_wallpaper.activities.MainActivity
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper
import vn.telladex.blackpink_wallpaper.others.download.OnVideoDownloaderListener
import vn.telladex.blackpink_wallpaper.others.download.VideoDownloader

class SettingChangeWallpaperService : Service() {

    companion object {
        /**
         * Held in the companion, so the timers outlive any single service instance. Each start
         * disposes the old timer before replacing it, so timers never pile up.
         */
        internal var intervalDisposable: Disposable? = null
        private var delayDisposable: Disposable? = null
        private val TAG = SettingChangeWallpaperService::class.java.simpleName

        /**
         * The foreground notification and the change-live notification use separate fixed ids and
         * channels.
         */
        private const val NOTIFICATION_ID = 666
        private const val CHANNEL_ID = "sycJv9W2rsZEvrexyPGv"
        /**
         * Because the id is fixed, each new change-live notification replaces the previous one,
         * and dismissChangeLiveNotification can cancel it by id.
         */
        private const val NOTIFICATION_ID_CHANGE_LIVE = 333
        private const val CHANNEL_ID_CHANGE_LIVE = "in69kFEid9bxRlhC6JEy"

        fun dismissChangeLiveNotification() {
            val mainApp = MainApplication.application()
            val manager = mainApp?.getSystemService(Context.NOTIFICATION_SERVICE)
                as NotificationManager?
            manager?.cancel(NOTIFICATION_ID_CHANGE_LIVE)
        }

        /**
         * Call this after the on/off or period setting changes. It starts the service in the
         * foreground when isConditionOK holds, and otherwise stops any running instance.
         */
        fun startService() {
            val mainApp = MainApplication.application() ?: return
            if (isConditionOK()) {
                ContextCompat.startForegroundService(
                    mainApp,
                    Intent(mainApp, SettingChangeWallpaperService::class.java)
                )
            } else {
                mainApp.stopService(
                    Intent(
                        mainApp,
                        SettingChangeWallpaperService::class.java
                    )
                )
            }
        }

        /**
         * True only when the switch is on and the period is not NO_PERIOD. The stored int indexes
         * TimeChangePeriod.values(), so it must be a valid ordinal or the lookup throws.
         */
        fun isConditionOK(): Boolean {
            val isOn = SavedStore.getBoolean(SettingLiveManager.PREFS_SETTING_CHANGE_LIVE_ON_OFF, false)
            val period = TimeChangePeriod.values()[SavedStore.getInt(
                SettingLiveManager.PREFS_SETTING_CHANGE_LIVE_PERIOD,
                TimeChangePeriod.NO_PERIOD.ordinal
            )]
            return isOn && period != TimeChangePeriod.NO_PERIOD
        }
    }

    /**
     * Every trigger (immediate, delayed or interval) pushes true here. The 30-second debounce in
     * onCreate emits only after 30 quiet seconds, so triggers that arrive together produce one
     * wallpaper change.
     */
    internal var publishSubject: PublishSubject<Boolean>? = null

    override fun onCreate() {
        super.onCreate()
        publishSubject = PublishSubject.create()
        publishSubject?.debounce(30, TimeUnit.SECONDS)?.subscribe {
            changeWallpapers()
        }

        // The check keeps AdsManager from being initialized a second time when the process already
        // did it.
        if (!AdsManager.isInitialized()) {
            AdsManager.initialize(AdHandler.initAdNetworks())
        }
        AdsWorker.processWork(applicationContext)
    }

    private fun changeWallpapers() {
        if (SavedStore.getBoolean(SettingLiveManager.PREFS_SETTING_CHANGE_LIVE_ON_OFF, false)) {
            changeLiveWallpaper()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // Tears down both timers and completes the subject. It also clears the last-set time, so
        // lastTime reads 0 on the next enable and the first trigger fires at once.
        val stopService: () -> Unit = {
            intervalDisposable?.dispose()
            delayDisposable?.dispose()
            publishSubject?.onComplete()
            SavedStore.clear(SettingLiveManager.PREFS_SETTINGS_CHANGE_LIVE_LAST_TIME_SET)
            stopSelf()
        }

        if (!isConditionOK()) {
            stopService()
            return START_STICKY
        }

        // Replaces any running interval. Observable.interval first emits after one full interval,
        // because the caller has already triggered the first change.
        val scheduleWork: (Long) -> Unit = { interval ->
            intervalDisposable?.dispose()
            intervalDisposable = Observable.interval(interval, TimeUnit.MILLISECONDS)
                .subscribe {
                    publishSubject?.onNext(true)
                }
        }

        val period = TimeChangePeriod.values()[SavedStore.getInt(
            SettingLiveManager.PREFS_SETTING_CHANGE_LIVE_PERIOD,
            TimeChangePeriod.NO_PERIOD.ordinal
        )]
        val lastTime = SavedStore.getLong(SettingLiveManager.PREFS_SETTINGS_CHANGE_LIVE_LAST_TIME_SET, 0L)
        val current = System.currentTimeMillis()
        // For example, a one-hour period gives 3,600,000 ms.
        val periodTime = period.seconds * 1000L

        if (period != TimeChangePeriod.NO_PERIOD) {
            // The service goes to the foreground before any waiting, since it was started with
            // startForegroundService.
            startForeground()
            val nextTime = lastTime + periodTime
            // When the change is overdue (including lastTime 0), trigger now and repeat every
            // period. Otherwise wait the remainder: with lastTime 1,000,000, a period of 3,600,000
            // and current 2,200,000, the delay is 2,400,000 ms before the first trigger and the
            // interval.
            if (current >= nextTime) {
                publishSubject?.onNext(true)
                scheduleWork(periodTime)
            } else {
                delayDisposable?.dispose()
                val delayTime = nextTime - current
                delayDisposable = Observable.just(0)
                    .delay(delayTime, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .subscribe {
                        publishSubject?.onNext(true)
                        scheduleWork(periodTime)
                    }
            }
        } else {
            stopService()
        }
        return START_STICKY
    }

    /**
     * Disposes the shared timers and completes the subject so no trigger outlives the service.
     */
    override fun onDestroy() {
        super.onDestroy()
        intervalDisposable?.dispose()
        delayDisposable?.dispose()
        publishSubject?.onComplete()
    }

    private fun changeLiveWallpaper() {
        Logger.logD(TAG, "changeLiveWallpaper")
        val lastTime = SavedStore.getLong(SettingLiveManager.PREFS_SETTINGS_CHANGE_LIVE_LAST_TIME_SET, 0L)
        // Adds 3 minutes of slack so a trigger that fires slightly early still counts. With a
        // one-hour period, the change proceeds once 57 minutes have passed since lastTime.
        val current = System.currentTimeMillis() + 3 * 60 * 1000
        val periodTime = TimeChangePeriod.values()[SavedStore.getInt(
            SettingLiveManager.PREFS_SETTING_CHANGE_LIVE_PERIOD,
            TimeChangePeriod.NO_PERIOD.ordinal
        )].seconds * 1000L
        Logger.logD(
            TAG,
            "changeLiveWallpaper: lastTime: $lastTime, currentTime; $current, periodTime: $periodTime, delta: ${3 * 60 * 1000}"
        )
        // Too soon since the last set, so this trigger is skipped.
        if (current - lastTime < periodTime) {
            return
        }

        // Loads the saved list on the io scheduler. A null or empty list does nothing.
        SettingLiveManager.load()
            .subscribeOn(Schedulers.io())
            .subscribe(object : SingleDisposableObserver<List<MLiveWallpaper>>() {
                override fun handleData(t: List<MLiveWallpaper>?) {
                    if (!t.isNullOrEmpty()) {
                        val processLive: (MLiveWallpaper) -> Unit = { live ->
                            val url = live.fullName
                            val decryptedPath = live.originalFullName
                            if (VideoDownloader.isVideoDownloaded(decryptedPath)) {
                                showNotificationForChangingLive(live)
                            } else {
                                VideoDownloader.downloadVideo(
                                    url,
                                    decryptedPath,
                                    object : OnVideoDownloaderListener {
                                        override fun onDownloadSuccess(
                                            url: String,
                                            decryptedPath: String
                                        ) {
                                            showNotificationForChangingLive(live)
                                        }

                                        override fun onDownloadFailed(url: String) {
                                        }
                                    })
                            }
                        }

                        // The current item is kept as JSON. An empty string means none is saved,
                        // and processing starts from the first item.
                        val currentItemJson = SavedStore.getString(SettingLiveManager.PREFS_SETTINGS_CHANGE_LIVE_CURRENT_ITEM, "")
                        val model = if (currentItemJson.length > 0) {
                            GsonUtils.getInstance()
                                .fromJson(currentItemJson, MLiveWallpaper::class.java)
                        } else {
                            null
                        }
                        model?.let {
                            // The next item wraps around. For 5 items, saved index 2 gives 3, the
                            // last index 4 gives 0, and an item not found (-1) gives 0. Matching
                            // uses indexOf, so MLiveWallpaper equality decides which item is
                            // found.
                            val index = t.indexOf(it)
                            var nextIndex = index + 1
                            if (index < 0 || index >= t.size - 1) nextIndex = 0
                            // If isPositionValid rejects nextIndex, the last item is used instead.
                            val position =
                                if (CommonUtils.isPositionValid(t, nextIndex)) nextIndex else t.size - 1
                            processLive(t[position])
                        } ?: processLive(t[0])
                    }
                }
            })
    }

    /**
     * Posts a high-importance notification whose tap opens ChangeLiveWallpaperActivity carrying
     * the chosen wallpaper. The wallpaper itself is not applied here.
     */
    internal fun showNotificationForChangingLive(mLiveWallpaper: MLiveWallpaper?) {
        Logger.logD(TAG, "showNotificationForChangingLive: $mLiveWallpaper")
        mLiveWallpaper?.let {
            // Create the channel for API >= 26
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                applicationContext?.let { ctx ->
                    val channelID = ctx.packageName
                    val channelName = ViewUtils.getString(R.string.app_name)
                    // Creating a channel whose id already exists is allowed on Android and keeps
                    // the settings the user changed on it.
                    val notificationChannel =
                        NotificationChannel(
                            CHANNEL_ID_CHANGE_LIVE, channelID,
                            NotificationManager.IMPORTANCE_HIGH
                        )
                    notificationChannel.description = channelName
                    notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                    notificationChannel.enableVibration(true)
                    val notificationManager =
                        ctx.getSystemService(Context.NOTIFICATION_SERVICE)
                            as NotificationManager?
                    notificationManager?.createNotificationChannel(
                        notificationChannel
                    )
                }
            }

            val builder =
                NotificationCompat.Builder(applicationContext, CHANNEL_ID_CHANGE_LIVE)
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?

            // Create the pending intent
            val notificationIntent =
                Intent(applicationContext, ChangeLiveWallpaperActivity::class.java)
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            notificationIntent.putExtra(ChangeLiveWallpaperActivity.EXTRA_DATA, mLiveWallpaper)
            // Using the current time as the request code gives each notification its own
            // PendingIntent, so an older one holding a different extra is not reused.
            // FLAG_ONE_SHOT lets the intent fire only once.
            val intent = PendingIntent.getActivity(
                applicationContext,
                System.currentTimeMillis().toInt(),
                notificationIntent,
                PendingIntent.FLAG_ONE_SHOT
            )
            val alarmSound =
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            builder.setContentIntent(intent)
                .setContentTitle("Tap to change live wallpaper immediately.")
                .setContentText("Tap to change live wallpaper immediately.")
                .setSound(alarmSound).setDefaults(Notification.DEFAULT_ALL)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)
            val priority =
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) NotificationCompat.PRIORITY_MAX
                else NotificationManager.IMPORTANCE_HIGH
            builder.priority = priority
            notificationManager?.notify(NOTIFICATION_ID_CHANGE_LIVE, builder.build())
        }
    }

    /**
     * Shows the persistent notification that keeps the service in the foreground. A tap reuses
     * MainActivity if it is already on top.
     */
    private fun startForeground() {
        createNotificationChannel()
        val builder =
            NotificationCompat.Builder(applicationContext, CHANNEL_ID)

        // Create the pending intent
        val notificationIntent = Intent(applicationContext, MainActivity::class.java)
        notificationIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        val intent = PendingIntent.getActivity(
            applicationContext, 0,
            notificationIntent, 0
        )
        builder.setContentIntent(intent)
            .setContentTitle("Periodically Changing Wallpapers is running")
            .setContentText("Tap for more information or to stop it.")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setAutoCancel(false)
        startForeground(NOTIFICATION_ID, builder.build())
    }

    /**
     * Low importance keeps the ongoing foreground notification quiet, unlike the high-importance
     * change-live channel.
     */
    private fun createNotificationChannel() {
        // Create the channel for API >= 26
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelID = applicationContext?.packageName ?: return
            val channelName = ViewUtils.getString(R.string.app_name)
            val notificationChannel =
                NotificationChannel(
                    CHANNEL_ID, channelID,
                    NotificationManager.IMPORTANCE_LOW
                )
            notificationChannel.description = channelName
            val notificationManager =
                applicationContext.getSystemService(Context.NOTIFICATION_SERVICE)
                        as NotificationManager?
            notificationManager?.createNotificationChannel(
                notificationChannel
            )
        }
    }

    // Do not use, this is not a bound service.
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
