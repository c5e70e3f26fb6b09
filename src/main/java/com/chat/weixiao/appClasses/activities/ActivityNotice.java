/*
 * Shows the notice layout under the notice title; it loads no data and has no click handling.
 */
package com.chat.weixiao.appClasses.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.chat.weixiao.R;
import com.chat.weixiao.databinding.ActivityNoticeBinding;
import com.chat.weixiao.defaultClasses.base.BaseProject;

public class ActivityNotice extends BaseProject {

    ActivityNoticeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is kept even though nothing is bound to it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notice);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setActivityTitle(R.string.home_notice);
    }
}
