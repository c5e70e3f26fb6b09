/*
 * Fills the activity's annotated view fields from a view tree on construction and nulls them in
 * unbind, leaving the base activity's fields to the superclass binding.
 */
package com.chat.weixiao.appClasses.activities;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.chat.weixiao.R;

public class ActivityPersonalChatFinal_ViewBinding extends BaseHoldingButtonActivity_ViewBinding {
  private ActivityPersonalChatFinal target;

  @UiThread
  public ActivityPersonalChatFinal_ViewBinding(ActivityPersonalChatFinal target) {
    // Uses the window's decor view as the tree to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityPersonalChatFinal_ViewBinding(ActivityPersonalChatFinal target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the tree; the typed lookups also throw if the
    // view is of another class.
    target.bottomSheet = Utils.findRequiredView(source, R.id.bottomSheet, "field 'bottomSheet'");
    target.iv_keyboard = Utils.findRequiredViewAsType(source, R.id.iv_keyboard, "field 'iv_keyboard'", ImageView.class);
    target.rvDefault = Utils.findRequiredViewAsType(source, R.id.rvDefault, "field 'rvDefault'", RecyclerView.class);
    target.tvOnlineStatus = Utils.findRequiredViewAsType(source, R.id.tvOnlineStatus, "field 'tvOnlineStatus'", TextView.class);
    target.llBottomView = Utils.findRequiredView(source, R.id.llBottomView, "field 'llBottomView'");
    target.includeRecycle = Utils.findRequiredView(source, R.id.includeRecycle, "field 'includeRecycle'");
  }

  @Override
  public void unbind() {
    ActivityPersonalChatFinal target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomSheet = null;
    target.iv_keyboard = null;
    target.rvDefault = null;
    target.tvOnlineStatus = null;
    target.llBottomView = null;
    target.includeRecycle = null;

    // This class's fields are cleared before the superclass clears its own.
    super.unbind();
  }
}
