/*
 * Gson-mapped envelope fields found on every reply: a success flag, false when the key is absent,
 * and a message, null when it is absent.
 */
package com.chat.weixiao.defaultClasses.webserviceRetro.response;

import com.google.gson.annotations.SerializedName;

public class BaseResponse {
    @SerializedName("success")
    private boolean success;
    @SerializedName("message")
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
