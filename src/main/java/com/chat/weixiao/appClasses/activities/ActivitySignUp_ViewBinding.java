/*
 * Fills ActivitySignUp's six @BindView fields, the phone, code and two password inputs and the two
 * buttons, from views under a root view, by default the window's decor view. Each lookup is
 * required and type-checked, so a layout without one of these IDs fails at bind time with the
 * field named. unbind nulls all six fields and cannot be repeated.
 */
package com.chat.weixiao.appClasses.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chat.weixiao.R;

public class ActivitySignUp_ViewBinding implements Unbinder {
  private ActivitySignUp target;

  @UiThread
  public ActivitySignUp_ViewBinding(ActivitySignUp target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitySignUp_ViewBinding(ActivitySignUp target, View source) {
    this.target = target;

    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etVerification = Utils.findRequiredViewAsType(source, R.id.etVerification, "field 'etVerification'", EditText.class);
    target.tvButtonCode = Utils.findRequiredViewAsType(source, R.id.tvButtonCode, "field 'tvButtonCode'", TextView.class);
    target.tvBtnComplete = Utils.findRequiredViewAsType(source, R.id.tvBtnComplete, "field 'tvBtnComplete'", TextView.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.etPwd, "field 'etPwd'", EditText.class);
    target.etConfirmPwd = Utils.findRequiredViewAsType(source, R.id.etConfirmPwd, "field 'etConfirmPwd'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitySignUp target = this.target;
    // The stored target is cleared before the fields, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etVerification = null;
    target.tvButtonCode = null;
    target.tvBtnComplete = null;
    target.etPwd = null;
    target.etConfirmPwd = null;
  }
}
