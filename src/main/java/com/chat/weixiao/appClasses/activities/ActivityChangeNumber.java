/*
 * Changes the signed-in user's phone number in two requests. Tapping the verification button with
 * a 10-character number sends an "otp" request; on success this enables the code field and the
 * submit button. A local-broadcast SmsReceiver for "SmsReceived" can fill in the code. Submitting
 * sends "changephonenumber" with the number and code. On success it saves the new number to the
 * stored user details, opens ActivityGroupsListHome and finishes. The receiver is registered in
 * onCreate and removed in onDestroy.
 */
package com.chat.weixiao.appClasses.activities;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chat.weixiao.R;
import com.chat.weixiao.appClasses.ApplicationContext;
import com.chat.weixiao.appClasses.beans.BeanUser;
import com.chat.weixiao.defaultClasses.base.BaseProject;
import com.chat.weixiao.defaultClasses.utils.PrefSetup;
import com.chat.weixiao.defaultClasses.utils.SmsReceiver;
import com.chat.weixiao.defaultClasses.webserviceRetro.OnResponseListenerRetro;
import com.chat.weixiao.defaultClasses.webserviceRetro.RetroService;
import com.chat.weixiao.defaultClasses.webserviceRetro.response.JsonObjectResponse;
import com.chat.weixiao.defaultClasses.webserviceVolley.ErrorType;

import java.util.Map;

import retrofit2.Call;

public class ActivityChangeNumber extends BaseProject {
	@BindView(R.id.etPhone)
	EditText etPhone;
	@BindView(R.id.etVerification)
	EditText etVerification;
	@BindView(R.id.txtVerificationCode)
	TextView txtVerificationCode;
	@BindView(R.id.txtSubmit)
	TextView txtSubmit;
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
	/**
	 * Lives as long as the activity; its listener writes received codes into etVerification until
	 * removeSmsReceiver unbinds it.
	 */
	SmsReceiver smsReceiver = new SmsReceiver();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_change_number);
		ButterKnife.bind(this);
		initView();
		setSmsReceiver();
	}
	
	@Override protected void onResume() {
		super.onResume();
		// Set in onResume, so the title is applied again each time the screen comes back to the
		// front.
		setActivityTitle(getString(R.string.change_number));
	}
	
	@Override
	public void initView() {
		super.initView();
		// These are the two ids that onClick handles.
		setTouchNClick(R.id.txtVerificationCode);
		setTouchNClick(R.id.txtSubmit);
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
			case R.id.txtVerificationCode:
				if (isValidNumber()) {
					// The number field is locked while the code request is in flight so the code
					// is sent for the number shown; it is re-enabled when the reply or error comes.
					etPhone.setEnabled(false);
					sendOtp(getText(etPhone));
				}
				break;
			case R.id.txtSubmit:
				if (isValidOtp()) {
					// The strings are read before setEtClear runs, so clearing the fields does not
					// change the request; after a failed change, both fields must be typed again.
					changePhoneNumber(getText(etPhone), getText(etVerification));
					setEtClear();
				}
				break;
		}
	}
	
	private void setEtClear() {
		etVerification.setText("");
		etPhone.setText("");
	}
	
	private boolean isValidNumber() {
		if (isEmpty(etPhone)) {
			setEdiTextError(etPhone, getString(R.string.please_enter_valid_mobile_number));
			return false;
		} else if (getText(etPhone).length() != 10) {
			setEdiTextError(etPhone, getString(R.string.please_enter_valid_mobile_number));
			return false;
		} else {
			return true;
		}
	}
	
	private boolean isValidOtp() {
		if (isEmpty(etVerification)) {
			setEdiTextError(etVerification, getString(R.string.please_enter_verification_code));
			// Enabling the field lets the user type a code even when no "otp" reply has enabled
			// it.
			etVerification.setEnabled(true);
			return false;
		} else {
			return true;
		}
	}
	
	private void sendOtp(String mobile) {
		Map<String, String> params = ApplicationContext.buildDefaultParamsRetro("otp");
		params.put("mobile", mobile);
		
		Call call = ApplicationContext.getInstance().getApiServices().postFormObject(params);
		new RetroService().call(this, call, new OnResponseListenerRetro<JsonObjectResponse<BeanUser>>() {
			@Override
			public void onSuccess(String TAG, JsonObjectResponse<BeanUser> response) {
				ActivityChangeNumber.super.onSuccess(TAG, response);
				// Re-enabled in both callbacks, so the number can be edited again whatever the
				// outcome.
				etPhone.setEnabled(true);
				
				if (response.isSuccess()) {
					// Code entry and submit open only when the server reports success.
					txtSubmit.setEnabled(true);
					etVerification.setEnabled(true);
				}
			}
			
			@Override
			public void onError(String TAG, ErrorType error) {
				ActivityChangeNumber.super.onError(TAG, error);
				etPhone.setEnabled(true);
			}
		});
	}
	
	private void setSmsReceiver() {
		LocalBroadcastManager.getInstance(this).registerReceiver(smsReceiver, new IntentFilter("SmsReceived"));
		// Each received code replaces whatever is in the code field.
		smsReceiver.bindListener(code -> {
			etVerification.setText(code);
		});
	}
	
	private void removeSmsReceiver() {
		LocalBroadcastManager.getInstance(this).unregisterReceiver(smsReceiver);
		smsReceiver.unbindListener();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregisters so the local broadcast manager no longer holds this activity's receiver
		// after it is destroyed.
		removeSmsReceiver();
	}
	
	private void changePhoneNumber(String mobile, String otp) {
		Map<String, String> params = ApplicationContext.buildDefaultParamsRetro("changephonenumber");
		params.put("mobile", mobile);
		params.put("otp", otp);
		
		Call call = ApplicationContext.getInstance().getApiServices().postFormObject(params);
		new RetroService().call(this, call, new OnResponseListenerRetro<JsonObjectResponse<BeanUser>>() {
			@Override
			public void onSuccess(String TAG, JsonObjectResponse<BeanUser> response) {
				ActivityChangeNumber.super.onSuccess(TAG, response);
				
				if (response.isSuccess()) {
					// Uses the mobile parameter, not etPhone, because the field was already
					// cleared when the request was sent.
					PrefSetup.getInstance()
							.getUserDetail()
							.setMobile(mobile);
					Intent intent = new Intent(ActivityChangeNumber.this, ActivityGroupsListHome.class);
					clearActivityStack(intent);
					startActivity(intent);
					finish();
					
				}
			}
			
			@Override
			public void onError(String TAG, ErrorType error) {
				ActivityChangeNumber.super.onError(TAG, error);
			}
		});
	}
}
