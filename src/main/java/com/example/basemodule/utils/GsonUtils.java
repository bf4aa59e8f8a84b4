package com.example.basemodule.utils;

import com.google.gson.Gson;

/**
 * One shared Gson for the whole app; Gson instances are thread-safe.
 */
public class GsonUtils {
    private static final Gson GSON = new Gson();

    public static Gson getInstance() {
        return GSON;
    }
}
