package com.chat.weixiao.appClasses.activities;

import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chat.weixiao.R;
import com.chat.weixiao.defaultClasses.base.BaseProject;

/**
 * Shows a chat picture full size; the URL comes in the "beanimage" extra.
 */
public class ActivityImageLarger extends BaseProject {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_larger);
        // The extra is the row's media URL, set by ActivityGroupChat.
        Glide.with(this).load(getIntent().getStringExtra("beanimage")).into((ImageView) findViewById(R.id.ivImage));
    }
}
