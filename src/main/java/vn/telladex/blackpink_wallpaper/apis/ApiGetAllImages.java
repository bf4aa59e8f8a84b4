/*
 * Configures the shared BaseApiCalling flow to load every wallpaper. The server request asks for
 * the GET_ALL image list for this app id. The local Realm query supplies stored wallpapers that
 * belong to a category, highest id first. The position argument plays no part in either path.
 */
package vn.telladex.blackpink_wallpaper.apis;

import com.example.basemodule.base.apis.ApiStrategy;
import com.example.basemodule.base.apis.BaseApiCalling;
import com.example.basemodule.base.apis.BaseResponse;
import com.example.basemodule.base.apis.IRealmCondition;

import io.reactivex.Observable;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.List;

import vn.telladex.blackpink_wallpaper.apis.base.ApiService;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;
import vn.telladex.blackpink_wallpaper.utils.Constant;

public class ApiGetAllImages extends BaseApiCalling<Integer, MLiveWallpaper> {
    @Override
    public Class<MLiveWallpaper> defineClass() {
        return MLiveWallpaper.class;
    }

    @Override
    public IRealmCondition<MLiveWallpaper> defineCondition(Integer position) {
        return new IRealmCondition<MLiveWallpaper>() {
            @Override
            public RealmQuery<MLiveWallpaper> makeCondition(RealmQuery<MLiveWallpaper> query) {
                // Rows with cId -1 are left out. The rest are fetched and sorted by id descending
                // into new results, and where() wraps those results as a query again because
                // makeCondition must return a RealmQuery.
                return query.notEqualTo("cId", -1)
                        .findAll()
                        .sort("id", Sort.DESCENDING)
                        .where();
            }
        };
    }

    @Override
    public <T extends BaseResponse<MLiveWallpaper>> Observable<T> defineAPI(Integer position) {
        // The unchecked cast lets the one service call fit whatever BaseResponse subtype the
        // caller binds T to.
        return (Observable<T>) ApiService.apis().getAllImages(Constant.ImageApiType.GET_ALL, Constant.APP_ID);
    }

    @Override
    public ApiStrategy defineStrategy() {
        // BOTH goes with the non-null local condition above.
        return ApiStrategy.BOTH;
    }

    @Override
    public List<MLiveWallpaper> sort(List<MLiveWallpaper> list) {
        // Returns the same list untouched, so server data keeps its arrival order.
        return list;
    }
}
