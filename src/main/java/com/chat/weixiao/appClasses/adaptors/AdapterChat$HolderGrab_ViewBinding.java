/*
 * Attaches the views of a claimed-red-packet chat row to the fields of AdapterChat.HolderGrab. The
 * constructor looks up each required view by id in the inflated row and stores it in the holder.
 * unbind() later sets those fields back to null.
 */
package com.chat.weixiao.appClasses.adaptors;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chat.weixiao.R;

public class AdapterChat$HolderGrab_ViewBinding implements Unbinder {
  private AdapterChat.HolderGrab target;

  @UiThread
  public AdapterChat$HolderGrab_ViewBinding(AdapterChat.HolderGrab target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.llClaimedChat = Utils.findRequiredViewAsType(source, R.id.llClaimedChat, "field 'llClaimedChat'", LinearLayout.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.tvHeaderTime = Utils.findRequiredViewAsType(source, R.id.tvHeaderTime, "field 'tvHeaderTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterChat.HolderGrab target = this.target;
    // unbind works once per binding: target is cleared before the fields, so a second call throws
    // here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.llClaimedChat = null;
    target.tvMessage = null;
    target.tvHeaderTime = null;
  }
}
