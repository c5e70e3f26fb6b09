/*
 * Binds ActivityProfile's @BindView fields to views in its layout. Each lookup uses ButterKnife's
 * findRequiredViewAsType, which throws if an id is absent or the view has another type, and the
 * description string names the field in that error. unbind clears the target's fields so the
 * activity stops holding the views, and it may be called only once.
 */
package com.chat.weixiao.appClasses.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chat.weixiao.R;

public class ActivityProfile_ViewBinding implements Unbinder {
  private ActivityProfile target;

  @UiThread
  public ActivityProfile_ViewBinding(ActivityProfile target) {
    // Uses the activity window's decor view as the search root, so the content view must already
    // be set when binding runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityProfile_ViewBinding(ActivityProfile target, View source) {
    this.target = target;

    // Every field must be package-visible in ActivityProfile, because the assignments are made
    // directly from this class in the same package.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.relImage = Utils.findRequiredViewAsType(source, R.id.relImage, "field 'relImage'", LinearLayout.class);
    target.tvTotalPoints = Utils.findRequiredViewAsType(source, R.id.tvTotalPoints, "field 'tvTotalPoints'", TextView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tvUserId, "field 'tvUserId'", TextView.class);
    target.llInvitationCode = Utils.findRequiredViewAsType(source, R.id.ll_invitation_code, "field 'llInvitationCode'", LinearLayout.class);
    target.llToolBar = Utils.findRequiredViewAsType(source, R.id.llToolbar, "field 'llToolBar'", LinearLayout.class);
    target.llWantToEarn = Utils.findRequiredViewAsType(source, R.id.ll_want_to_earn, "field 'llWantToEarn'", LinearLayout.class);
    target.llMyPlayer = Utils.findRequiredViewAsType(source, R.id.ll_my_player, "field 'llMyPlayer'", LinearLayout.class);
    target.llSettings = Utils.findRequiredViewAsType(source, R.id.ll_settings, "field 'llSettings'", LinearLayout.class);
    target.llVersion = Utils.findRequiredViewAsType(source, R.id.ll_version, "field 'llVersion'", LinearLayout.class);
    target.llQuit = Utils.findRequiredViewAsType(source, R.id.ll_quit, "field 'llQuit'", LinearLayout.class);
    target.tvInvitationCode = Utils.findRequiredViewAsType(source, R.id.tvInvitationCode, "field 'tvInvitationCode'", TextView.class);
    target.tvMyPlayer = Utils.findRequiredViewAsType(source, R.id.tvMyPlayer, "field 'tvMyPlayer'", TextView.class);
    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tvSetting, "field 'tvSetting'", TextView.class);
    target.tvAppVersion = Utils.findRequiredViewAsType(source, R.id.tvAppVersion, "field 'tvAppVersion'", TextView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", ImageView.class);
    target.ivQr = Utils.findRequiredViewAsType(source, R.id.ivQr, "field 'ivQr'", ImageView.class);
  }

  /**
   * Clears the stored target before nulling the fields, so a second call finds null and throws
   * instead of running twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    ActivityProfile target = this.target;
    // Guards against a repeated unbind, which would otherwise touch an activity that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserName = null;
    target.relImage = null;
    target.tvTotalPoints = null;
    target.tvUserId = null;
    target.llInvitationCode = null;
    target.llToolBar = null;
    target.llWantToEarn = null;
    target.llMyPlayer = null;
    target.llSettings = null;
    target.llVersion = null;
    target.llQuit = null;
    target.tvInvitationCode = null;
    target.tvMyPlayer = null;
    target.tvSetting = null;
    target.tvAppVersion = null;
    target.ivUser = null;
    target.ivQr = null;
  }
}
