/*
 * Lists the members of one group and narrows the list by name as the user types. The members are
 * fetched once for gId; on a non-empty success the full list is kept in players and shown in the
 * adapter. Each text change rebuilds the adapter's contents from players, so the adapter holds the
 * filtered rows while players keeps the full set. An empty or failed reply instead shows a
 * nothing-to-display layout in the included view.
 */
package com.chat.weixiao.appClasses.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chat.weixiao.R;
import com.chat.weixiao.appClasses.ApplicationContext;
import com.chat.weixiao.appClasses.beans.BeanPlayer;
import com.chat.weixiao.appClasses.utils.UtilProject;
import com.chat.weixiao.databinding.ActivityGroupMembersBinding;
import com.chat.weixiao.defaultClasses.adaptors.GRAdapter;
import com.chat.weixiao.defaultClasses.base.BaseProject;
import com.chat.weixiao.defaultClasses.webserviceRetro.OnResponseListenerRetro;
import com.chat.weixiao.defaultClasses.webserviceRetro.RetroService;
import com.chat.weixiao.defaultClasses.webserviceRetro.response.JsonArrayResponse;
import com.chat.weixiao.defaultClasses.webserviceVolley.ErrorType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class ActivityGroupMembers extends BaseProject {
	@BindView(R.id.rvDefault)
	RecyclerView rvDefault;
	GRAdapter<BeanPlayer> adapter;
	String gId;
	View include;
	ActivityGroupMembersBinding binding;
	@BindView(R.id.edtSearchGroupMembers)
	EditText edtGroupSearch;
	List<BeanPlayer> players = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_group_members);
		binding.setActivity(this);
		ButterKnife.bind(this);
		// This included view is where the nothing-to-display layout is shown when the reply has no
		// members.
		include = findViewById(R.id.inMembers);
		gId = getIntent().getStringExtra("group");
		initView();
	}

	@Override
	protected void onResume() {
		super.onResume();
		setActivityTitle(getString(R.string.groupmembers));
	}

	@Override
	public void initView() {
		super.initView();
		setAdapter();
		groupMemberApi();
		// The watcher is attached after the request is sent; until a non-empty reply arrives,
		// players is the empty starting list and any filter shows nothing.
		setSearchView();

	}

	private void setSearchView() {
		edtGroupSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Both branches make the same call; an empty string matches every name, since
				// contains("") is true, so clearing the search restores the full list.
				if (!TextUtils.isEmpty(s)) {
					filterList(s.toString());
				} else {
					filterList(s.toString());
				}
			}
		});
	}

	synchronized public void filterList(String filterText) {

		List<BeanPlayer> mTempFiltered = new ArrayList<>();
		for (BeanPlayer player : players) {
			// Matching ignores case on both sides, so the filter "an" keeps both "Anna" and "Dan".
			if (player.getName().toLowerCase().contains(filterText.toLowerCase())) {
				mTempFiltered.add(player);
			}
		}
		// Clearing before inserting replaces the rows instead of adding to them, so repeated
		// keystrokes never duplicate entries.
		adapter.clear();
		adapter.insertMultiple(mTempFiltered);

	}

	private void setAdapter() {

		// The click listener is null, so member rows have no tap handling here.
		adapter = new GRAdapter<BeanPlayer>(R.layout.row_group_members, new ArrayList<>(), null);
		rvDefault.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}

	private void groupMemberApi() {
		Map<String, String> map = ApplicationContext.buildDefaultParamsRetro("groupmembers");
		map.put("group", gId);
		Call<JsonArrayResponse<BeanPlayer>> beanCall = ApplicationContext.getInstance().getApiServices().postFormArrayGroupmember(map);
		new RetroService().call(ActivityGroupMembers.this, beanCall, new OnResponseListenerRetro<JsonArrayResponse<BeanPlayer>>() {
			@Override
			public void onSuccess(String message, JsonArrayResponse<BeanPlayer> response) {
				ActivityGroupMembers.super.onSuccess(message, response);
				// players is replaced only on a non-empty success; otherwise it stays the empty
				// starting list and filtering yields no rows.
				if (response.isSuccess() && response.getData().size() > 0) {
					players = response.getData();
					adapter.insertMultiple(response.getData());
				} else {
					UtilProject.getInstance().showNothingToDisplayLayout(include, response.getMessage());
				}
			}

			@Override
			public void onError(String message, ErrorType errorType) {
				ActivityGroupMembers.super.onError(message, errorType);
			}
		});
	}
}
