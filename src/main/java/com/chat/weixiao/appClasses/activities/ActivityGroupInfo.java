/*
 * Shows one group's info screen: a member grid, a jackpot list and a pool price line, each filled
 * by its own network request keyed by the "group" intent extra. onCreate inflates the layout
 * through data binding, binds the annotated view fields, reads the group id and calls initView.
 * initView builds both adapters before firing the three requests, because their success callbacks
 * insert into those adapters. Each request starts from the default parameter map, adds the group
 * id, and hands the Retrofit call to RetroService with a listener that first forwards to
 * BaseProject's own onSuccess or onError. Replies may arrive in any order; each one touches only
 * its own view.
 */
package com.chat.weixiao.appClasses.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chat.weixiao.R;
import com.chat.weixiao.appClasses.ApplicationContext;
import com.chat.weixiao.appClasses.beans.BeanGroup;
import com.chat.weixiao.appClasses.beans.BeanJackpot;
import com.chat.weixiao.appClasses.beans.BeanPlayer;
import com.chat.weixiao.databinding.ActivityGroupInfoBinding;
import com.chat.weixiao.defaultClasses.adaptors.GRAdapter;
import com.chat.weixiao.defaultClasses.base.BaseProject;
import com.chat.weixiao.defaultClasses.webserviceRetro.OnResponseListenerRetro;
import com.chat.weixiao.defaultClasses.webserviceRetro.RetroService;
import com.chat.weixiao.defaultClasses.webserviceRetro.response.JsonArrayResponse;
import com.chat.weixiao.defaultClasses.webserviceRetro.response.JsonObjectResponse;
import com.chat.weixiao.defaultClasses.webserviceVolley.ErrorType;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;

public class ActivityGroupInfo extends BaseProject {
	@BindView(R.id.rvDefault)
	RecyclerView rvDefault;
	@BindView(R.id.rvJackpot)
	RecyclerView rvJackpot;
	@BindView(R.id.text_poolprice)
	TextView textPoolprice;
	@BindView(R.id.ivQr)
	ImageView ivQr;
	GRAdapter<BeanJackpot> adapter;
	GRAdapter<BeanPlayer> adapterGroup;
	String groupId;
	BeanGroup info;
	ActivityGroupInfoBinding binding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The data binding inflation takes the place of a plain setContentView, and it must come
		// before ButterKnife.bind, which looks up views in the inflated layout.
		binding = DataBindingUtil.setContentView(this, R.layout.activity_group_info);
		binding.setActivity(this);
		ButterKnife.bind(this);
		// The id is used unchanged by all three requests and by openMembers, so a missing extra
		// leaves it null throughout.
		groupId = getIntent().getStringExtra("group");
		initView();
	}

	@Override
	public void initView() {
		super.initView();
		// Adapters are created before the requests start, since the callbacks call insertMultiple
		// on them.
		setAdapter();
		setAdapterGroup();
		groupMemberApi(groupId);
		groupInfoApi(groupId);
		groupJackpotApi(groupId);
	}

	/**
	 * Takes a View so it can serve as a click handler; it passes the same group id under the
	 * "group" key, which ActivityGroupMembers reads.
	 */
	public void openMembers(View view) {
		Intent intent = new Intent(this, ActivityGroupMembers.class);
		intent.putExtra("group", groupId);
		startActivity(intent);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Set in onResume, so the title is applied again each time the screen returns to the
		// foreground.
		setActivityTitle(getString(R.string.groupmessage));
	}

	private void setAdapter() {
		// The row click listener has an empty body, so tapping a jackpot row does nothing.
		adapter = new GRAdapter<BeanJackpot>(R.layout.row_group_info, new ArrayList<>(), (view, o) -> {
		});
		rvJackpot.setAdapter(adapter);
	}

	private void setAdapterGroup() {
		adapterGroup = new GRAdapter<BeanPlayer>(R.layout.row_group_message, new ArrayList<>(), (view, o) -> {
		});
		// Four columns: for example, 10 members fill three rows of 4, 4 and 2.
		rvDefault.setLayoutManager(new GridLayoutManager(this, 4));
		rvDefault.setAdapter(adapterGroup);
	}

	private void groupMemberApi(String groupId) {
		Map<String, String> map = ApplicationContext.buildDefaultParamsRetro("groupmembers");
		map.put("group", groupId);
		Call<JsonArrayResponse<BeanPlayer>> beanCall = ApplicationContext.getInstance().getApiServices().postFormArrayGroupmember(map);
		new RetroService().call(ActivityGroupInfo.this, beanCall, new OnResponseListenerRetro<JsonArrayResponse<BeanPlayer>>() {
			@Override
			public void onSuccess(String message, JsonArrayResponse<BeanPlayer> response) {
				// Calls the activity's inherited onSuccess, not the listener's own, so
				// BaseProject's shared handling runs before the rows are added.
				ActivityGroupInfo.super.onSuccess(message, response);
				if (response.isSuccess()) {
					adapterGroup.insertMultiple(response.getData());
				}
			}

			@Override
			public void onError(String message, ErrorType errorType) {
				ActivityGroupInfo.super.onError(message, errorType);
			}
		});
	}

	private void groupInfoApi(String groupId) {
		Map<String, String> map = ApplicationContext.buildDefaultParamsRetro("groupinfo");
		map.put("group", groupId);
		Call<JsonObjectResponse<BeanGroup>> call = ApplicationContext.getInstance().getApiServices().postFormObjectGroupInfo(map);
		new RetroService().call(ActivityGroupInfo.this, call, new OnResponseListenerRetro<JsonObjectResponse<BeanGroup>>() {
			@SuppressLint("SetTextI18n")
			@Override
			public void onSuccess(String message, JsonObjectResponse<BeanGroup> response) {
				ActivityGroupInfo.super.onSuccess(message, response);
				if (response.isSuccess()) {
					if (response.getData() != null) {
						info = response.getData();
						// Pushes the group into the layout's data binding; the same object is kept
						// in info for the text built below.
						binding.setBeanGroup(response.getData());
						// Values are joined without formatting: min 10, max 100, 5 players and
						// multiplier 2 give the one_talled string followed by " 10 -
						// 100/5Pack/2times".
						textPoolprice.setText(getString(R.string.one_talled) + " " + info.getPoolPrizeMin() + " - " + info.getPoolPrizeMax() + "/" + info.getNoOfPlayers() + "Pack/" + info.getPenaltyMultiplier() + "times");
					}
				}
			}

			@Override
			public void onError(String message, ErrorType errorType) {
				ActivityGroupInfo.super.onError(message, errorType);
			}
		});
	}

	private void groupJackpotApi(String groupId) {
		Map<String, String> map = ApplicationContext.buildDefaultParamsRetro("groupjackpots");
		map.put("group", groupId);
		Call<JsonArrayResponse<BeanJackpot>> call = ApplicationContext.getInstance().getApiServices().postFormArrayGroupJackpot(map);
		new RetroService().call(ActivityGroupInfo.this, call, new OnResponseListenerRetro<JsonArrayResponse<BeanJackpot>>() {
			@Override
			public void onSuccess(String message, JsonArrayResponse<BeanJackpot> response) {
				ActivityGroupInfo.super.onSuccess(message, response);
				if (response.isSuccess()) {
					if (response.getData() != null) {
						// insertMultiple adds to what the adapter already holds; the adapter
						// starts empty because initView builds it just before the request.
						adapter.insertMultiple(response.getData());
					}
				}
			}

			@Override
			public void onError(String message, ErrorType errorType) {
				ActivityGroupInfo.super.onError(message, errorType);
			}
		});
	}
}
