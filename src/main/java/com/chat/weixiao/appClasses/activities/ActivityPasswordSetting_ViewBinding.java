/*
 * Fills the activity's annotated view fields by looking up each id under a root view, and empties
 * those fields again on unbind. The one-argument constructor uses the window's decor view as that
 * root, so the activity's content view must already be set when it runs. unbind works only once:
 * it clears the stored target first, so a second call finds null and throws.
 */
package com.chat.weixiao.appClasses.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chat.weixiao.R;

public class ActivityPasswordSetting_ViewBinding implements Unbinder {
  private ActivityPasswordSetting target;

  @UiThread
  public ActivityPasswordSetting_ViewBinding(ActivityPasswordSetting target) {
    // Passes the whole window as the root to search, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityPasswordSetting_ViewBinding(ActivityPasswordSetting target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing under source or the view is
    // not of the given class; the quoted field name goes into that error message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.ivBtnDelete = Utils.findRequiredViewAsType(source, R.id.ivBtnDelete, "field 'ivBtnDelete'", ImageView.class);
    target.ivBtnMembers = Utils.findRequiredViewAsType(source, R.id.ivBtnMembers, "field 'ivBtnMembers'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtChangeNumber = Utils.findRequiredViewAsType(source, R.id.txtChangeNumber, "field 'txtChangeNumber'", TextView.class);
    target.tvAlipayPwd = Utils.findRequiredViewAsType(source, R.id.tvAlipayPwd, "field 'tvAlipayPwd'", TextView.class);
    target.llChangePassword = Utils.findRequiredViewAsType(source, R.id.llChangePassword, "field 'llChangePassword'", LinearLayout.class);
    target.tvRecoverPwd = Utils.findRequiredViewAsType(source, R.id.tvRecoverPwd, "field 'tvRecoverPwd'", TextView.class);
    target.llRecoverPayment = Utils.findRequiredViewAsType(source, R.id.llRecoverPayment, "field 'llRecoverPayment'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityPasswordSetting target = this.target;
    // After the first unbind, target is null, so a repeated call fails here rather than silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be garbage collected even while the activity object
    // is still held.
    target.ivBack = null;
    target.tvToolbarTitle = null;
    target.ivBtnDelete = null;
    target.ivBtnMembers = null;
    target.toolbar = null;
    target.txtChangeNumber = null;
    target.tvAlipayPwd = null;
    target.llChangePassword = null;
    target.tvRecoverPwd = null;
    target.llRecoverPayment = null;
  }
}
