package com.chat.weixiao.appClasses.beans;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a chat file upload: where the uploaded file can be fetched.
 */
public class BeanFileSent {
    /**
     * Null when the reply has no "url" key.
     */
    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
