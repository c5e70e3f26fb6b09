/*
 * Fills ActivitySetting's three @BindView fields from views under a root view, by default the
 * window's decor view. Each lookup is required and type-checked, and any failure names the field.
 * unbind nulls the fields and may run only once.
 */
package com.chat.weixiao.appClasses.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chat.weixiao.R;

public class ActivitySetting_ViewBinding implements Unbinder {
  private ActivitySetting target;

  @UiThread
  public ActivitySetting_ViewBinding(ActivitySetting target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitySetting_ViewBinding(ActivitySetting target, View source) {
    this.target = target;

    target.tvId = Utils.findRequiredViewAsType(source, R.id.tvId, "field 'tvId'", TextView.class);
    target.switchSound = Utils.findRequiredViewAsType(source, R.id.switchSound, "field 'switchSound'", Switch.class);
    target.tvPwdSetting = Utils.findRequiredViewAsType(source, R.id.tvPwdSetting, "field 'tvPwdSetting'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitySetting target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvId = null;
    target.switchSound = null;
    target.tvPwdSetting = null;
  }
}
