// Stand-in for PRDownloader (com.mindorks.android:prdownloader), which the registry does not
// serve: a small downloader that really fetches over HTTP (HttpURLConnection, so the JVM proxy
// settings apply) into the given folder and file name, with int ids, status, progress and
// callbacks delivered on the main thread.
package com.downloader;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class PRDownloader {

  private static final AtomicInteger nextId = new AtomicInteger(1);
  /** Requests that are queued or running, by id; a finished one is dropped. */
  static final Map<Integer, DownloadRequest> requests = new ConcurrentHashMap<>();
  /** Waiting requests run by priority, then in the order they were started. */
  static final ThreadPoolExecutor executor = new ThreadPoolExecutor(3, 3, 0, TimeUnit.SECONDS,
      new PriorityBlockingQueue<Runnable>(), runnable -> {
        Thread thread = new Thread(runnable, "PRDownloader");
        thread.setDaemon(true);
        return thread;
      });
  static PRDownloaderConfig config = PRDownloaderConfig.newBuilder().build();

  private PRDownloader() {
  }

  public static void initialize(Context context, PRDownloaderConfig config) {
    PRDownloader.config = config;
  }

  public static DownloadRequest.Builder download(String url, String dirPath, String fileName) {
    return new DownloadRequest.Builder(url, dirPath, fileName);
  }

  public static Status getStatus(int downloadId) {
    DownloadRequest request = requests.get(downloadId);
    return request == null ? Status.UNKNOWN : request.status;
  }

  static int newId() {
    return nextId.getAndIncrement();
  }
}
