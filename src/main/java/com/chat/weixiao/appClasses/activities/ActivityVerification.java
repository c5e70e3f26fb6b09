/*
 * The number field is pre-filled with the stored user's mobile. The code button sends an "otp"
 * request, and Next sends the number together with the typed code. Only a successful
 * "changephonenumber" reply opens ActivityChangePassword and closes this screen; an "otp" reply
 * goes only to the base handler.
 */
package com.chat.weixiao.appClasses.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chat.weixiao.R;
import com.chat.weixiao.appClasses.ApplicationContext;
import com.chat.weixiao.appClasses.beans.BeanUser;
import com.chat.weixiao.databinding.ActivityVerificationBinding;
import com.chat.weixiao.defaultClasses.base.BaseProject;
import com.chat.weixiao.defaultClasses.utils.PrefSetup;
import com.chat.weixiao.defaultClasses.webserviceRetro.OnResponseListenerRetro;
import com.chat.weixiao.defaultClasses.webserviceRetro.RetroService;
import com.chat.weixiao.defaultClasses.webserviceRetro.response.JsonObjectResponse;
import com.chat.weixiao.defaultClasses.webserviceVolley.ErrorType;

import java.util.Map;

import retrofit2.Call;

/**
 * Verifies the account's own number with a code before the password can be changed; the server
 * checks the code through "changephonenumber" with the unchanged number.
 */
public class ActivityVerification extends BaseProject {
    @BindView(R.id.etPhoneNumber)
    EditText etPhoneNumber;
    @BindView(R.id.etVerificationCode)
    EditText etVerificationCode;
    @BindView(R.id.tvBtnVerificationCode)
    TextView tvBtnVerificationCode;
    @BindView(R.id.tvBtnNext)
    TextView tvBtnNext;
    ActivityVerificationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verification);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setActivityTitle(R.string.home_verification);
        // Pre-filled from the stored user, so the number verified is the account's own unless it
        // is edited.
        etPhoneNumber.setText(PrefSetup.getInstance().getUserDetail().getMobile());
        setTouchNClick(R.id.tvBtnVerificationCode);
        setTouchNClick(R.id.tvBtnNext);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tvBtnVerificationCode:
                // Requests a code without checking the number field.
                verificationApi("otp");
                break;
            case R.id.tvBtnNext:
                // An empty code shows a field error and sends no request.
                if (isEmpty(etVerificationCode)) {
                    setEdiTextError(etVerificationCode, getString(R.string.please_enter_verification_code));
                } else {
                    verificationApi("changephonenumber");
                }
                break;
        }
    }

    private void verificationApi(String method) {
        Map<String, String> params = ApplicationContext.buildDefaultParamsRetro(method);
        // Read from the field at call time, so whatever the field holds then is what gets sent.
        params.put("mobile", getText(etPhoneNumber));
        // The code is added only for the verification step; the "otp" request carries the number
        // alone.
        if (method.equals("changephonenumber"))
            params.put("otp", getText(etVerificationCode));

        Call<JsonObjectResponse<BeanUser>> call = ApplicationContext.getInstance().getApiServices().postFormObject(params);
        new RetroService().call(this, call, new OnResponseListenerRetro<JsonObjectResponse<BeanUser>>() {
            @Override
            public void onSuccess(String TAG, JsonObjectResponse<BeanUser> response) {
                ActivityVerification.super.onSuccess(TAG, response);
                if (response.isSuccess() && method.equals("changephonenumber")) {
                    startActivity(new Intent(ActivityVerification.this, ActivityChangePassword.class));
                    // Closed so that Back from the password screen does not return here.
                    finish();
                }
            }

            @Override
            public void onError(String TAG, ErrorType error) {
                ActivityVerification.super.onError(TAG, error);
            }
        });
    }
}
