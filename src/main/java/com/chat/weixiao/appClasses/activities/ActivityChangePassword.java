/*
 * Lets the user change the account password. Tapping complete runs isValidPass, which requires the
 * old, new and confirm fields to be filled and the new two to match. It then posts
 * "changepassword" with the old and confirmed values. On a successful reply the server message is
 * toasted and logoutApiCall runs for this activity.
 */
package com.chat.weixiao.appClasses.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.chat.weixiao.R;
import com.chat.weixiao.appClasses.ApplicationContext;
import com.chat.weixiao.appClasses.beans.BeanUser;
import com.chat.weixiao.appClasses.utils.UtilProject;
import com.chat.weixiao.databinding.ActivityChangePasswordBinding;
import com.chat.weixiao.defaultClasses.base.BaseProject;
import com.chat.weixiao.defaultClasses.webserviceRetro.OnResponseListenerRetro;
import com.chat.weixiao.defaultClasses.webserviceRetro.RetroService;
import com.chat.weixiao.defaultClasses.webserviceRetro.response.JsonObjectResponse;
import com.chat.weixiao.defaultClasses.webserviceVolley.ErrorType;

import java.util.Map;

import retrofit2.Call;

public class ActivityChangePassword extends BaseProject {
	ActivityChangePasswordBinding binding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);
		ButterKnife.bind(this);
		binding.setActivity(this);
		// Registers the complete button, whose id onClick handles.
		setTouchNClick(R.id.tvBtnComplete);
		initView();
	}

	@Override
	public void initView() {
		super.initView();
		setActivityTitle(R.string.change_password);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);

		switch (v.getId()){
			case R.id.tvBtnComplete:
				if (isValidPass()){
					// Passing the confirm field as the new password is equivalent to passing the
					// new field here, since isValidPass has just required the two to be equal.
					changePasswordApi(getText(binding.etOldPassword),getText(binding.etConfirmPassword));
				}
				break;
		}
	}

	private void changePasswordApi(String oldpassword, String newpassword) {
		Map<String, String> param = ApplicationContext.buildDefaultParamsRetro("changepassword");
		param.put("oldpassword", oldpassword);
		param.put("newpassword", newpassword);
		
		Call call = ApplicationContext.getInstance().getApiServices().postFormObject(param);
		new RetroService().call(this, call, new OnResponseListenerRetro<JsonObjectResponse<BeanUser>>() {
			@Override
			public void onSuccess(String TAG, JsonObjectResponse<BeanUser> response) {
				ActivityChangePassword.super.onSuccess(TAG, response);

				if (response.isSuccess()){
					toast(response.getMessage());
					// Logout runs only when the reply reports success; otherwise the fields are
					// left as typed.
					UtilProject.getInstance().logoutApiCall(ActivityChangePassword.this);

				}
			}

			@Override
			public void onError(String TAG, ErrorType error) {
				ActivityChangePassword.super.onError(TAG, error);
			}
		});
	}

	/**
	 * Checks run in order and stop at the first failure, marking only that field; if all three are
	 * blank, only the old password field is flagged.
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

		// Exact, case-sensitive comparison: "Pass1" against "pass1" fails and marks the confirm
		// field.
		if (!getText(binding.etNewPassword).equals(getText(binding.etConfirmPassword))) {
			setEdiTextError(binding.etConfirmPassword,getString(R.string.password_does_not_match));
			return false;
		}

		return true;
	}
}
