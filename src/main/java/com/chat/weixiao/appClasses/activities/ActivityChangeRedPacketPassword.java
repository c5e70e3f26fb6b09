/*
 * Changes the numeric red-packet password with the same three-field flow as the account password
 * screen. The complete button runs isValidPass, which requires all fields to be filled and new to
 * equal confirm. It then posts "changepasswordpostredpacket" with the old and confirmed values. On
 * a successful reply it toasts the server message, opens ActivityGroupsListHome through
 * clearActivityStack and finishes. initView sets the input type through the ButterKnife fields,
 * while validation reads the same ids through the binding.
 */
package com.chat.weixiao.appClasses.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chat.weixiao.R;
import com.chat.weixiao.appClasses.ApplicationContext;
import com.chat.weixiao.appClasses.beans.BeanUser;
import com.chat.weixiao.databinding.ActivityChangeRedPacketPasswordBinding;
import com.chat.weixiao.defaultClasses.base.BaseProject;
import com.chat.weixiao.defaultClasses.webserviceRetro.OnResponseListenerRetro;
import com.chat.weixiao.defaultClasses.webserviceRetro.RetroService;
import com.chat.weixiao.defaultClasses.webserviceRetro.response.JsonObjectResponse;
import com.chat.weixiao.defaultClasses.webserviceVolley.ErrorType;

import java.util.Map;

import retrofit2.Call;

public class ActivityChangeRedPacketPassword extends BaseProject {
	ActivityChangeRedPacketPasswordBinding binding;

	@BindView(R.id.iv_back)
	ImageView ivBack;
	@BindView(R.id.tvToolbarTitle)
	TextView tvToolbarTitle;
	@BindView(R.id.tvBtnUpdate)
	TextView tvBtnUpdate;
	@BindView(R.id.ivBtnDelete)
	ImageView ivBtnDelete;
	@BindView(R.id.ivBtnMembers)
	ImageView ivBtnMembers;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.llToolbar)
	LinearLayout llToolbar;
	@BindView(R.id.etOldPassword)
	EditText etOldPassword;
	@BindView(R.id.etNewPassword)
	EditText etNewPassword;
	@BindView(R.id.etConfirmPassword)
	EditText etConfirmPassword;
	@BindView(R.id.tvBtnComplete)
	TextView tvBtnComplete;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_change_red_packet_password);
		// Binding after the data binding layout is set lets the @BindView fields resolve; initView
		// relies on them, so it must come after this call.
		ButterKnife.bind(this);
		binding.setActivity(this);
		// The complete button's id is the one case onClick handles.
		setTouchNClick(R.id.tvBtnComplete);
		initView();
	}

	@Override
	public void initView() {
		super.initView();

		setActivityTitle(R.string.change_alipay_password);
		// A masked number keypad for all three fields.
		etOldPassword.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
		etNewPassword.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
		etConfirmPassword.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);

		switch (v.getId()) {
			case R.id.tvBtnComplete:
				if (isValidPass()) {
					// The confirm value equals the new value once isValidPass passes, so either
					// could be sent.
					changePasswordApi(getText(binding.etOldPassword), getText(binding.etConfirmPassword));
				}
				break;
		}
	}

	private void changePasswordApi(String oldpassword, String newpassword) {
		// Same form shape as the account password change, but sent under a different request name.
		Map<String, String> param = ApplicationContext.buildDefaultParamsRetro("changepasswordpostredpacket");
		param.put("oldpassword", oldpassword);
		param.put("newpassword", newpassword);
		
		Call call = ApplicationContext.getInstance().getApiServices().postFormObject(param);
		new RetroService().call(this, call, new OnResponseListenerRetro<JsonObjectResponse<BeanUser>>() {
			@Override
			public void onSuccess(String TAG, JsonObjectResponse<BeanUser> response) {
				ActivityChangeRedPacketPassword.super.onSuccess(TAG, response);
				
				if (response.isSuccess()) {
					toast(response.getMessage());
					// Unlike the account password screen, success does not log out; it opens the
					// group list after clearActivityStack prepares the intent, then closes this
					// screen.
					Intent intent = new Intent(ActivityChangeRedPacketPassword.this, ActivityGroupsListHome.class);
					clearActivityStack(intent);
					startActivity(intent);
					finish();
				}
			}
			
			@Override
			public void onError(String TAG, ErrorType error) {
				ActivityChangeRedPacketPassword.super.onError(TAG, error);
			}
		});
	}

	/**
	 * Example: old "1234", new "5678", confirm "5679" passes the blank checks but fails on the
	 * match, marking the confirm field. The numeric input type sets the keypad, but these checks
	 * impose no length.
	 */
	private boolean isValidPass() {
		if (isEmpty(binding.etOldPassword)) {
			setEdiTextBlankError(binding.etOldPassword);
			return false;
		}
		if (isEmpty(binding.etNewPassword)) {
			setEdiTextBlankError(binding.etNewPassword);
			return false;
		}
		if (isEmpty(binding.etConfirmPassword)) {
			setEdiTextBlankError(binding.etConfirmPassword);
			return false;
		}

		if (!getText(binding.etNewPassword).equals(getText(binding.etConfirmPassword))) {
			setEdiTextError(binding.etConfirmPassword, getString(R.string.password_does_not_match));
			return false;
		}

		return true;
	}
}
