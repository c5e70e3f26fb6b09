/*
 * Binds ActivityRedPacketDrawn's seven @BindView fields to views under a root view, by default the
 * window's decor view. Each lookup is required: a missing ID or a view of another type fails with
 * an exception that names the field. unbind clears its own reference to the activity first and
 * then sets every field back to null, so the activity keeps no view references after it.
 */
package com.chat.weixiao.appClasses.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chat.weixiao.R;
import com.github.siyamed.shapeimageview.CircularImageView;

public class ActivityRedPacketDrawn_ViewBinding implements Unbinder {
  private ActivityRedPacketDrawn target;

  @UiThread
  public ActivityRedPacketDrawn_ViewBinding(ActivityRedPacketDrawn target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityRedPacketDrawn_ViewBinding(ActivityRedPacketDrawn target, View source) {
    this.target = target;

    target.tvNumberGrabbed = Utils.findRequiredViewAsType(source, R.id.tvNumberGrabbed, "field 'tvNumberGrabbed'", TextView.class);
    target.tvNumberPlayer = Utils.findRequiredViewAsType(source, R.id.tvNumberPlayer, "field 'tvNumberPlayer'", TextView.class);
    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.ivProfile, "field 'ivProfile'", CircularImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvValues = Utils.findRequiredViewAsType(source, R.id.tvValues, "field 'tvValues'", TextView.class);
    target.tvRedPacket = Utils.findRequiredViewAsType(source, R.id.tvRedPacket, "field 'tvRedPacket'", TextView.class);
    target.rvDefault = Utils.findRequiredViewAsType(source, R.id.rvDefault, "field 'rvDefault'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityRedPacketDrawn target = this.target;
    // The stored target also acts as a used-once flag: null means unbind has already run, so a
    // second call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumberGrabbed = null;
    target.tvNumberPlayer = null;
    target.ivProfile = null;
    target.tvUserName = null;
    target.tvValues = null;
    target.tvRedPacket = null;
    target.rvDefault = null;
  }
}
