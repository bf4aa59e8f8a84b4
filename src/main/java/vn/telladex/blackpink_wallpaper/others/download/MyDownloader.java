/*
 * Starts file downloads with PRDownloader and reports each completion or failure as a
 * DownloadResult on a PublishSubject. Callers should subscribe before starting downloads, because
 * a PublishSubject does not replay results emitted earlier. The single-request download records
 * the request in a shared list and starts it; the list version hands each request to it on an
 * io-scheduler thread. release completes the subject and drops it, after which callbacks skip
 * emitting until reset creates a new one.
 */
package vn.telladex.blackpink_wallpaper.others.download;

import android.util.Log;

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import vn.telladex.blackpink_wallpaper.utils.Utils;

public class MyDownloader {
    private static final String TAG = MyDownloader.class.getSimpleName();
    /**
     * Grows with every download call until reset, and the same list object is handed to every
     * DownloadResult.
     */
    private List<DownloadSingleRequest> requests = new ArrayList<>();
    private PublishSubject<DownloadResult> publishSubject = PublishSubject.create();

    /**
     * Returns null between release and the next reset.
     */
    public Observable<DownloadResult> subscribe() {
        return publishSubject;
    }

    /**
     * Subscribers receive onComplete, and any download still running afterwards finds
     * publishSubject null and emits nothing.
     */
    public void release() {
        publishSubject.onComplete();
        publishSubject = null;
    }

    /**
     * clear also empties the list held by DownloadResults already emitted, since they share it;
     * release runs before the new subject is made so old subscribers are completed, not carried
     * over.
     */
    public void reset() {
        requests.clear();
        release();
        publishSubject = PublishSubject.create();
    }

    public void download(final DownloadSingleRequest singleRequest) {
        requests.add(singleRequest);

        // The destination directory and file name come from the parent and name of the request's
        // destination file.
        PRDownloader.download(singleRequest.getUrl(), singleRequest.getDestFile().getParent(), singleRequest.getDestFile().getName())
                .build()
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        Log.d(TAG, "onDownloadComplete: " + singleRequest.getUrl());
                        // One result is emitted per finished download; there is no separate event
                        // for all downloads in a batch being done.
                        if (publishSubject != null) publishSubject.onNext(new DownloadResult(true, requests));
                    }

                    @Override
                    public void onError(Error error) {
                        Log.d(TAG, "onError: " + singleRequest.getUrl());
                        if (publishSubject != null) publishSubject.onNext(new DownloadResult(false, error, requests));
                    }
                });
    }

    /**
     * A list that Utils.notEmpty rejects returns without starting anything.
     */
    public void download(List<DownloadSingleRequest> requests) {
        if (!Utils.notEmpty(requests))
            return;

        // Each request is passed to download(singleRequest) from an io-scheduler thread;
        // toList().subscribe() only drives the chain, and the collected list is discarded.
        Observable.just(requests).flatMap(new Function<List<DownloadSingleRequest>, Observable<DownloadSingleRequest>>() {
            @Override
            public Observable<DownloadSingleRequest> apply(List<DownloadSingleRequest> singleRequests) throws Exception {
                return Observable.fromIterable(singleRequests);
            }
        }).subscribeOn(Schedulers.io())
                .doOnNext(new Consumer<DownloadSingleRequest>() {
                    @Override
                    public void accept(DownloadSingleRequest singleRequest) throws Exception {
                        download(singleRequest);
                    }
                }).toList()
                .subscribe();
    }
}
