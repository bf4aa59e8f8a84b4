/*
 * Starts background downloads of the gif or full video files for the newest items from the API,
 * skipping items already on disk or already downloading. Each method builds an Rx chain that
 * checks connectivity, fetches the list, fans it out per item and calls VideoDownloader. It
 * returns the Disposable so the caller can cancel it.
 */
package vn.telladex.blackpink_wallpaper.others

import com.example.basemodule.base.BaseApplication
import com.example.basemodule.utils.CommonUtils
import com.example.basemodule.utils.DeviceUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import vn.telladex.blackpink_wallpaper.apis.base.ApiService
import vn.telladex.blackpink_wallpaper.others.download.VideoDownloader

object LivePreparation {

    fun prepareGifImage(): Disposable {
        // The network check runs at once on the calling thread, because Observable.just takes a
        // value that is already computed. With no network the filter drops it and the chain
        // completes with nothing downloaded.
        return Observable.just(DeviceUtils.isNetworkAvailable(BaseApplication.application))
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .filter { it }
                .flatMap { ApiService.apis().getNewestImages(3, 2).subscribeOn(Schedulers.io()) }
                .filter {
                    it.isSuccess && CommonUtils.notEmpty(it.data)
                }
                .flatMap {
                    Observable.fromIterable(it.data)
                }
                .filter {
                    !VideoDownloader.isVideoDownloaded(it.originalGifName) && !VideoDownloader.isVideoDownloading(it.gifName)
                }
                .doOnNext {
                    VideoDownloader.downloadVideo(it.gifName, it.originalGifName)
                }
                .toList()
                .doOnError { it.printStackTrace() }
                .subscribeOn(Schedulers.io())
                .subscribe({}, { it.printStackTrace() })
    }

    fun prepareFullVideo(): Disposable {
        // Unlike prepareGifImage, no subscribeOn sits at the head, so the steps before the API
        // call run on the subscribing thread until that call switches to io.
        return Observable.just(DeviceUtils.isNetworkAvailable(BaseApplication.application))
                .filter { it }
                .flatMap { ApiService.apis().getNewestImages(3, 2).subscribeOn(Schedulers.io()) }
                .filter { it.isSuccess && CommonUtils.notEmpty(it.data) }
                .flatMap { Observable.fromIterable(it.data) }
                .filter {
                    !VideoDownloader.isVideoDownloaded(it.originalFullName) && !VideoDownloader.isVideoDownloading(it.fullName)
                }
                .doOnNext {
                    VideoDownloader.downloadVideo(it.fullName, it.originalFullName)
                }
                .toList()
                .doOnError { it.printStackTrace() }
                .subscribe({}, { it.printStackTrace() })
    }

}
