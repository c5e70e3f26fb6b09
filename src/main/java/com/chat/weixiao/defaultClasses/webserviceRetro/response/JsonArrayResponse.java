/*
 * Adds a typed list read from "data", which is null when the reply has no such key.
 */
package com.chat.weixiao.defaultClasses.webserviceRetro.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JsonArrayResponse<T> extends BaseResponse {
    @SerializedName("data")
    private List<T> data;

    public List<T> getData() {
        return data;
    }
}
