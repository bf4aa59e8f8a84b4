// Stand-in for PRDownloader's progress value (see PRDownloader.java): bytes written so far and
// the size the server announced.
package com.downloader;

public final class Progress {
  public final long currentBytes;
  public final long totalBytes;

  Progress(long currentBytes, long totalBytes) {
    this.currentBytes = currentBytes;
    this.totalBytes = totalBytes;
  }
}
