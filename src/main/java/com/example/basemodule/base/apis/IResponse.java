/*
 * Contract for a response that converts itself from and to a JSON string.
 */
package com.example.basemodule.base.apis;

public interface IResponse {

    IResponse fromJson(String json);

    String toJson();
}
