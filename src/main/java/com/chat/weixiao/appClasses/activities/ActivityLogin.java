/*
 * Signs a user in either with a mobile number and password or through WeChat authorization, then
 * opens the group list home screen. Password login posts a form request through RetroService.
 * WeChat login sends an auth request through the SDK, picks up the returned code in onResume, and
 * trades it on a worker thread for an access token and then a profile, which is posted as a
 * wechatlogin request. Both paths store the returned BeanUser in PrefSetup only when it has a
 * session token, then register an XMPP account named by the user id on a new thread before
 * launching the home activity. The progress dialog in pdialog is shown and dismissed only by
 * runnables posted to the main looper.
 */
package com.chat.weixiao.appClasses.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chat.weixiao.R;
import com.chat.weixiao.appClasses.ApplicationContext;
import com.chat.weixiao.appClasses.beans.BeanUser;
import com.chat.weixiao.appClasses.xmppChat.RoosterConnection;
import com.chat.weixiao.defaultClasses.base.BaseProject;
import com.chat.weixiao.defaultClasses.utils.PrefSetup;
import com.chat.weixiao.defaultClasses.utils.Utilities;
import com.chat.weixiao.defaultClasses.webserviceRetro.OnResponseListenerRetro;
import com.chat.weixiao.defaultClasses.webserviceRetro.RetroService;
import com.chat.weixiao.defaultClasses.webserviceRetro.response.JsonObjectResponse;
import com.chat.weixiao.defaultClasses.webserviceVolley.ErrorType;
import com.chat.weixiao.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;

import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smackx.iqregister.AccountManager;
import org.json.JSONException;
import org.json.JSONObject;
import org.jxmpp.jid.parts.Localpart;

import retrofit2.Call;

public class ActivityLogin extends BaseProject {

    @BindView(R.id.etUsername)
    EditText etUsername;

    @BindView(R.id.etPassword)
    EditText etPassword;

    @BindView(R.id.tvBtnLogin)
    TextView textLogin;

    @BindView(R.id.tvBtnWechat)
    TextView textWeChatLogin;

    @BindView(R.id.tv_login)
    TextView textToolLogin;

    @BindView(R.id.tv_Register)
    TextView textToolRegister;

    @BindView(R.id.tv_forget_password)
    TextView textForgotPassword;

    @BindView(R.id.ivWechat)
    ImageView ivWeChat;

    /**
     * WeChat SDK handle, created and registered in onCreate and used by onClickWeChatLogin to send
     * the auth request.
     */
    private IWXAPI api;
    /**
     * Shared by showDialog and dismissDialog and touched only inside their main-looper runnables,
     * so the worker thread in auth never reaches it directly.
     */
    private ProgressDialog pdialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        setActivityTitle(R.string.login);
        setTouchNClick(R.id.tvBtnLogin);
        setTouchNClick(R.id.ivWechat);
        setTouchNClick(R.id.tv_login);
        setTouchNClick(R.id.tv_Register);
        setTouchNClick(R.id.tv_forget_password);
        // The handle is registered with the same app id it was created with before any sendReq can
        // use it.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Clicks arrive through the listeners set in onCreate; tv_login has no case here and only
        // reaches super.onClick.
        switch (v.getId()) {
            case R.id.tvBtnLogin:
                // isValid puts the error on the field itself, so a failed check just skips the
                // request.
                if (isValid()) {
                    Utilities.getInstance().hideKeyboard(ActivityLogin.this);
                    loginApi(getText(etUsername), getText(etPassword));
                }
                break;

            case R.id.tv_Register:
                startActivity(new Intent(ActivityLogin.this, ActivitySignUp.class));
                break;

            case R.id.tv_forget_password:
                startActivity(new Intent(ActivityLogin.this, ActivityForgotPassword.class));
                break;

            case R.id.ivWechat:
                onClickWeChatLogin(v);
                break;
        }
    }


    /**
     * Shows whether registration with the app id succeeded by adding the returned boolean to the
     * message, for example the registration text followed by true.
     */
    public void onClickRegisterButton(View view) {
        boolean res = api.registerApp("YOUR_WECHAT_APP_ID");
        Toast.makeText(this, getString(R.string.registration) + res, Toast.LENGTH_LONG).show();
    }

    public void onClickWeChatLogin(View view) {

        // The installed check runs before the network check, so a device without WeChat gets that
        // message even when offline.
        if (!appInstalled()) {
            toast(R.string.wechat_not_installed);
        } else if (!isNetworkAvailable()) {
            toast(R.string.networkError);
        } else {
            // The userinfo scope is needed for the later sns/userinfo fetch; the result comes back
            // through WXEntryActivity rather than as a return value here.
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "none";
            api.sendReq(req);
        }
    }

    private boolean appInstalled() {
        PackageManager packageManager = getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, which is
            // turned into false.
            packageManager.getPackageInfo("com.tencent.mm", PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager cm = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE));
        NetworkInfo netInfo = null;
        // Any exception from getActiveNetworkInfo is swallowed and leaves netInfo null, which
        // reports no network.
        try {
            netInfo = cm.getActiveNetworkInfo();
        } catch (Exception e) {
        }
        return netInfo != null && netInfo.isConnected();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Auth code left by WXEntryActivity after the WeChat authorization screen
        if (WXEntryActivity.token != null) {
            String code = WXEntryActivity.token;
            // The static token is cleared before auth starts so a later resume does not exchange
            // the same code a second time.
            WXEntryActivity.token = null;
            auth(code);
        }
    }

    /**
     * Shows a non-cancelable spinner on the current live activity rather than on this one. Nothing
     * is shown when no activity is live, and a second call while a dialog is showing keeps the
     * first one. A null msg falls back to the loading string.
     */
    private void showDialog(final String msg) {

        if (ApplicationContext.getInstance().getLiveActivity() == null) {
            return;
        }
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (pdialog != null && pdialog.isShowing()) {
                        return;
                    } else {
                        pdialog = new ProgressDialog(ApplicationContext.getInstance()
                                .getLiveActivity());
                        if (msg == null)
                            pdialog.setMessage(ApplicationContext.getInstance().getString(
                                    R.string.loading));
                        else
                            pdialog.setMessage(msg);
                        pdialog.setIndeterminate(true);
                        pdialog.setCancelable(false);
                        pdialog.show();
                        Utilities.getInstance().hideKeyboard(
                                ApplicationContext.getInstance().getLiveActivity());
                    }
                } catch (Exception e) {
                    ApplicationContext.getInstance().logExceptionRecord(e, getClass(), true);
                }
            }
        });
    }

    /**
     * Posting to the main looper lets auth's worker thread call this; nothing happens when no
     * dialog is showing.
     */
    final void dismissDialog() {
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (pdialog != null && pdialog.isShowing()) {
                        pdialog.dismiss();
                    }
                } catch (Exception e) {
                    ApplicationContext.getInstance().logExceptionRecord(e, getClass(), true);
                }
            }
        });
    }

    /**
     * Two steps on a plain thread: the code is traded for access_token and openid, and those fetch
     * the profile JSON that wechatLoginAPI posts to the server. An empty reply or a missing key
     * dismisses the dialog and shows the generic error.
     */
    private void auth(final String code) {
        final String url = getString(R.string.wechat_oauth_base) + "sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID&secret=YOUR_WECHAT_APP_SECRET&code=" + code + "&grant_type=authorization_code";
        showDialog(getResources().getString(R.string.please_wait_while_you_are_logged));
        // getJSON does blocking URLConnection reads, so both fetches run on this thread instead of
        // the main thread.
        new Thread() {
            @Override
            public void run() {
                String json = getJSON(url);
                Log.i("tag", "response length: " + (json == null ? 0 : json.length()));
                // getJSON returns an empty string on failure, so the length check catches failed
                // fetches.
                if (json != null && json.length() > 0) {
                    String access_token, openid;
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        access_token = jsonObject.getString("access_token");
                        openid = jsonObject.getString("openid");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        dismissDialog();
                        toast(R.string.something_went_wrong);
                        return;
                    }

                    final String infoUrl = getString(R.string.wechat_oauth_base) + "sns/userinfo?access_token=" + access_token + "&openid=" + openid;
                    json = getJSON(infoUrl);
                    if (json != null && json.length() > 0)
                        wechatLoginAPI(json);
                    else {
                        dismissDialog();
                        toast(R.string.something_went_wrong);
                    }
                } else {
                    dismissDialog();
                    toast(R.string.something_went_wrong);
                }
            }
        }.start();
    }

    /**
     * Runs on auth's worker thread. Every profile key is read with getString, so a reply missing
     * any one of them, unionid included, ends in the error toast and no request is sent.
     */
    private void wechatLoginAPI(String json) {

        Map<String, String> param = ApplicationContext.buildDefaultParamsRetro("wechatlogin");
        // The wechatlogin action is sent with an empty password and an empty mobile.
        param.put("password", "");
        param.put("mobile", "");
        try {
            JSONObject jsonObject = new JSONObject(json);
            String openid = jsonObject.getString("openid");
            String nickname = jsonObject.getString("nickname");
            String sex = jsonObject.getString("sex");
            String language = jsonObject.getString("language");
            String city = jsonObject.getString("city");
            String province = jsonObject.getString("province");
            String country = jsonObject.getString("country");
            String headimgurl = jsonObject.getString("headimgurl");
            String unionid = jsonObject.getString("unionid");
            param.put("openid", openid);
            param.put("nickname", nickname);
            param.put("sex", sex);
            param.put("language", language);
            param.put("city", city);
            param.put("province", province);
            param.put("country", country);
            param.put("headimgurl", headimgurl);
            param.put("unionid", unionid);
        } catch (JSONException e) {
            e.printStackTrace();
            dismissDialog();
            toast(R.string.something_went_wrong);
            return;
        }

        Call<JsonObjectResponse<BeanUser>> call = ApplicationContext.getInstance().getApiServices().postFormObject(param);
        new RetroService().call(this, call, new OnResponseListenerRetro<JsonObjectResponse<BeanUser>>() {
            @Override
            public void onSuccess(String requestTag, JsonObjectResponse<BeanUser> response) {
                // This path owns the dialog opened in auth, so both callbacks dismiss it before
                // passing the response to the base class.
                dismissDialog();
                ActivityLogin.super.onSuccess(requestTag, response);

                if (response.isSuccess()) {
                    BeanUser beanUser = response.getData();
                    // A success reply without a session token is treated as a failure and nothing
                    // is stored.
                    if (TextUtils.isEmpty(beanUser.getSessiontoken())) {
                        toast(R.string.something_went_wrong);
                    } else {
                        // A single space is stored as the password because this login has no
                        // password of its own.
                        beanUser.setPassword(" ");
                        PrefSetup.getInstance().setUserDetail(beanUser);

                        if (!TextUtils.isEmpty(beanUser.getReferredBy()))
                            PrefSetup.getInstance().setBooleanData("IS_VERIFIED", true);

                        // createUserOnXmpp reads the chat password from the user detail stored
                        // just above, so it has to start after setUserDetail; it gets its own
                        // thread because it does network I/O.
                        new Thread(() -> createUserOnXmpp(beanUser.getId() + "")).start();
                    }
                }
            }

            @Override
            public void onError(String requestTag, ErrorType error) {
                dismissDialog();
                ActivityLogin.super.onError(requestTag, error);
            }
        });
    }

    /**
     * Reads the whole body with line breaks dropped, so multi-line JSON is joined into one string.
     * Any exception is printed and yields an empty string, and the reader is closed in finally on
     * both outcomes.
     */
    private String getJSON(String url) {
        StringBuilder response = new StringBuilder();
        URL url_ = null;
        BufferedReader br = null;
        try {
            url_ = new URL(url);
            URLConnection yc = url_.openConnection();
            br = new BufferedReader(
                    new InputStreamReader(yc.getInputStream()));
            response.append(br.readLine());
            String inputLine;
            while ((inputLine = br.readLine()) != null)
                response.append(inputLine);

            return response.toString();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return "";
    }

    /**
     * Checks the fields in order and stops at the first failure, so only one error shows at a
     * time. A password of 12345 is rejected at length 5, while 123456 passes.
     */
    private boolean isValid() {
        if (isEmpty(etUsername)) {
            setEdiTextError(etUsername, getString(R.string.please_enter_valid_mobile_number));
            return false;
        }

        if (isEmpty(etPassword) || etPassword.getText().toString().length() < 6) {
            setEdiTextError(etPassword, getString(R.string.password_min_length));
            return false;
        }

        return true;
    }

    /**
     * Same handling as the WeChat path, except the entered password is kept on the stored BeanUser
     * and no dialog is dismissed here.
     */
    private void loginApi(final String mobile_number, final String password) {
        Map<String, String> param = ApplicationContext.buildDefaultParamsRetro("login");
        param.put("password", password);
        param.put("mobile", mobile_number);

        Call<JsonObjectResponse<BeanUser>> call = ApplicationContext.getInstance().getApiServices().postFormObject(param);
        new RetroService().call(this, call, new OnResponseListenerRetro<JsonObjectResponse<BeanUser>>() {
            @Override
            public void onSuccess(String requestTag, JsonObjectResponse<BeanUser> response) {
                ActivityLogin.super.onSuccess(requestTag, response);

                if (response.isSuccess()) {
                    BeanUser beanUser = response.getData();
                    if (TextUtils.isEmpty(beanUser.getSessiontoken())) {
                        toast(R.string.something_went_wrong);
                    } else {
                        beanUser.setPassword(password);
                        PrefSetup.getInstance().setUserDetail(beanUser);

                        if (!TextUtils.isEmpty(beanUser.getReferredBy()))
                            PrefSetup.getInstance().setBooleanData("IS_VERIFIED", true);
                        new Thread(() -> createUserOnXmpp(beanUser.getId() + "")).start();
                    }
                }
            }

            @Override
            public void onError(String requestTag, ErrorType error) {
                ActivityLogin.super.onError(requestTag, error);
            }
        });
    }

    /**
     * Registers userId as the XMPP local part, using the chat password from the stored user
     * detail. The home screen is opened both after account creation and when any step throws, and
     * the connection is closed in finally.
     */
    public void createUserOnXmpp(String userId) {

        RoosterConnection connection = new RoosterConnection(this);
        XMPPTCPConnection xmppTCPConnection = null;
        try {
            xmppTCPConnection = connection.getXmppConnection();
            xmppTCPConnection.connect();

            if (xmppTCPConnection.isConnected()) {
                AccountManager accountManager = AccountManager.getInstance(xmppTCPConnection);
                // Without this flag, Smack's AccountManager refuses to create accounts over a
                // connection it does not consider secure.
                accountManager.sensitiveOperationOverInsecureConnection(true);
                accountManager.createAccount(Localpart.from(userId), PrefSetup.getInstance().getUserDetail().getChatpassword());
            }
            startHomeActivity();
        } catch (Exception e) {
            e.printStackTrace();
            startHomeActivity();
        } finally {
            if (xmppTCPConnection != null) xmppTCPConnection.disconnect();
        }
    }

    /**
     * clearActivityStack adjusts the intent before launch, and finish removes the login screen so
     * Back cannot return to it.
     */
    private void startHomeActivity() {

        Intent intent = new Intent(ActivityLogin.this, ActivityGroupsListHome.class);
        clearActivityStack(intent);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
