/*
 * Declares the Retrofit endpoints for the wallpaper backend, each returning an RxJava Observable
 * of the parsed RImage or RCategory response. The image listings all use the same GET path and
 * differ only in their query values. The view-count, image-by-ids and rating calls post form
 * fields to paths that already carry a fixed type query from URL.
 */
package vn.telladex.blackpink_wallpaper.apis.base;

import static vn.telladex.blackpink_wallpaper.apis.base.URL.GET_CATEGORIES;
import static vn.telladex.blackpink_wallpaper.apis.base.URL.GET_IMAGES;
import static vn.telladex.blackpink_wallpaper.apis.base.URL.GET_IMAGES_BY_ID_ARR;
import static vn.telladex.blackpink_wallpaper.apis.base.URL.POST_RATING;
import static vn.telladex.blackpink_wallpaper.apis.base.URL.POST_VIEW_COUNT;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import vn.telladex.blackpink_wallpaper.models.RCategory;
import vn.telladex.blackpink_wallpaper.models.RImage;

public interface Apis {
    /**
     * Six methods share this GET path. getImages sends cId, while the other five send appId with
     * identical parameters, so on the wire those five differ only by the type and appId values the
     * caller passes.
     */
    @GET(GET_IMAGES)
    Observable<RImage> getImages(@Query("type") int type, @Query("cId") int categoryId);

    @GET(GET_IMAGES)
    Observable<RImage> getRandomImages(@Query("type") int type, @Query("appId") int appId);

    @GET(GET_IMAGES)
    Observable<RImage> getNewestImages(@Query("type") int type, @Query("appId") int appId);

    @GET(GET_IMAGES)
    Observable<RImage> getAllImages(@Query("type") int type, @Query("appId") int appId);

    @GET(GET_IMAGES)
    Observable<RImage> getTopRatingImages(@Query("type") int type, @Query("appId") int appId);

    @GET(GET_IMAGES)
    Observable<RImage> getTopViewingImages(@Query("type") int type, @Query("appId") int appId);

    @POST(GET_IMAGES_BY_ID_ARR)
    @FormUrlEncoded
    Observable<RImage> getImagesByIdArr(@Field("imageIdArr") String imageIdArr);

    /**
     * Only imageId goes in the form body. The type=7 selector is part of the path constant.
     */
    @POST(POST_VIEW_COUNT)
    @FormUrlEncoded
    Observable<RImage> postViewCount(@Field("imageId") int imageId);

    @GET(GET_CATEGORIES)
    Observable<RCategory> getCategories(@Query("type") int type, @Query("appId") int appId);

    /**
     * deviceId, imageId and rate are sent as form fields, and the type=1 selector rides on the
     * path. The rate is sent as a float, unrounded.
     */
    @POST(POST_RATING)
    @FormUrlEncoded
    Observable<RImage> postRating(@Field("deviceId") String deviceId, @Field("imageId") int imageId, @Field("rate") float rate);
}
