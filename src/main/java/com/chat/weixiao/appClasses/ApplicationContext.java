/*
 * Publishes the Application instance through a static accessor so code without a Context can reach
 * shared services; getInstance returns null until onCreate has run. One Retrofit ApiServices
 * client is built on first use against the base_url string resource and then reused. The static
 * builders produce the form fields that every request starts from, either as plain strings or as
 * text/plain multipart bodies. It also holds whichever activity and fragment callers last
 * registered, and logs exceptions to Logcat under the reporting class's name.
 */
package com.chat.weixiao.appClasses;

import android.app.Activity;
import android.app.Application;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.chat.weixiao.R;
import com.chat.weixiao.appClasses.beans.BeanUser;
import com.chat.weixiao.defaultClasses.utils.PrefSetup;
import com.chat.weixiao.defaultClasses.webserviceRetro.ApiServices;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApplicationContext extends Application {
    /**
     * Static so callers without a Context can reach the app; assigned once in onCreate.
     */
    private static ApplicationContext applicationContext;
    private ApiServices apiServices;
    /**
     * Whatever screen last called setLiveActivity; kept until the next call replaces it.
     */
    private Activity liveActivity;
    private Fragment liveFragment;

    public static ApplicationContext getInstance() {
        return applicationContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity or service is created, so screens calling
        // getInstance find it set.
        applicationContext = this;
    }

    /**
     * Every request names its action in "method"; once a user is stored, the session goes along.
     */
    public static Map<String, String> buildDefaultParamsRetro(String method) {
        Map<String, String> params = new HashMap<>();
        params.put("method", method);
        // With no stored user only "method" is sent; with one,
        // buildDefaultParamsRetro("grouplist") yields three keys: method, user_id and
        // sessiontoken.
        BeanUser user = PrefSetup.getInstance().getUserDetail();
        if (user != null) {
            params.put("user_id", user.getId());
            params.put("sessiontoken", user.getSessiontoken());
        }
        return params;
    }

    public static Map<String, RequestBody> buildDefaultParamsRetroMultiPart(String method) {
        Map<String, RequestBody> params = new HashMap<>();
        // Reuses the string builder so multipart requests carry the same fields, each wrapped as a
        // text/plain part; String.valueOf turns a null value into the text "null".
        for (Map.Entry<String, String> entry : buildDefaultParamsRetro(method).entrySet()) {
            params.put(entry.getKey(), RequestBody.create(MediaType.parse("text/plain"), String.valueOf(entry.getValue())));
        }
        return params;
    }

    public ApiServices getApiServices() {
        // Built on first call and shared by every caller afterwards; the base URL is read from
        // resources only at that moment.
        if (apiServices == null) {
            apiServices = new Retrofit.Builder()
                    .baseUrl(getString(R.string.base_url))
                    .client(new OkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiServices.class);
        }
        return apiServices;
    }

    public Activity getLiveActivity() {
        return liveActivity;
    }

    public void setLiveActivity(Activity liveActivity) {
        this.liveActivity = liveActivity;
    }

    public void setLiveFragment(Fragment liveFragment) {
        this.liveFragment = liveFragment;
    }

    public void logExceptionRecord(Exception e, Class<?> aClass) {
        // Defaults to logging with the stack trace.
        logExceptionRecord(e, aClass, true);
    }

    /**
     * Logs under the class's name; the stack trace only when asked for.
     */
    public void logExceptionRecord(Exception e, Class<?> aClass, boolean withStackTrace) {
        // String.valueOf logs a null message as "null"; passing null as the throwable leaves the
        // trace out.
        Log.e(aClass.getName(), String.valueOf(e.getMessage()), withStackTrace ? e : null);
    }
}
