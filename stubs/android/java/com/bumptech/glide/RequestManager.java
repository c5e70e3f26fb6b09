// Stands in for Glide 4's RequestManager: starts a load with the default placeholder/error options.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.request.RequestOptions;

public class RequestManager {

    private final Context context;
    private RequestOptions options = new RequestOptions();

    RequestManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Replaces the options outright; Glide merges them into the current defaults.
     */
    public RequestManager applyDefaultRequestOptions(RequestOptions requestOptions) {
        options = requestOptions;
        return this;
    }

    public RequestBuilder load(String url) {
        return new RequestBuilder(context, options, url);
    }
}
