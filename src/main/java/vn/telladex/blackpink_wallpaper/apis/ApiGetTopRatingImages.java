/*
 * Loads the highest-rated wallpapers. The overridden execute checks connectivity first. Online,
 * the base flow fetches the GET_TOP_RATING list. Offline, getDataFromCache maps the entries saved
 * under PREFS_IMAGE_RATING to ids, reloads them from Realm, and emits the result on publishSubject
 * tagged LOCAL_CACHE.
 */
package vn.telladex.blackpink_wallpaper.apis;

import android.util.Pair;

import com.example.basemodule.base.apis.ApiFrom;
import com.example.basemodule.base.apis.ApiStrategy;
import com.example.basemodule.base.apis.BaseApiCalling;
import com.example.basemodule.base.apis.BaseResponse;
import com.example.basemodule.base.apis.IRealmCondition;
import com.example.basemodule.utils.SingleDisposableObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import vn.telladex.blackpink_wallpaper.MainApplication;
import vn.telladex.blackpink_wallpaper.apis.base.ApiService;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;
import vn.telladex.blackpink_wallpaper.others.OfflineManager;
import vn.telladex.blackpink_wallpaper.utils.Constant;
import vn.telladex.blackpink_wallpaper.utils.Utils;

public class ApiGetTopRatingImages extends BaseApiCalling<Integer, MLiveWallpaper> {

    @Override
    public Class<MLiveWallpaper> defineClass() {
        return MLiveWallpaper.class;
    }

    @Override
    public IRealmCondition<MLiveWallpaper> defineCondition(Integer position) {
        // There is no Realm condition. Offline data comes from the saved rating list rather than a
        // query.
        return null;
    }

    @Override
    public <T extends BaseResponse<MLiveWallpaper>> Observable<T> defineAPI(Integer position) {
        return (Observable<T>) ApiService.apis().getTopRatingImages(Constant.ImageApiType.GET_TOP_RATING, Constant.APP_ID);
    }

    @Override
    public ApiStrategy defineStrategy() {
        return ApiStrategy.BOTH;
    }

    @Override
    public List<MLiveWallpaper> sort(List<MLiveWallpaper> list) {
        // The list keeps the order it arrived in, so the server's ranking is not changed.
        return list;
    }

    @Override
    public void execute(Integer position) {
        // This branch decides between the network and the saved list before anything else runs.
        if (Utils.checkInternetConnection(MainApplication.application())) {
            super.execute(position);
        } else {
            getDataFromCache(position);
        }
    }

    @Override
    public void getDataFromCache(Integer position) {
        OfflineManager.getImages(OfflineManager.PREFS_IMAGE_RATING)
                .map(list -> {
                    List<Integer> ids = new ArrayList<>();
                    // The ids are collected in the saved order and handed to findAllSync in one
                    // lookup.
                    for (MLiveWallpaper c : list) {
                        ids.add(c.getId());
                    }
                    List<MLiveWallpaper> data = MLiveWallpaper.findAllSync(ids);
                    // An empty list stands in for a null lookup, so handleData never has to check
                    // for null.
                    return data == null ? new ArrayList<MLiveWallpaper>() : data;
                })
                .compose(Utils.applySchedulers())
                .subscribe(new SingleDisposableObserver<List<MLiveWallpaper>>() {
                    @Override
                    protected void handleData(List<MLiveWallpaper> data) {
                        // The LOCAL_CACHE tag sets this offline list apart from server responses
                        // on publishSubject.
                        publishSubject.onNext(new Pair<>(ApiFrom.LOCAL_CACHE, data));
                    }
                });
    }
}
