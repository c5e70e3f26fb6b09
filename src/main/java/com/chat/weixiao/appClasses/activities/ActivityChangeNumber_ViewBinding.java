/*
 * ButterKnife binder for ActivityChangeNumber. The constructor finds ten views by id, covering the
 * toolbar views and the phone, code and button views, and stores each in the matching activity
 * field. unbind nulls the same ten fields.
 */
package com.chat.weixiao.appClasses.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chat.weixiao.R;

public class ActivityChangeNumber_ViewBinding implements Unbinder {
  private ActivityChangeNumber target;

  @UiThread
  public ActivityChangeNumber_ViewBinding(ActivityChangeNumber target) {
    // Looks the ids up under the window's decor view, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityChangeNumber_ViewBinding(ActivityChangeNumber target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // class, naming the field in the message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.tvBtnUpdate = Utils.findRequiredViewAsType(source, R.id.tvBtnUpdate, "field 'tvBtnUpdate'", TextView.class);
    target.ivBtnDelete = Utils.findRequiredViewAsType(source, R.id.ivBtnDelete, "field 'ivBtnDelete'", ImageView.class);
    target.ivBtnMembers = Utils.findRequiredViewAsType(source, R.id.ivBtnMembers, "field 'ivBtnMembers'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etVerification = Utils.findRequiredViewAsType(source, R.id.etVerification, "field 'etVerification'", EditText.class);
    target.txtVerificationCode = Utils.findRequiredViewAsType(source, R.id.txtVerificationCode, "field 'txtVerificationCode'", TextView.class);
    target.txtSubmit = Utils.findRequiredViewAsType(source, R.id.txtSubmit, "field 'txtSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityChangeNumber target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above.
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.ivBack = null;
    target.tvToolbarTitle = null;
    target.tvBtnUpdate = null;
    target.ivBtnDelete = null;
    target.ivBtnMembers = null;
    target.toolbar = null;
    target.etPhone = null;
    target.etVerification = null;
    target.txtVerificationCode = null;
    target.txtSubmit = null;
  }
}
