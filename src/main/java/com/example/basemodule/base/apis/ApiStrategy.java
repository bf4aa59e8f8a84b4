/*
 * Chooses where a request reads data: cache only, server only, or both.
 */
package com.example.basemodule.base.apis;

public enum ApiStrategy {
    ONLY_CACHE, ONLY_SERVER, BOTH
}
