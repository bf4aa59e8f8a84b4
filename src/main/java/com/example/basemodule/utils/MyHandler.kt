/*
 * Runs blocks on the main or io thread, optionally after a delay, and keeps each subscription in
 * one CompositeDisposable. clearAll disposes it, cancelling blocks that have not run yet, then
 * installs a new one so later posts still run.
 */
package com.example.basemodule.utils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class MyHandler {

    /**
     * Replaced instead of cleared, because a disposed CompositeDisposable immediately disposes
     * anything added afterwards.
     */
    private var compositeDisposable: CompositeDisposable? = CompositeDisposable()

    fun postOnMain(block: () -> Unit) {
        val disposable = Observable.just(0).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe { block() }
        compositeDisposable?.add(disposable)
    }

    fun postOnBackground(block: () -> Unit) {
        val disposable = Observable.just(0).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .subscribe { block() }
        compositeDisposable?.add(disposable)
    }

    /**
     * The delay runs on the main scheduler, so e.g. 500 ms later the block runs on the main
     * thread.
     */
    fun postDelayedOnMain(block: () -> Unit, milliSecs: Long) {
        val disposable = Observable.just(0).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .delay(milliSecs, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe { block() }
        compositeDisposable?.add(disposable)
    }

    fun postDelayedOnBackground(block: () -> Unit, milliSecs: Long) {
        val disposable = Observable.just(0).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .delay(milliSecs, TimeUnit.MILLISECONDS)
                .subscribe { block() }
        compositeDisposable?.add(disposable)
    }

    fun clearAll() {
        compositeDisposable?.dispose()
        compositeDisposable = CompositeDisposable()
    }
}
