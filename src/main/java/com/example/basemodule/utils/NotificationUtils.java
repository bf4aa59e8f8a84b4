/*
 * Posts a notification for a saved file through the static BaseApplication.application context: it
 * makes sure the download channel exists on Android 8 and later, wraps a view intent for the file
 * in a PendingIntent, and posts it under an id taken from the file path. The content URI and its
 * read grant let the viewing app open the file without access to this app's storage.
 */
package com.example.basemodule.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.example.basemodule.R;
import com.example.basemodule.base.BaseApplication;

import java.io.File;

public class NotificationUtils {
    /**
     * Shared by channel creation and the builder; on Android 8 and later a notification whose
     * channel was never created is not shown.
     */
    private static final String CHANNEL_ID_DOWNLOAD = "CHANNEL_ID_DOWNLOAD";

    /**
     * Tells the user a file was saved; tapping the notification opens the file through the app's
     * FileProvider (authority "<package>.provider"). Each file gets its own notification.
     */
    public static void showDownloadNotification(String title, File file) {
        Context context = BaseApplication.application;
        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating an existing channel again changes nothing.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID_DOWNLOAD,
                    "Downloads", NotificationManager.IMPORTANCE_DEFAULT));
        }

        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        String mimeType = FileUtils.INSTANCE.isVideoFile(file.getName()) ? "video/*" : "image/*";
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, mimeType)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        // The same path gives the same id, so saving the same file again replaces its
        // notification, and FLAG_UPDATE_CURRENT refreshes the existing PendingIntent instead of
        // keeping the old intent.
        int id = file.getAbsolutePath().hashCode();
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID_DOWNLOAD)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(file.getName())
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        manager.notify(id, builder.build());
    }
}
