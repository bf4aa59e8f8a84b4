// Stand-in for PRDownloader's request priority (see PRDownloader.java): waiting IMMEDIATE
// requests start before MEDIUM ones.
package com.downloader;

public enum Priority {
  MEDIUM,
  IMMEDIATE
}
