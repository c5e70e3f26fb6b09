/*
 * Lists the user's groups from the "grouplist" request, and tapping one opens ActivityGroupChat
 * with that group as the PUT_EXTRA_GROUP parcelable. On each resume it also starts the chat
 * connection service if it is not connected, so a connection is already under way when a room is
 * opened. The toolbar buttons lead to the profile and recent-chat screens.
 */
package com.chat.weixiao.appClasses.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.chat.weixiao.R;
import com.chat.weixiao.appClasses.ApplicationContext;
import com.chat.weixiao.appClasses.beans.BeanGroup;
import com.chat.weixiao.appClasses.utils.UtilProject;
import com.chat.weixiao.appClasses.xmppChat.RoosterConnectionService;
import com.chat.weixiao.databinding.ActivityGroupsListHomeBinding;
import com.chat.weixiao.defaultClasses.adaptors.GRAdapter;
import com.chat.weixiao.defaultClasses.base.BaseProject;
import com.chat.weixiao.defaultClasses.webserviceRetro.OnResponseListenerRetro;
import com.chat.weixiao.defaultClasses.webserviceRetro.RetroService;
import com.chat.weixiao.defaultClasses.webserviceRetro.response.JsonArrayResponse;
import com.chat.weixiao.defaultClasses.webserviceVolley.ErrorType;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;

/**
 * Home screen: the user's groups, refreshed on every resume so the unread counts stay current.
 */
public class ActivityGroupsListHome extends BaseProject {

    ActivityGroupsListHomeBinding binding;
    GRAdapter<BeanGroup> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_groups_list_home);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setActivityTitle(R.string.groups);
        setClick(R.id.tvBtnProfile);
        setClick(R.id.tvBtnRecentChat);
        // Starts empty; rows are filled only by groupListApi.
        adapter = new GRAdapter<BeanGroup>(R.layout.row_group_list, new ArrayList<>(), (view, item) -> {
            Intent intent = new Intent(this, ActivityGroupChat.class);
            intent.putExtra("PUT_EXTRA_GROUP", item);
            startActivity(intent);
        });
        // The shared helper sets up the list before the adapter is attached.
        UtilProject.getInstance().setRecyclerViewDefaultProperties(this, binding.rvDefault);
        binding.rvDefault.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The chat service is started here so it is already connecting before any room is opened.
        if (!RoosterConnectionService.isConnected()) {
            startService(new Intent(this, RoosterConnectionService.class));
        }
        // Runs on every resume, so coming back from a chat fetches the list again.
        groupListApi();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tvBtnProfile:
                startActivity(new Intent(this, ActivityProfile.class));
                break;
            case R.id.tvBtnRecentChat:
                startActivity(new Intent(this, ActivityRecentChat.class));
                break;
        }
    }

    private void groupListApi() {
        Map<String, String> params = ApplicationContext.buildDefaultParamsRetro("grouplist");
        // Only the default fields are sent: the method and, when a user is stored, the id and
        // session token.
        Call<JsonArrayResponse<BeanGroup>> call = ApplicationContext.getInstance().getApiServices().postFormArray(params);
        new RetroService().call(this, call, new OnResponseListenerRetro<JsonArrayResponse<BeanGroup>>() {
            @Override
            public void onSuccess(String message, JsonArrayResponse<BeanGroup> response) {
                ActivityGroupsListHome.super.onSuccess(message, response);
                // On failure or null data the old rows stay; on success clear then insert replaces
                // the list instead of appending duplicates.
                if (response.isSuccess() && response.getData() != null) {
                    adapter.clear();
                    adapter.insertMultiple(response.getData());
                }
            }

            @Override
            public void onError(String message, ErrorType errorType) {
                ActivityGroupsListHome.super.onError(message, errorType);
            }
        });
    }
}
