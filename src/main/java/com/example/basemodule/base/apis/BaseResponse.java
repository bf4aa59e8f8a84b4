package com.example.basemodule.base.apis;

import com.example.basemodule.utils.GsonUtils;

import java.util.List;

/**
 * The server's JSON envelope: {"success": true, "data": [...]}. Subclasses fix the item type, so
 * Gson reads data as a list of that type.
 */
public class BaseResponse<T> implements IResponse {

    private boolean success;
    private List<T> data;

    public boolean isSuccess() {
        return success;
    }

    public List<T> getData() {
        return data;
    }

    @Override
    public IResponse fromJson(String json) {
        return GsonUtils.getInstance().fromJson(json, getClass());
    }

    @Override
    public String toJson() {
        return GsonUtils.getInstance().toJson(this);
    }
}
