/*
 * Shows one player's details: it reads the name and id from intent extras, posts "myplayerdetails"
 * with the id, and binds the returned bean to the layout. The title is built from the name in
 * onResume, while the request is made once from initView during onCreate.
 */
package com.chat.weixiao.appClasses.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.chat.weixiao.R;
import com.chat.weixiao.appClasses.ApplicationContext;
import com.chat.weixiao.appClasses.beans.BeanMyPlayerDetail;
import com.chat.weixiao.databinding.ActivityMyPlayerDetailBinding;
import com.chat.weixiao.defaultClasses.base.BaseProject;
import com.chat.weixiao.defaultClasses.webserviceRetro.OnResponseListenerRetro;
import com.chat.weixiao.defaultClasses.webserviceRetro.RetroService;
import com.chat.weixiao.defaultClasses.webserviceRetro.response.JsonObjectResponse;
import com.chat.weixiao.defaultClasses.webserviceVolley.ErrorType;

import java.util.Map;

import retrofit2.Call;

public class ActivityMyPlayerDetail extends BaseProject {
    ActivityMyPlayerDetailBinding binding;
    String playerName, playerId;

    BeanMyPlayerDetail myPlayerDetail;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(ActivityMyPlayerDetail.this, R.layout.activity_my_player_detail);
        binding.setActivity(this);
        // Without extras both playerName and playerId stay null.
        if (getIntent().getExtras() != null) {
            playerName=getIntent().getStringExtra("player_name");
            playerId=getIntent().getStringExtra("player_id");
        }

        initView();
    }

    @Override
    public void initView() {
        super.initView();

        // Uses the id read in onCreate, so this must run after the extras are read.
        myPlayerDetailApi(playerId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set in onResume, so the title is applied again each time the screen returns to the
        // front.
        setActivityTitle(getString(R.string.detail_by)+ " "+playerName);
    }

    private void myPlayerDetailApi(String playerId) {
        Map<String, String> mapHeader = ApplicationContext.buildDefaultParamsRetro("myplayerdetails");
        // The id is sent under the "player" key.
        mapHeader.put("player",playerId);
        Call<JsonObjectResponse<BeanMyPlayerDetail>> call = ApplicationContext.getInstance().getApiServices().postFormObjectMyPlayerDetail(mapHeader);
        new RetroService().call(this, call, new OnResponseListenerRetro<JsonObjectResponse<BeanMyPlayerDetail>>() {
            @Override
            public void onSuccess(String message, JsonObjectResponse<BeanMyPlayerDetail> response) {
                ActivityMyPlayerDetail.super.onSuccess(message, response);
                // A failed response or null data leaves the layout without a bound bean.
                if (response.isSuccess() && response.getData() != null) {
                    binding.setBeanMyPlayerDetail(response.getData());
                }
            }

            @Override
            public void onError(String message, ErrorType errorType) {
                ActivityMyPlayerDetail.super.onError(message, errorType);
            }
        });
    }
}
