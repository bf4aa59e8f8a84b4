/*
 * Wires a view-count report into the shared BaseApiCalling flow as a server-only call with no
 * Realm query. Any response list keeps server order.
 */
package vn.telladex.blackpink_wallpaper.apis;

import com.example.basemodule.base.apis.ApiStrategy;
import com.example.basemodule.base.apis.BaseApiCalling;
import com.example.basemodule.base.apis.BaseResponse;
import com.example.basemodule.base.apis.IRealmCondition;

import io.reactivex.Observable;

import java.util.List;

import vn.telladex.blackpink_wallpaper.apis.base.ApiService;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;

/**
 * Reports one view. The image id is passed to postViewCount.
 */
public class ApiPostImageViewCount extends BaseApiCalling<Integer, MLiveWallpaper> {
    @Override
    public Class<MLiveWallpaper> defineClass() {
        return MLiveWallpaper.class;
    }

    @Override
    public IRealmCondition<MLiveWallpaper> defineCondition(Integer imageId) {
        // No local condition; there is nothing stored to query for a view report.
        return null;
    }

    @Override
    public <T extends BaseResponse<MLiveWallpaper>> Observable<T> defineAPI(Integer imageId) {
        return (Observable<T>) ApiService.apis().postViewCount(imageId);
    }

    @Override
    public ApiStrategy defineStrategy() {
        // ONLY_SERVER goes with the null condition above.
        return ApiStrategy.ONLY_SERVER;
    }

    @Override
    public List<MLiveWallpaper> sort(List<MLiveWallpaper> list) {
        // No reordering is applied to the response.
        return list;
    }
}
