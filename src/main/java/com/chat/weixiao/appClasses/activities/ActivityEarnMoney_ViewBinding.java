package com.chat.weixiao.appClasses.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chat.weixiao.R;

/**
 * Binds the earn-money screen's seven views. ButterKnife.bind in ActivityEarnMoney finds this
 * class by its name.
 */
public class ActivityEarnMoney_ViewBinding implements Unbinder {
  private ActivityEarnMoney target;

  @UiThread
  public ActivityEarnMoney_ViewBinding(ActivityEarnMoney target) {
    // Uses the decor view, so setContentView must run before binding, as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityEarnMoney_ViewBinding(ActivityEarnMoney target, View source) {
    this.target = target;

    // Every view is required; a layout lacking any of these ids fails at bind time and names the
    // field.
    target.ivGroup = Utils.findRequiredViewAsType(source, R.id.ivGroup, "field 'ivGroup'", ImageView.class);
    target.tvInvitationCode = Utils.findRequiredViewAsType(source, R.id.tvInvitationCode, "field 'tvInvitationCode'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.llShareImage = Utils.findRequiredViewAsType(source, R.id.llShareImage, "field 'llShareImage'", LinearLayout.class);
    target.llSavePhone = Utils.findRequiredViewAsType(source, R.id.llSavePhone, "field 'llSavePhone'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ScrollView.class);
    target.shareViewParent = Utils.findRequiredViewAsType(source, R.id.shareViewParent, "field 'shareViewParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityEarnMoney target = this.target;
    // A second unbind throws. Fields are nulled so the activity stops holding the detached views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGroup = null;
    target.tvInvitationCode = null;
    target.tvTime = null;
    target.llShareImage = null;
    target.llSavePhone = null;
    target.rootView = null;
    target.shareViewParent = null;
  }
}
