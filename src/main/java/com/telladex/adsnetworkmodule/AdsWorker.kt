/*
 * Background job that starts three ads API calls: the network priority through AdsManager, the
 * device list and the package list. enqueueWork queues the job with a fixed id. onHandleWork
 * passes the application context to processWork, which subscribes each call on the io scheduler
 * and returns without waiting for the answers. Results are stored through the local save methods
 * of AdsDevice and AdsPackage.
 */
package com.telladex.adsnetworkmodule

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.example.basemodule.logI
import com.example.basemodule.utils.SingleDisposableObserver
import com.telladex.adsnetworkmodule.apis.AdsApiService
import com.telladex.adsnetworkmodule.apis.AdsDevice
import com.telladex.adsnetworkmodule.apis.AdsDeviceResponse
import com.telladex.adsnetworkmodule.apis.AdsPackage
import com.telladex.adsnetworkmodule.apis.AdsPackageResponse
import io.reactivex.schedulers.Schedulers

/**
 * Background job that refreshes what the ads module keeps from the ads API: the network priority,
 * the devices and the packages. A call that fails keeps what is stored.
 */
class AdsWorker : JobIntentService() {

    override fun onHandleWork(intent: Intent) {
        processWork(applicationContext)
    }

    companion object {
        private val TAG = AdsWorker::class.java.simpleName

        /**
         * JobIntentService needs the same job id for every enqueue of one service class.
         */
        private const val JOB_ID = 2701

        fun enqueueWork(context: Context) {
            // The intent carries no extras because processWork reads nothing from it.
            JobIntentService.enqueueWork(context, AdsWorker::class.java, JOB_ID, Intent())
        }

        fun processWork(context: Context) {
            logI(TAG, "processWork")
            // Unlike the two calls below, this one delivers its result on the main thread. The
            // device and package handlers have no observeOn, so they run on an io thread.
            AdsManager.fetchAdNetworkPriority()

            val apis = AdsApiService.apis()
            // The device list is asked for this app's package name, while the package list takes
            // no parameter.
            apis.getAdsDevices(context.packageName)
                .subscribeOn(Schedulers.io())
                .doOnError { logI(TAG, "getAdsDevices failed: ${it.message}") }
                .subscribe(object : SingleDisposableObserver<AdsDeviceResponse>() {
                    override fun handleData(t: AdsDeviceResponse?) {
                        // A response without data passes null on unchanged.
                        AdsDevice.saveLocal(t?.data)
                    }
                })
            apis.getAdsPackages()
                .subscribeOn(Schedulers.io())
                .doOnError { logI(TAG, "getAdsPackages failed: ${it.message}") }
                .subscribe(object : SingleDisposableObserver<AdsPackageResponse>() {
                    override fun handleData(t: AdsPackageResponse?) {
                        AdsPackage.saveLocal(t?.data)
                    }
                })
        }
    }
}
