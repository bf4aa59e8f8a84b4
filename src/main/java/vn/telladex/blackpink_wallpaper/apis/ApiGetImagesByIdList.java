/*
 * Looks up several wallpapers at once from a single id string and relies on the server alone for
 * the result. No local query is defined, and the returned list keeps server order.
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
 * Wallpapers for a set of ids. The id string is sent to getImagesByIdArr as it is.
 */
public class ApiGetImagesByIdList extends BaseApiCalling<String, MLiveWallpaper> {
    @Override
    public Class<MLiveWallpaper> defineClass() {
        return MLiveWallpaper.class;
    }

    @Override
    public <T extends BaseResponse<MLiveWallpaper>> Observable<T> defineAPI(String imageIdArr) {
        return (Observable<T>) ApiService.apis().getImagesByIdArr(imageIdArr);
    }

    @Override
    public ApiStrategy defineStrategy() {
        // Server only, matching the null local condition below.
        return ApiStrategy.ONLY_SERVER;
    }

    @Override
    public IRealmCondition<MLiveWallpaper> defineCondition(String imageIdArr) {
        // No local filter is built for an id list, so null is returned.
        return null;
    }

    @Override
    public List<MLiveWallpaper> sort(List<MLiveWallpaper> list) {
        return list;
    }
}
