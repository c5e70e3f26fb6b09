/*
 * ButterKnife binder that finds the word counter and input views by id in the activity's view tree
 * and stores them in its fields. unbind nulls both fields and may run only once.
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

public class ActivityAskCommon_ViewBinding implements Unbinder {
  private ActivityAskCommon target;

  @UiThread
  public ActivityAskCommon_ViewBinding(ActivityAskCommon target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityAskCommon_ViewBinding(ActivityAskCommon target, View source) {
    this.target = target;

    target.tvWordCounter = Utils.findRequiredViewAsType(source, R.id.tvWordCounter, "field 'tvWordCounter'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edtInput, "field 'editText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityAskCommon target = this.target;
    // A second unbind call throws rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWordCounter = null;
    target.editText = null;
  }
}
