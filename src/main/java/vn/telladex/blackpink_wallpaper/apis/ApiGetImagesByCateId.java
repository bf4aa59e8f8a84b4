/*
 * Fetches the wallpapers of a single category. The category id drives both the server request and
 * the local Realm filter. Server results pass through sort, which orders by id, while the local
 * query orders by timestamp, so the two paths use different keys.
 */
package vn.telladex.blackpink_wallpaper.apis;

import com.example.basemodule.base.apis.ApiStrategy;
import com.example.basemodule.base.apis.BaseApiCalling;
import com.example.basemodule.base.apis.BaseResponse;
import com.example.basemodule.base.apis.IRealmCondition;

import io.reactivex.Observable;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import vn.telladex.blackpink_wallpaper.apis.base.ApiService;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;
import vn.telladex.blackpink_wallpaper.utils.Constant;

/**
 * Wallpapers of one category. The category id is matched against cId locally and
 * passed to the request.
 */
public class ApiGetImagesByCateId extends BaseApiCalling<Integer, MLiveWallpaper> {
    @Override
    public List<MLiveWallpaper> sort(List<MLiveWallpaper> list) {
        // Sorts descending by id, in place: ids 4, 9, 2 become 9, 4, 2. The same list object is
        // returned.
        Collections.sort(list, new Comparator<MLiveWallpaper>() {
            @Override
            public int compare(MLiveWallpaper o1, MLiveWallpaper o2) {
                return o2.getId() - o1.getId();
            }
        });
        return list;
    }

    @Override
    public Class<MLiveWallpaper> defineClass() {
        return MLiveWallpaper.class;
    }

    @Override
    public IRealmCondition<MLiveWallpaper> defineCondition(Integer categoryId) {
        return new IRealmCondition<MLiveWallpaper>() {
            @Override
            public RealmQuery<MLiveWallpaper> makeCondition(RealmQuery<MLiveWallpaper> query) {
                // Only rows whose cId equals categoryId. The matches are sorted by timestamp, latest
                // first, and turned back into a query.
                return query.equalTo("cId", categoryId)
                        .findAll()
                        .sort("timestamp", Sort.DESCENDING)
                        .where();
            }
        };
    }

    @Override
    public <T extends BaseResponse<MLiveWallpaper>> Observable<T> defineAPI(Integer categoryId) {
        // Unlike the other image requests in this package, no app id is sent, only the GET_IMAGES
        // type and the category id.
        return (Observable<T>) ApiService.apis().getImages(Constant.ImageApiType.GET_IMAGES, categoryId);
    }

    @Override
    public ApiStrategy defineStrategy() {
        // BOTH goes with the non-null local condition above. The ONLY_SERVER calls in this package
        // return null from defineCondition instead.
        return ApiStrategy.BOTH;
    }
}
