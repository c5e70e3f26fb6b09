/*
 * Each tappable row opens the shared input screen with its own request code and the current value,
 * and the returned text is mapped back through that code to a single server field. One update
 * request therefore changes exactly one field. After a successful reply the binding is set to the
 * returned user so the rows refresh without reloading the screen.
 */
package com.chat.weixiao.appClasses.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.chat.weixiao.R;
import com.chat.weixiao.appClasses.ApplicationContext;
import com.chat.weixiao.appClasses.beans.BeanUser;
import com.chat.weixiao.databinding.ActivityMyProfileBinding;
import com.chat.weixiao.defaultClasses.base.BaseProject;
import com.chat.weixiao.defaultClasses.utils.PrefSetup;
import com.chat.weixiao.defaultClasses.webserviceRetro.OnResponseListenerRetro;
import com.chat.weixiao.defaultClasses.webserviceRetro.RetroService;
import com.chat.weixiao.defaultClasses.webserviceRetro.response.JsonObjectResponse;
import com.chat.weixiao.defaultClasses.webserviceVolley.ErrorType;

import java.util.Map;

import retrofit2.Call;

/**
 * Shows the stored user's name, gender and about text; each is edited in ActivityAskCommon, sent to
 * the server, and the user it returns is stored in PrefSetup.
 */
public class ActivityMyProfile extends BaseProject {

    ActivityMyProfileBinding binding;
    /**
     * Taken from PrefSetup at creation and replaced after each successful update.
     */
    BeanUser beanUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_profile);
        beanUser = PrefSetup.getInstance().getUserDetail();
        binding.setBeanUser(beanUser);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setActivityTitle(R.string.home_my_profile);
        setClick(R.id.tvName);
        setClick(R.id.tvGender);
        setClick(R.id.tvAbout);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tvName:
                // Code 1 means name, 2 gender and 3 about; onActivityResult relies on this
                // mapping.
                askValue(1, R.string.home_label_name, beanUser.getName());
                break;
            case R.id.tvGender:
                askValue(2, R.string.home_label_gender, beanUser.getGender());
                break;
            case R.id.tvAbout:
                askValue(3, R.string.home_label_about, beanUser.getAbout());
                break;
        }
    }

    /**
     * The hint resource is resolved to text here, and the current value pre-fills the input.
     */
    private void askValue(int requestCode, int hint, String value) {
        Intent intent = new Intent(this, ActivityAskCommon.class);
        intent.putExtra("PUT_EXTRA_HINT", getString(hint));
        intent.putExtra("PUT_EXTRA_VALUE", value);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling or returning no data sends nothing.
        if (resultCode != RESULT_OK || data == null) return;
        String value = data.getStringExtra("PUT_EXTRA_VALUE");
        // Any other request code is ignored.
        switch (requestCode) {
            case 1:
                updateProfileApi("name", value);
                break;
            case 2:
                updateProfileApi("gender", value);
                break;
            case 3:
                updateProfileApi("about", value);
                break;
        }
    }

    private void updateProfileApi(String field, String value) {
        Map<String, String> params = ApplicationContext.buildDefaultParamsRetro("updateprofile");
        // Only the edited field is added to the defaults, e.g. a new name sends method
        // "updateprofile", user_id, sessiontoken and name.
        params.put(field, value);

        Call<JsonObjectResponse<BeanUser>> call = ApplicationContext.getInstance().getApiServices().postFormObject(params);
        new RetroService().call(this, call, new OnResponseListenerRetro<JsonObjectResponse<BeanUser>>() {
            @Override
            public void onSuccess(String message, JsonObjectResponse<BeanUser> response) {
                ActivityMyProfile.super.onSuccess(message, response);
                if (response.isSuccess() && response.getData() != null) {
                    // The stored password is copied onto the returned user so the saved record
                    // keeps it whatever the response holds in that field.
                    response.getData().setPassword(beanUser.getPassword());
                    beanUser = response.getData();
                    PrefSetup.getInstance().setUserDetail(beanUser);
                    binding.setBeanUser(beanUser);
                }
            }

            @Override
            public void onError(String message, ErrorType errorType) {
                ActivityMyProfile.super.onError(message, errorType);
            }
        });
    }
}
