// Stand-in for PRDownloader's request (see PRDownloader.java): one HTTP download into
// dirPath/fileName, run on PRDownloader's threads, its callbacks posted to the main thread.
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class DownloadRequest implements Runnable, Comparable<DownloadRequest> {

  private final String url;
  private final String dirPath;
  private final String fileName;
  private final Priority priority;
  private int downloadId;
  private OnProgressListener onProgressListener;
  private OnDownloadListener onDownloadListener;
  volatile Status status = Status.QUEUED;

  private DownloadRequest(Builder builder) {
    url = builder.url;
    dirPath = builder.dirPath;
    fileName = builder.fileName;
    priority = builder.priority;
  }

  public DownloadRequest setOnProgressListener(OnProgressListener onProgressListener) {
    this.onProgressListener = onProgressListener;
    return this;
  }

  /** Queues the download and returns its id. */
  public int start(OnDownloadListener onDownloadListener) {
    this.onDownloadListener = onDownloadListener;
    // PRDownloader derives a request's id from its url, folder and file name, so the same download
    // gets the same id again; this stub hands out a new, increasing id on every start.
    downloadId = PRDownloader.newId();
    PRDownloader.requests.put(downloadId, this);
    PRDownloader.executor.execute(this);
    return downloadId;
  }

  @Override
  public void run() {
    status = Status.RUNNING;
    File file = new File(dirPath, fileName);
    HttpURLConnection connection = null;
    try {
      connection = (HttpURLConnection) new URL(url).openConnection();
      connection.setConnectTimeout(PRDownloader.config.connectTimeout);
      connection.setReadTimeout(PRDownloader.config.readTimeout);
      int code = connection.getResponseCode();
      if (code >= 400) {
        throw new IOException("HTTP " + code + " for " + url);
      }
      long totalBytes = connection.getContentLengthLong();
      new File(dirPath).mkdirs();
      try (InputStream in = connection.getInputStream();
           OutputStream out = new FileOutputStream(file)) {
        byte[] buffer = new byte[8192];
        long currentBytes = 0;
        long lastPercent = -1;
        int read;
        while ((read = in.read(buffer)) != -1) {
          out.write(buffer, 0, read);
          currentBytes += read;
          // One progress call per whole percent, when the size is known.
          if (onProgressListener != null && totalBytes > 0
              && currentBytes * 100 / totalBytes != lastPercent) {
            lastPercent = currentBytes * 100 / totalBytes;
            Progress progress = new Progress(currentBytes, totalBytes);
            post(() -> onProgressListener.onProgress(progress));
          }
        }
      }
      PRDownloader.requests.remove(downloadId);
      post(() -> onDownloadListener.onDownloadComplete());
    } catch (IOException | RuntimeException e) {
      file.delete();
      PRDownloader.requests.remove(downloadId);
      Error error = new Error(e.toString());
      post(() -> onDownloadListener.onError(error));
    } finally {
      if (connection != null) {
        connection.disconnect();
      }
    }
  }

  private static void post(Runnable runnable) {
    new Handler(Looper.getMainLooper()).post(runnable);
  }

  @Override
  public int compareTo(DownloadRequest other) {
    if (priority != other.priority) {
      return other.priority.compareTo(priority);
    }
    return Integer.compare(downloadId, other.downloadId);
  }

  public static final class Builder {
    private final String url;
    private final String dirPath;
    private final String fileName;
    private Priority priority = Priority.MEDIUM;

    Builder(String url, String dirPath, String fileName) {
      this.url = url;
      this.dirPath = dirPath;
      this.fileName = fileName;
    }

    public Builder setPriority(Priority priority) {
      this.priority = priority;
      return this;
    }

    public DownloadRequest build() {
      return new DownloadRequest(this);
    }
  }
}
