/*
 * Signs up a new user in two steps. First the phone number is checked and an OTP is requested;
 * success enables the code and password fields and hides the code button. A local SMS broadcast
 * receiver can fill in the code. The complete button checks the two passwords and posts phone,
 * code and password. A reply with a session token is saved as the current user with a verified
 * flag. A new thread then registers the user on the XMPP server before opening the home screen.
 * The receiver is registered in onCreate and removed in onDestroy.
 */
package com.chat.weixiao.appClasses.activities;

import android.content.Intent;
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
import com.chat.weixiao.appClasses.xmppChat.RoosterConnection;
import com.chat.weixiao.defaultClasses.base.BaseProject;
import com.chat.weixiao.defaultClasses.utils.PrefSetup;
import com.chat.weixiao.defaultClasses.utils.SmsReceiver;
import com.chat.weixiao.defaultClasses.webserviceRetro.OnResponseListenerRetro;
import com.chat.weixiao.defaultClasses.webserviceRetro.RetroService;
import com.chat.weixiao.defaultClasses.webserviceRetro.response.JsonObjectResponse;
import com.chat.weixiao.defaultClasses.webserviceVolley.ErrorType;

import java.util.HashMap;
import java.util.Map;

import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smackx.iqregister.AccountManager;
import org.jxmpp.jid.parts.Localpart;

import retrofit2.Call;

public class ActivitySignUp extends BaseProject implements SmsReceiver.SmsListener {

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
     * The same receiver object is registered in onCreate and unregistered in onDestroy, so those
     * two calls must use this one instance.
     */
    SmsReceiver smsReceiver = new SmsReceiver();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        ButterKnife.bind(this);
        initView();
        setSmsReceiver();
    }

    private void setSmsReceiver() {
        // Listens only on the app-local broadcast bus for the "SmsReceived" action. The bound
        // listener copies the received code into the verification field.
        LocalBroadcastManager.getInstance(this).registerReceiver(smsReceiver, new IntentFilter("SmsReceived"));
        smsReceiver.bindListener(code -> etVerification.setText(code));
    }

    private void removeSmsReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(smsReceiver);
        smsReceiver.unbindListener();
    }

    @Override
    public void messageReceived(String message) {
        // An empty or null message leaves the field editable for manual entry. A non-empty one
        // fills in the code and locks the field.
        if (TextUtils.isEmpty(message)) {
            etVerification.setEnabled(true);
        } else {
            etVerification.setText(message);
            etVerification.setEnabled(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the receiver and its listener are released
        // with the activity.
        removeSmsReceiver();
    }

    @Override
    public void initView() {
        super.initView();
        setTouchNClick(R.id.tvButtonCode);
        setTouchNClick(R.id.tvBtnComplete);
        setActivityTitle(R.string.signup);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The code button requests an OTP once the phone check passes. The complete button submits
        // phone, code and password once the password checks pass. The base class handles the click
        // first in every case.
        switch (v.getId()) {
            case R.id.tvButtonCode:
                if (isValidNumber()) {
                    sendOtp(getText(etPhone));
                }
                break;

            case R.id.tvBtnComplete:
                if (isValidPass()) {
                    signUp(getText(etPhone), getText(etVerification), getText(etPwd));
                }
                break;
        }

    }

    private void sendOtp(String mobile) {
        Map<String, String> params = ApplicationContext.buildDefaultParamsRetro("otp");
        params.put("mobile", mobile);

        Call call = ApplicationContext.getInstance().getApiServices().postFormObject(params);

        new RetroService().call(ActivitySignUp.this, call, new OnResponseListenerRetro<JsonObjectResponse<BeanUser>>() {
            @Override
            public void onSuccess(final String tag, final JsonObjectResponse<BeanUser> response) {
                ActivitySignUp.super.onSuccess(tag, response);
                // Only a successful OTP request moves the form to its second step; otherwise the
                // form stays as it was.
                if (response.isSuccess()) {
                    setView(ViewsSignUp.VIEW_OTP_PASSWORD);
                }
            }

            @Override
            public void onError(final String tag, final ErrorType error) {
                ActivitySignUp.super.onError(tag, error);

            }
        });
    }


    private void signUp(String mobile, String otp, String password) {
        Map<String, String> params = ApplicationContext.buildDefaultParamsRetro("signup");
        params.put("mobile", mobile);
        params.put("otp", otp);
        params.put("password", password);

        Call call = ApplicationContext.getInstance().getApiServices().postFormObject(params);
        new RetroService().call(ActivitySignUp.this, call, new OnResponseListenerRetro<JsonObjectResponse<BeanUser>>() {
            @Override
            public void onSuccess(final String tag, final JsonObjectResponse<BeanUser> response) {
                ActivitySignUp.super.onSuccess(tag, response);
                if (response.isSuccess()) {
                    BeanUser beanUser = response.getData();
                    // A success reply without a session token is treated as a failure: a toast is
                    // shown and nothing is stored.
                    if (TextUtils.isEmpty(beanUser.getSessiontoken())) {
                        toast(R.string.something_went_wrong);
                    } else {
                        beanUser.setPassword(password);
                        // The user must be saved before the thread starts, because
                        // createUserOnXmpp reads the chat password from the stored user detail.
                        PrefSetup.getInstance().setUserDetail(beanUser);
                        // IS_VERIFIED is true only when the reply names a referrer; an empty or
                        // null referrer stores false.
                        if (!TextUtils.isEmpty(beanUser.getReferredBy())) {
                            PrefSetup.getInstance().setBooleanData("IS_VERIFIED", true);
                        } else {
                            PrefSetup.getInstance().setBooleanData("IS_VERIFIED", false);
                        }
                        // Account creation does network I/O, so it runs off the main thread. The
                        // user ID becomes the XMPP name, so an ID of 42 gives "42".
                        new Thread(() -> {
                            createUserOnXmpp(""+beanUser.getId(), mobile);
                        }).start();
                    }
                }
            }

            @Override
            public void onError(final String tag, final ErrorType error) {
                ActivitySignUp.super.onError(tag, error);
            }
        });
    }


    private boolean isValidPass() {

        // Checks run in order and stop at the first failure. With both fields filled as "abc" and
        // "abd", only the confirm field gets the mismatch error.
        if (isEmpty(etPwd)) {
            setEdiTextBlankError(etPwd);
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
     * Switches the form between its two steps. Step one enables only the phone field and shows the
     * code button. Step two locks the phone field, enables the code and both password fields, and
     * hides the button.
     */
    private void setView(int viewState) {
        switch (viewState) {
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

    private boolean isValidNumber() {
        // Only emptiness is checked; any non-empty text passes.
        if (isEmpty(etPhone)) {
            setEdiTextError(etPhone, getString(R.string.please_enter_valid_mobile_number));
            return false;
        }

        return true;
    }

    /**
     * State codes accepted by setView.
     */
    interface ViewsSignUp {
        int VIEW_PHONE = 1;
        int VIEW_OTP_PASSWORD = 2;
    }

    private void goToLogin() {
        startActivity(new Intent(ActivitySignUp.this, ActivityLogin.class));
        finish();
    }

    // Registers the user on the XMPP server; moves on to the home screen whether or not it succeeds.
    public void createUserOnXmpp(String name, String phone) {
       RoosterConnection connection = new RoosterConnection(this);
        XMPPTCPConnection myConnection = null;
        try {
            myConnection = connection.getXmppConnection();
            myConnection.connect();
            // If connect returns without a live connection, no account is created but the home
            // screen still opens.
            if (myConnection.isConnected()){
                AccountManager accountManager = AccountManager.getInstance(myConnection);
                // Lets Smack send the registration even when the connection is not encrypted.
                accountManager.sensitiveOperationOverInsecureConnection(true);
                Map<String,String> attibutes = new HashMap<>();
                attibutes.put("phone",phone);
                // Creates the account with the user ID as the local part and the stored chat
                // password. The phone number is the only extra attribute.
                accountManager.createAccount(Localpart.from(name),PrefSetup.getInstance().getUserDetail().getChatpassword(),attibutes);
            }
            startHomeActivity();
        }catch (Exception e){
            // Any failure, including one during connect, is logged and still leads to the home
            // screen.
            ApplicationContext.getInstance().logExceptionRecord(e, getClass());
            startHomeActivity();
        }finally {
            // Runs on both the success and failure paths whenever a connection object was
            // obtained.
            if (myConnection != null) myConnection.disconnect();
        }
    }

    private void startHomeActivity() {
        // The intent goes through clearActivityStack before launch, and this screen then finishes,
        // so back navigation does not return to sign-up.
        Intent intent = new Intent(ActivitySignUp.this,ActivityGroupsListHome.class);
        clearActivityStack(intent);
        startActivity(intent);
        finish();
    }
}
