/*
 * Binds the views of the change red packet password screen to fields of
 * ActivityChangeRedPacketPassword, and clears them again in unbind. Each lookup fails at once if
 * the layout under the source view lacks the id or holds a view of another type, so a layout
 * change that drops one of these ids breaks the screen as soon as the binding is created.
 */
package com.chat.weixiao.appClasses.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chat.weixiao.R;

public class ActivityChangeRedPacketPassword_ViewBinding implements Unbinder {
  private ActivityChangeRedPacketPassword target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  @UiThread
  public ActivityChangeRedPacketPassword_ViewBinding(ActivityChangeRedPacketPassword target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityChangeRedPacketPassword_ViewBinding(ActivityChangeRedPacketPassword target,
      View source) {
    // The target is kept so unbind can clear the same fields later.
    this.target = target;

    // Each field is found by id under source and cast to the stated type; the quoted field name
    // only labels the failure message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.tvBtnUpdate = Utils.findRequiredViewAsType(source, R.id.tvBtnUpdate, "field 'tvBtnUpdate'", TextView.class);
    target.ivBtnDelete = Utils.findRequiredViewAsType(source, R.id.ivBtnDelete, "field 'ivBtnDelete'", ImageView.class);
    target.ivBtnMembers = Utils.findRequiredViewAsType(source, R.id.ivBtnMembers, "field 'ivBtnMembers'", ImageView.class);
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.llToolbar, "field 'llToolbar'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.etOldPassword, "field 'etOldPassword'", EditText.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.etNewPassword, "field 'etNewPassword'", EditText.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.etConfirmPassword, "field 'etConfirmPassword'", EditText.class);
    target.tvBtnComplete = Utils.findRequiredViewAsType(source, R.id.tvBtnComplete, "field 'tvBtnComplete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling the field first makes a second unbind throw instead of
    // clearing an already cleared target.
    ActivityChangeRedPacketPassword target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views once the binding is
    // released.
    target.ivBack = null;
    target.tvToolbarTitle = null;
    target.tvBtnUpdate = null;
    target.ivBtnDelete = null;
    target.ivBtnMembers = null;
    target.llToolbar = null;
    target.toolbar = null;
    target.etOldPassword = null;
    target.etNewPassword = null;
    target.etConfirmPassword = null;
    target.tvBtnComplete = null;
  }
}
