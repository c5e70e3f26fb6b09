/*
 * Shows a contact admin screen whose layout is driven by data binding, with the activity and a
 * group item taken from the launching intent as its variables.
 */
package com.chat.weixiao.appClasses.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.chat.weixiao.R;
import com.chat.weixiao.databinding.ActivityContactAdminBinding;
import com.chat.weixiao.defaultClasses.base.BaseProject;

public class ActivityContact extends BaseProject {

    ActivityContactAdminBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_admin);
        binding.setActivity(this);
        // The item comes from the "PUT_EXTRA_GROUP" parcelable extra, so the caller must put the
        // group under that key, or the binding gets null.
        binding.setItem(getIntent().getParcelableExtra("PUT_EXTRA_GROUP"));
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setActivityTitle(R.string.contact_admin);
    }


}
