/*
 * Sets a data bound layout with the activity as its variable and runs the base view setup, adding
 * no behaviour of its own.
 */
package com.chat.weixiao.appClasses.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.chat.weixiao.R;
import com.chat.weixiao.databinding.ActivityDummyBinding;
import com.chat.weixiao.defaultClasses.base.BaseProject;

public class ActivityDummy extends BaseProject{

    ActivityDummyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dummy);
        binding.setActivity(this);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
    }


}
