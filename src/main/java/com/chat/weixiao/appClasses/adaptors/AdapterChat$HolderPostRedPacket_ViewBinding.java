/*
 * Attaches the views of a posted-red-packet chat row to the fields of
 * AdapterChat.HolderPostRedPacket. The constructor resolves each required view by id from the
 * inflated row, and unbind() nulls every field it set. A lookup whose id is missing from the
 * layout fails during construction, naming the field through its description string.
 */
package com.chat.weixiao.appClasses.adaptors;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chat.weixiao.R;

public class AdapterChat$HolderPostRedPacket_ViewBinding implements Unbinder {
  private AdapterChat.HolderPostRedPacket target;

  @UiThread
  public AdapterChat$HolderPostRedPacket_ViewBinding(AdapterChat.HolderPostRedPacket target,
      View source) {
    this.target = target;

    target.llChat = Utils.findRequiredViewAsType(source, R.id.llChat, "field 'llChat'", LinearLayout.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.llParent, "field 'llParent'", LinearLayout.class);
    // llPacket is a plain View field, so the untyped lookup is used; it is the view that later
    // gets the packet background and the click listener.
    target.llPacket = Utils.findRequiredView(source, R.id.llPacket, "field 'llPacket'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvHeaderTime = Utils.findRequiredViewAsType(source, R.id.tvHeaderTime, "field 'tvHeaderTime'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.tvPoolPrize = Utils.findRequiredViewAsType(source, R.id.tvPoolPrize, "field 'tvPoolPrize'", TextView.class);
    target.civProfile = Utils.findRequiredViewAsType(source, R.id.civProfile, "field 'civProfile'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterChat.HolderPostRedPacket target = this.target;
    // A second unbind() on the same binding throws here because target was already set to null on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llChat = null;
    target.llParent = null;
    target.llPacket = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvHeaderTime = null;
    target.tvMessage = null;
    target.tvPoolPrize = null;
    target.civProfile = null;
  }
}
