// Stand-in for PRDownloader's download status (see PRDownloader.java); an id that is finished or
// was never started is UNKNOWN.
package com.downloader;

public enum Status {
  QUEUED,
  RUNNING,
  UNKNOWN
}
