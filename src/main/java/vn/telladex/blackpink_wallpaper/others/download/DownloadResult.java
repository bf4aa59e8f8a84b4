/*
 * Value object that MyDownloader emits for each finished or failed download: a success flag, the
 * download library's Error on failure, and a list of requests. The two-argument constructor leaves
 * error null for successes. MyDownloader passes its own shared list, so requests holds every
 * request added since the last reset, not just the one that finished.
 */
package vn.telladex.blackpink_wallpaper.others.download;

import com.downloader.Error;

import java.util.List;

public class DownloadResult {
    private boolean success;
    private Error error;
    private List<DownloadSingleRequest> requests;

    public DownloadResult(boolean success, List<DownloadSingleRequest> requests) {
        this.success = success;
        this.requests = requests;
    }

    public DownloadResult(boolean success, Error error, List<DownloadSingleRequest> requests) {
        this.success = success;
        this.error = error;
        this.requests = requests;
    }

    public DownloadResult() {
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

    public List<DownloadSingleRequest> getRequests() {
        return requests;
    }

    public void setRequests(List<DownloadSingleRequest> requests) {
        this.requests = requests;
    }
}
