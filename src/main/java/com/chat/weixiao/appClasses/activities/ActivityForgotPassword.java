/*
 * Resets a forgotten password in two steps: the user asks for a code sent to a phone number, then
 * enters that code with a new password. A click on the code button checks the number and posts an
 * "otp" request; on success the screen switches to the code and password state, locking the phone
 * field. A click on complete checks the password fields and posts a "forgotpassword" request; on
 * success the returned user, with the new password set, is saved in preferences. A local broadcast
 * receiver for "SmsReceived" is registered in onCreate and removed in onDestroy, and can fill the
 * code field from an incoming SMS.
 */
package com.chat.weixiao.appClasses.activities;

import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chat.weixiao.R;
import com.chat.weixiao.appClasses.ApplicationContext;
import com.chat.weixiao.appClasses.beans.BeanUser;
import com.chat.weixiao.defaultClasses.base.BaseProject;
import com.chat.weixiao.defaultClasses.utils.PrefSetup;
import com.chat.weixiao.defaultClasses.utils.SmsReceiver;
import com.chat.weixiao.defaultClasses.webserviceRetro.OnResponseListenerRetro;
import com.chat.weixiao.defaultClasses.webserviceRetro.RetroService;
import com.chat.weixiao.defaultClasses.webserviceRetro.response.JsonObjectResponse;
import com.chat.weixiao.defaultClasses.webserviceVolley.ErrorType;

import java.util.Map;

import retrofit2.Call;

public class ActivityForgotPassword extends BaseProject implements SmsReceiver.SmsListener {

    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etVerification)
    EditText etVerification;
    @BindView(R.id.tvButtonCode)
    TextView tvButtonCode;
    @BindView(R.id.tvBtnComplete)
    TextView tvBtnComplete;
    @BindView(R.id.etPwd)
    EditText etPwd;
    @BindView(R.id.etConfirmPwd)
    EditText etConfirmPwd;

    /**
     * The two screen states handled by setView: phone entry, and code plus password entry.
     */
    interface ViewsSignUp {
        int VIEW_PHONE = 1;
        int VIEW_OTP_PASSWORD = 2;
    }
    /**
     * Created with the activity so the same instance is registered and later unregistered.
     */
    SmsReceiver smsReceiver = new SmsReceiver();

    @Override
    public void messageReceived(String message) {
        // An empty message reopens the code field for typing; a non-empty one is put in the field
        // and locked there.
        if (TextUtils.isEmpty(message)) {
            etVerification.setEnabled(true);
        } else {
            etVerification.setText(message);
            etVerification.setEnabled(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setActivityTitle(getString(R.string.forgot_password));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        ButterKnife.bind(this);
        initView();
        // Registered after ButterKnife.bind, since the listener writes into etVerification.
        setSmsReceiver();
    }

    private void setSmsReceiver() {
        LocalBroadcastManager.getInstance(this).registerReceiver(smsReceiver, new IntentFilter("SmsReceived"));
        // The bound listener only sets the code text; it does not lock the field as
        // messageReceived does.
        smsReceiver.bindListener(code -> etVerification.setText(code));
    }

    private void removeSmsReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(smsReceiver);
        smsReceiver.unbindListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the registration in onCreate and drops the listener that
        // points at this activity's field.
        removeSmsReceiver();
    }

    @Override
    public void initView() {
        super.initView();
        setTouchNClick(R.id.tvButtonCode);
        setTouchNClick(R.id.tvBtnComplete);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tvButtonCode:
                // Only emptiness of the phone field is checked before the code request is sent.
                if (isValidNumber()) {
                    sendOtp(getText(etPhone));
                }
                break;
            case R.id.tvBtnComplete:
                // Only the two password fields are checked here; the phone and code are sent as
                // typed.
                if (isValidPass()) {
                    forgotPassApi(getText(etPhone), getText(etVerification), getText(etPwd));
                }
                break;
        }
    }

    private void sendOtp(String mobile) {
        // The default parameters are built for the "otp" action, and the mobile number is added to
        // them.
        Map<String, String> params = ApplicationContext.buildDefaultParamsRetro("otp");
        params.put("mobile", mobile);
        Call<JsonObjectResponse<BeanUser>> call = ApplicationContext.getInstance().getApiServices().postFormObject(params);
        new RetroService().call(ActivityForgotPassword.this, call, new OnResponseListenerRetro<JsonObjectResponse<BeanUser>>() {
            @Override
            public void onSuccess(String msg, JsonObjectResponse<BeanUser> object) {
                ActivityForgotPassword.super.onSuccess(msg, object);
                // The form switches to code entry only when the server flags success; a failed
                // response leaves the phone step in place.
                if (object.isSuccess()) {
                    setView(ViewsSignUp.VIEW_OTP_PASSWORD);
                }
            }

            @Override
            public void onError(String err, ErrorType type) {
                ActivityForgotPassword.super.onError(err, type);
            }
        });
    }

    /**
     * pass is final because the response callback saves it into the returned user.
     */
    private void forgotPassApi(String mobile, String otp, final String pass) {
        Map<String, String> params = ApplicationContext.buildDefaultParamsRetro("forgotpassword");
        params.put("mobile", mobile);
        params.put("otp", otp);
        params.put("password", pass);
        Call<JsonObjectResponse<BeanUser>> call = ApplicationContext.getInstance().getApiServices().postFormObject(params);
        new RetroService().call(ActivityForgotPassword.this, call, new OnResponseListenerRetro<JsonObjectResponse<BeanUser>>() {
            @Override
            public void onSuccess(String msg, JsonObjectResponse<BeanUser> object) {
                ActivityForgotPassword.super.onSuccess(msg, object);
                if (object.isSuccess()) {
                    BeanUser user = object.getData();
                    toast(object.getMessage());
                    // An empty session token counts as a failure even when the response is flagged
                    // successful, and nothing is saved then.
                    if (TextUtils.isEmpty(user.getSessiontoken())) {
                        toast(R.string.something_went_wrong);
                    } else {
                        // The returned user carries no password of its own here, so the new one is
                        // set before the user is stored.
                        user.setPassword(pass);
                        PrefSetup.getInstance().setUserDetail(user);
                        // The verified flag is set only when the returned user has a non-empty
                        // referrer; otherwise the flag is left untouched.
                        if (!TextUtils.isEmpty(user.getReferredBy()))
                            PrefSetup.getInstance().setBooleanData("IS_VERIFIED", true);
                    }
                }
            }

            @Override
            public void onError(String err, ErrorType type) {
                ActivityForgotPassword.super.onError(err, type);
            }
        });
    }

    private boolean isValidPass() {
        // The checks run in order and stop at the first failure, for example "abc12" fails the six
        // character minimum, and "abc123" with a confirmation of "abc124" fails the match check.
        if (isEmpty(etPwd) || etPwd.getText().toString().length() < 6) {
            setEdiTextError(etPwd, getString(R.string.password_min_length));
            return false;
        } else if (isEmpty(etConfirmPwd)) {
            setEdiTextBlankError(etConfirmPwd);
            return false;
        } else if (!getText(etPwd).equals(getText(etConfirmPwd))) {
            setEdiTextError(etConfirmPwd, getString(R.string.password_does_not_match));
            return false;
        }
        return true;
    }

    /**
     * Toggles which fields can be edited; in the code state the phone is locked and the code
     * button hidden, so a code cannot be requested again from this form.
     */
    private void setView(int viewType) {
        switch (viewType) {
            case ViewsSignUp.VIEW_PHONE:
                etPhone.setEnabled(true);
                etPwd.setEnabled(false);
                etVerification.setEnabled(false);
                etConfirmPwd.setEnabled(false);
                tvButtonCode.setVisibility(View.VISIBLE);
                break;
            case ViewsSignUp.VIEW_OTP_PASSWORD:
                etPhone.setEnabled(false);
                etPwd.setEnabled(true);
                etVerification.setEnabled(true);
                etConfirmPwd.setEnabled(true);
                tvButtonCode.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Any non-empty text passes; the number's format is left to the server.
     */
    private boolean isValidNumber() {
        if (isEmpty(etPhone)) {
            setEdiTextError(etPhone, getString(R.string.please_enter_valid_mobile_number));
            return false;
        }
        return true;
    }
}
