package vn.telladex.blackpink_wallpaper.others.download;

import java.io.File;

/**
 * One file for MyDownloader to fetch: where from and where to.
 */
public class DownloadSingleRequest {
    private final String url;
    private final File destFile;

    public DownloadSingleRequest(String url, File destFile) {
        this.url = url;
        this.destFile = destFile;
    }

    public String getUrl() {
        return url;
    }

    public File getDestFile() {
        return destFile;
    }
}
