/*
 * Shows the signed-in user's profile and acts as a menu to related screens. Each resume requests
 * the "myprofile" action, and a successful reply fills the ButterKnife-bound views from the
 * returned BeanUser. The avatar comes from that reply and the QR image from the user stored in
 * PrefSetup. The views registered in setClickOnView are dispatched by id in onClick to other
 * activities. The quit row opens a yes/no dialog whose positive answer runs the shared logout
 * call.
 */
package com.chat.weixiao.appClasses.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chat.weixiao.R;
import com.chat.weixiao.appClasses.ApplicationContext;
import com.chat.weixiao.appClasses.beans.BeanUser;
import com.chat.weixiao.appClasses.utils.DataBindingAdapter;
import com.chat.weixiao.appClasses.utils.UtilProject;
import com.chat.weixiao.databinding.ActivityProfileBinding;
import com.chat.weixiao.defaultClasses.base.BaseProject;
import com.chat.weixiao.defaultClasses.utils.PrefSetup;
import com.chat.weixiao.defaultClasses.webserviceRetro.OnResponseListenerRetro;
import com.chat.weixiao.defaultClasses.webserviceRetro.RetroService;
import com.chat.weixiao.defaultClasses.webserviceRetro.response.JsonObjectResponse;
import com.chat.weixiao.defaultClasses.webserviceVolley.ErrorType;

import java.util.Map;

import retrofit2.Call;

public class ActivityProfile extends BaseProject {

    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.relImage)
    LinearLayout relImage;
    @BindView(R.id.tvTotalPoints)
    TextView tvTotalPoints;
    @BindView(R.id.tvUserId)
    TextView tvUserId;
    @BindView(R.id.ll_invitation_code)
    LinearLayout llInvitationCode;
    @BindView(R.id.llToolbar)
    LinearLayout llToolBar;
    @BindView(R.id.ll_want_to_earn)
    LinearLayout llWantToEarn;
    @BindView(R.id.ll_my_player)
    LinearLayout llMyPlayer;
    @BindView(R.id.ll_settings)
    LinearLayout llSettings;
    @BindView(R.id.ll_version)
    LinearLayout llVersion;
    @BindView(R.id.ll_quit)
    LinearLayout llQuit;
    @BindView(R.id.tvInvitationCode)
    TextView tvInvitationCode;
    @BindView(R.id.tvMyPlayer)
    TextView tvMyPlayer;
    @BindView(R.id.tvSetting)
    TextView tvSetting;
    @BindView(R.id.tvAppVersion)
    TextView tvAppVersion;
    @BindView(R.id.ivUser)
    ImageView ivUser;
    @BindView(R.id.ivQr)
    ImageView ivQr;

    ActivityProfileBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile);
        // Must follow setContentView, because the generated binder looks views up in the window's
        // decor view and throws if any bound id is missing.
        ButterKnife.bind(this);

        initView();
        setClickOnView();
    }

    /**
     * Each id registered here needs a matching case in onClick, or its tap does nothing beyond the
     * base handling.
     */
    private void setClickOnView() {
        setClick(R.id.relImage);
        setClick(R.id.ll_want_to_earn);
        setClick(R.id.ll_settings);
        setClick(R.id.ll_version);
        setClick(R.id.ll_quit);
        setClick(R.id.ll_my_player);
        setClick(R.id.tvTotalPoints);
    }

    @Override
    public void initView() {
        setActivityTitle(R.string.profile);
        setToolBarColor(this, R.color.transparent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requested on every resume, so changes made in the screens opened from here show up when
        // the user comes back.
        myProfileApi();
    }

    private void setData(BeanUser beanUser) {
        tvInvitationCode.setText(beanUser.getReferralcode());
        tvUserName.setText(beanUser.getName());

        tvTotalPoints.setText(beanUser.getCredits());
        tvUserId.setText(beanUser.getId());
        tvMyPlayer.setText(beanUser.getMyplayers());
        // A fixed label, not read from the installed package.
        tvAppVersion.setText("1.0-R");
        DataBindingAdapter.loadImageFromUrl(ivUser, beanUser.getProfileimage());
        // The QR image comes from the locally stored user detail rather than from this response,
        // so it reflects whatever PrefSetup last saved.
        DataBindingAdapter.loadImageFromUrl(ivQr, PrefSetup.getInstance().getUserDetail().getQrCode());
    }

    private void logoutDialog(String msg) {
        // By the inline labels, 1 is the "no" (negative) button and 2 the "yes" (positive) button;
        // only "yes" logs out.
        showDialog("", msg, getString(R.string.no), getString(R.string.yes), which -> {
            if (which == 1) {//Negative button event
            } else if (which == 2) {//Positive button event
                UtilProject.getInstance().logoutApiCall(ActivityProfile.this);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Base click handling runs first for every view, and then the id switch picks the screen
        // to open.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.relImage:
                startActivity(new Intent(this, ActivityMyProfile.class));
                break;
            case R.id.ll_want_to_earn:
                startActivity(new Intent(this, ActivityEarnMoney.class));
                break;
            case R.id.ll_my_player:
                startActivity(new Intent(this, ActivityMyPlayer.class));
                break;
            case R.id.ll_settings:
                startActivity(new Intent(this, ActivitySetting.class));
                break;
            case R.id.ll_version:
                startActivity(new Intent(this, ActivityNotice.class));
                break;
            case R.id.ll_quit:
                logoutDialog(getString(R.string.logout));
                break;
            case R.id.tvTotalPoints:
                startActivity(new Intent(this, ActivityRecharge.class));
                break;
        }
    }

    private void myProfileApi() {
        Map<String, String> params = ApplicationContext.buildDefaultParamsRetro("myprofile");

        Call<JsonObjectResponse<BeanUser>> call = ApplicationContext.getInstance().getApiServices().postFormObject(params);
        new RetroService().call(this, call, new OnResponseListenerRetro<JsonObjectResponse<BeanUser>>() {
            @Override
            public void onSuccess(String message, JsonObjectResponse<BeanUser> object) {
                ActivityProfile.super.onSuccess(message, object);

                // On failure or null data the views keep whatever they showed before, which is
                // empty on the first load.
                if (object.isSuccess() && object.getData() != null) {
                    BeanUser beanUser = object.getData();
                    setData(beanUser);
                }
            }

            @Override
            public void onError(String message, ErrorType errorType) {
                ActivityProfile.super.onError(message, errorType);
            }
        });
    }
}
