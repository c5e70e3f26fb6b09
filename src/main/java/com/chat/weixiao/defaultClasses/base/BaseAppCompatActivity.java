package com.chat.weixiao.defaultClasses.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.chat.weixiao.R;
import com.chat.weixiao.appClasses.ApplicationContext;
import com.chat.weixiao.defaultClasses.webserviceRetro.OnResponseListenerRetro;
import com.chat.weixiao.defaultClasses.webserviceRetro.response.BaseResponse;
import com.chat.weixiao.defaultClasses.webserviceVolley.ErrorType;

public class BaseAppCompatActivity extends AppCompatActivity implements BaseView, View.OnClickListener, OnResponseListenerRetro<BaseResponse> {
    private ProgressDialog progressDialog;

    @Override
    protected void onResume() {
        super.onResume();
        ApplicationContext.getInstance().setLiveActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (ApplicationContext.getInstance().getLiveActivity() == this)
            ApplicationContext.getInstance().setLiveActivity(null);
    }

    /**
     * Requests may start from a background thread, so the dialog is always handled on the main
     * thread.
     */
    @Override
    public void showProgressBar() {
        runOnUiThread(() -> {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage(getString(R.string.loading));
                progressDialog.setIndeterminate(true);
                progressDialog.setCancelable(false);
            }
            if (!progressDialog.isShowing() && !isFinishing())
                progressDialog.show();
        });
    }

    @Override
    public void hideProgressBar() {
        runOnUiThread(() -> {
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
        });
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * The next screen starts a new task in place of every screen open so far.
     */
    public void clearActivityStack(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    /**
     * A reply the server refused carries its reason in the message, which is shown here.
     */
    @Override
    public void onSuccess(String tag, BaseResponse response) {
        if (!response.isSuccess() && !TextUtils.isEmpty(response.getMessage()))
            Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(String tag, ErrorType errorType) {
        Toast.makeText(this, errorType.getMessage(this), Toast.LENGTH_SHORT).show();
    }
}
