package com.telladex.adsnetworkmodule.apis

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Endpoints of the ads network API, relative to AdsApiService's base URL. Each answers a
 * BaseResponse whose data is a list.
 */
interface AdsApis {
    @GET("getAdNetworkPriority.php")
    fun getAdNetworkPriority(@Query("packageName") packageName: String): Observable<AdsNetworkPriorityResponse>

    @GET("getAdsDevices.php")
    fun getAdsDevices(@Query("packageName") packageName: String): Observable<AdsDeviceResponse>

    @GET("getAdsPackages.php")
    fun getAdsPackages(): Observable<AdsPackageResponse>
}
