/*
 * Binds the four verification-screen views into ActivityVerification's fields and clears them
 * again through ButterKnife's Unbinder. The constructor looks each view up by id under a root view
 * and casts it to the field's type. unbind sets the fields to null and may be called once.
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

public class ActivityVerification_ViewBinding implements Unbinder {
  private ActivityVerification target;

  @UiThread
  public ActivityVerification_ViewBinding(ActivityVerification target) {
    // The root defaults to the window's decor view, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityVerification_ViewBinding(ActivityVerification target, View source) {
    this.target = target;

    // A missing view or one of the wrong type makes this throw. The quoted field name identifies
    // the failing field in that error.
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.etPhoneNumber, "field 'etPhoneNumber'", EditText.class);
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.etVerificationCode, "field 'etVerificationCode'", EditText.class);
    target.tvBtnVerificationCode = Utils.findRequiredViewAsType(source, R.id.tvBtnVerificationCode, "field 'tvBtnVerificationCode'", TextView.class);
    target.tvBtnNext = Utils.findRequiredViewAsType(source, R.id.tvBtnNext, "field 'tvBtnNext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityVerification target = this.target;
    // Clearing target first means a second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneNumber = null;
    target.etVerificationCode = null;
    target.tvBtnVerificationCode = null;
    target.tvBtnNext = null;
  }
}
