/*
 * Sends one rating for a wallpaper to the server, taking the device id, image id and rate from a
 * ReqPostRating. No local Realm query is defined. The only result is the server response, which
 * sort passes on unchanged.
 */
package vn.telladex.blackpink_wallpaper.apis;

import com.example.basemodule.base.apis.ApiStrategy;
import com.example.basemodule.base.apis.BaseApiCalling;
import com.example.basemodule.base.apis.BaseResponse;
import com.example.basemodule.base.apis.IRealmCondition;

import io.reactivex.Observable;

import java.util.List;

import vn.telladex.blackpink_wallpaper.apis.base.ApiService;
import vn.telladex.blackpink_wallpaper.apis.models.ReqPostRating;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;

public class ApiPostImageRating extends BaseApiCalling<ReqPostRating, MLiveWallpaper> {
    @Override
    public Class<MLiveWallpaper> defineClass() {
        return MLiveWallpaper.class;
    }

    @Override
    public IRealmCondition<MLiveWallpaper> defineCondition(ReqPostRating request) {
        // Null, because a rating post has nothing to read from Realm.
        return null;
    }

    @Override
    public <T extends BaseResponse<MLiveWallpaper>> Observable<T> defineAPI(ReqPostRating request) {
        // request must not be null, since its fields are read directly.
        return (Observable<T>) ApiService.apis().postRating(request.deviceId, request.imageId, request.rate);
    }

    @Override
    public ApiStrategy defineStrategy() {
        // Server only, consistent with the null condition above.
        return ApiStrategy.ONLY_SERVER;
    }

    @Override
    public List<MLiveWallpaper> sort(List<MLiveWallpaper> list) {
        // The response list is returned as received.
        return list;
    }
}
