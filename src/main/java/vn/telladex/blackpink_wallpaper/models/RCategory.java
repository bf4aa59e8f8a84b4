/*
 * API response typed on MLiveCategory; fromJson parses a JSON string into an RCategory through the
 * shared Gson instance.
 */
package vn.telladex.blackpink_wallpaper.models;

import com.example.basemodule.base.apis.BaseResponse;
import com.example.basemodule.utils.GsonUtils;

public class RCategory extends BaseResponse<MLiveCategory> {

    @Override
    public RCategory fromJson(String json) {
        return GsonUtils.getInstance().fromJson(json, RCategory.class);
    }
}
