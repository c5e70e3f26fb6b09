// Stands in for Glide 4's entry point: Glide.with(context) gives a RequestManager that loads images into views.
package com.bumptech.glide;

import android.content.Context;

public class Glide {

    /**
     * A new RequestManager each call, where Glide reuses one per lifecycle.
     */
    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }
}
