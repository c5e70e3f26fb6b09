/*
 * Finds the seven views of a text-message chat row inside the given source view, stores them on
 * the holder's fields, and clears them again on unbind. Utils.findRequiredViewAsType throws if an
 * id is missing or the view has the wrong type, so a mismatched layout fails when the holder is
 * built rather than later. Unbind can run only once per binding.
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

public class AdapterChat$HolderTextMessage_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can clear the holder; null means the bindings were already released.
   */
  private AdapterChat.HolderTextMessage target;

  @UiThread
  public AdapterChat$HolderTextMessage_ViewBinding(AdapterChat.HolderTextMessage target,
      View source) {
    this.target = target;

    target.llChat = Utils.findRequiredViewAsType(source, R.id.llChat, "field 'llChat'", LinearLayout.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.llParent, "field 'llParent'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvHeaderTime = Utils.findRequiredViewAsType(source, R.id.tvHeaderTime, "field 'tvHeaderTime'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.civProfile = Utils.findRequiredViewAsType(source, R.id.civProfile, "field 'civProfile'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterChat.HolderTextMessage target = this.target;
    // Clearing target before the fields makes any second unbind call fail here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view reference lets the row's views be garbage collected even if the holder
    // object stays reachable.
    target.llChat = null;
    target.llParent = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvHeaderTime = null;
    target.tvMessage = null;
    target.civProfile = null;
  }
}
