/*
 * Shows the recharge layout and nothing more. The title is set in onResume, so it is applied again
 * each time the screen comes back to the foreground.
 */
package com.chat.weixiao.appClasses.activities;

import android.os.Bundle;

import com.chat.weixiao.R;
import com.chat.weixiao.defaultClasses.base.BaseProject;

public class ActivityRecharge extends BaseProject {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setActivityTitle(R.string.recharge);
    }
}
