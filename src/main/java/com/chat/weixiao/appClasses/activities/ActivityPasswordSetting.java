/*
 * Runs a settings screen whose rows lead to other screens. onCreate inflates the layout through
 * data binding, fills the annotated view fields, then calls initView to register the rows so their
 * taps reach onClick. onClick picks the action by view id: the change-number and recover-payment
 * rows open their screens at once, while the change-password row first asks for confirmation in a
 * dialog. The layout must be set before initView runs, since it looks up views by id.
 */
package com.chat.weixiao.appClasses.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chat.weixiao.R;
import com.chat.weixiao.databinding.ActivityPasswordSettingsBinding;
import com.chat.weixiao.defaultClasses.base.BaseProject;

public class ActivityPasswordSetting extends BaseProject {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.ivBtnDelete)
    ImageView ivBtnDelete;
    @BindView(R.id.ivBtnMembers)
    ImageView ivBtnMembers;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtChangeNumber)
    TextView txtChangeNumber;

    ActivityPasswordSettingsBinding binding;
    @BindView(R.id.tvAlipayPwd)
    TextView tvAlipayPwd;
    @BindView(R.id.llChangePassword)
    LinearLayout llChangePassword;
    @BindView(R.id.tvRecoverPwd)
    TextView tvRecoverPwd;
    @BindView(R.id.llRecoverPayment)
    LinearLayout llRecoverPayment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view has to exist before ButterKnife.bind, which finds the views it fills in
        // from this layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_password_settings);
        ButterKnife.bind(this);
        // Hands the layout's binding expressions a reference to this activity.
        binding.setActivity(this);
        initView();

    }


    @Override
    public void initView() {
        super.initView();
        setActivityTitle(R.string.password_setting);
        // These three ids are the cases onClick switches on; a row not registered here never
        // reaches that switch.
        setTouchNClick(R.id.llChangePassword);
        setTouchNClick(R.id.llChangeNumber);
        setTouchNClick(R.id.llRecoverPayment);
    }


    public void openVerification(View view) {
        Intent intent = new Intent(this, ActivityVerification.class);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Any id not listed below falls through the switch and is left to the base class call
        // above.
        super.onClick(v);

        switch (v.getId()) {

            case R.id.llChangePassword:

                showPasswordDialog();
                break;

            case R.id.llChangeNumber:

                startActivity(new Intent(this, ActivityChangeNumber.class));
                break;

            case R.id.llRecoverPayment:
                callChangeAliPayPaasword();
                break;
        }
    }

    private void showPasswordDialog() {
        showDialog("", getString(R.string.password_hint), getString(R.string.no), getString(R.string.yes), false, true, new OnDismissListener() {
            @Override
            public void onDismiss(int which) {
                // Only a dismiss code of 2 opens the change-password screen; any other code just
                // closes the dialog.
                if (which == 2) {
                    callIntent();
                }
            }
        });
    }

    public void callIntent() {
        Intent intent = new Intent(this, ActivityChangePassword.class);
        startActivity(intent);
    }

    /**
     * Reached from the recover-payment row; it opens the red-packet password screen.
     */
    public void callChangeAliPayPaasword() {
        Intent intent = new Intent(this, ActivityChangeRedPacketPassword.class);
        startActivity(intent);
    }


}
