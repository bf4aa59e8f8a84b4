/*
 * Small helpers that run code on the Android main thread through RxJava schedulers and check the
 * running platform level.
 */
package com.telladex.adsnetworkmodule.utils

import android.os.Build
import com.example.basemodule.utils.SingleDisposableObserver
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

object AdsUtils {
    fun post(runnable: () -> Unit) {
        // The action is scheduled on the main-thread scheduler rather than invoked directly by the
        // caller.
        Completable.fromAction { runnable() }.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe()
    }

    fun postDelay(runnable: () -> Unit, delayMillis: Long) {
        // Emits a single value after delayMillis on the main thread, then calls runnable once.
        Observable.just(0).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).delay(delayMillis, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(object : SingleDisposableObserver<Int>() {
                    override fun handleData(t: Int?) {
                        runnable()
                    }
                })
    }

    fun isAndroid8AndLarger(): Boolean {
        // True from API level 26 (Android O) upward.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    }
}
