/*
 * API response typed on MLiveWallpaper; fromJson parses a JSON string into an RImage through the
 * shared Gson instance.
 */
package vn.telladex.blackpink_wallpaper.models;

import com.example.basemodule.base.apis.BaseResponse;
import com.example.basemodule.utils.GsonUtils;

public class RImage extends BaseResponse<MLiveWallpaper> {

    @Override
    public RImage fromJson(String json) {
        return GsonUtils.getInstance().fromJson(json, RImage.class);
    }
}
