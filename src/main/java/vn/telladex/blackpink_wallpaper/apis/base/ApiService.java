/*
 * Builds the single Retrofit Apis instance on the first call to apis(). It uses OkHttp with
 * full-body logging, Gson for JSON, and the RxJava2 adapter so endpoints can return reactive
 * types.
 */
package vn.telladex.blackpink_wallpaper.apis.base;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client of the wallpaper API on {@link URL#SERVER}. Built once, on the first call.
 */
public class ApiService {
    private static Apis apis;

    /**
     * Synchronized, so two threads calling first at the same time cannot build two clients.
     */
    public static synchronized Apis apis() {
        if (apis == null) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            // BODY level logs the headers and bodies of every request and response.
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(logging)
                    .build();
            apis = new Retrofit.Builder()
                    .baseUrl(URL.SERVER)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Apis.class);
        }
        return apis;
    }
}
