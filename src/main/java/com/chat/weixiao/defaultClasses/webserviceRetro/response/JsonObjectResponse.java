/*
 * Adds a single typed object read from "data", which is null when the key is absent.
 */
package com.chat.weixiao.defaultClasses.webserviceRetro.response;

import com.google.gson.annotations.SerializedName;

public class JsonObjectResponse<T> extends BaseResponse {
    @SerializedName("data")
    private T data;

    public T getData() {
        return data;
    }
}
