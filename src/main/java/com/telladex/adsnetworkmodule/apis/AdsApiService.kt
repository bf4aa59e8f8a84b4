/*
 * Builds an implementation of the AdsApis interface on one base URL, using an OkHttp client that
 * logs full request and response bodies, Gson for JSON conversion and RxJava2 call adapters.
 */
package com.telladex.adsnetworkmodule.apis

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit client for the ads network API
 */
object AdsApiService {
    private const val SERVER_URL = "https://adnet.example/common/apis/"
    /**
     * Each call builds a new OkHttp client and a new Retrofit instance rather than reusing earlier
     * ones.
     */
    fun apis(): AdsApis {
        val logging = HttpLoggingInterceptor()
        logging.setLevel(HttpLoggingInterceptor.Level.BODY)
        val httpClient = OkHttpClient.Builder()
        httpClient.addInterceptor(logging)
        val retrofit = Retrofit.Builder()
            .baseUrl(SERVER_URL)
            .client(httpClient.build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        return retrofit.create(AdsApis::class.java)
    }
}
