/*
 * Tags each emitted result with its source: local cache or server.
 */
package com.example.basemodule.base.apis;

public enum ApiFrom {
    LOCAL_CACHE, SERVER
}
