// Stand-in for PRDownloader's error value (see PRDownloader.java): what made a download fail.
package com.downloader;

public final class Error {
  private final String message;

  Error(String message) {
    this.message = message;
  }

  @Override
  public String toString() {
    return "Error{" + message + "}";
  }
}
