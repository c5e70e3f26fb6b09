/*
 * A settings screen that shows the stored user's ID. It has handlers that open the
 * password-settings screen and show the stored mobile number in a text dialog. The layout is set
 * up through data binding and receives this activity through setActivity. The ID is written
 * through the binding's own tvId view.
 */
package com.chat.weixiao.appClasses.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.chat.weixiao.R;
import com.chat.weixiao.databinding.ActivitySettingBinding;
import com.chat.weixiao.defaultClasses.base.BaseProject;
import com.chat.weixiao.defaultClasses.utils.PrefSetup;

public class ActivitySetting extends BaseProject {

    @BindView(R.id.tvId)
    TextView tvId;
    @BindView(R.id.switchSound)
    Switch switchSound;
    @BindView(R.id.tvPwdSetting)
    TextView tvPwdSetting;
    ActivitySettingBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        binding.setActivity(this);
        binding.tvId.setText(PrefSetup.getInstance().getUserDetail().getId());
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setActivityTitle(R.string.settings);
    }

    @Override
    public void initView() {
        super.initView();

    }


    /**
     * Takes a View so it matches a click-handler signature, which suits the layout that holds this
     * activity.
     */
    public void openPassSetting(View view) {
        startActivity(new Intent(ActivitySetting.this, ActivityPasswordSetting.class));
    }

    public void phoneDialog(View view) {
        // Reads the mobile number from the stored user detail each time, so the dialog reflects
        // whatever PrefSetup holds at that moment.
        showDialogText(getString(R.string.login_number),PrefSetup.getInstance().getUserDetail().getMobile());
    }
}
