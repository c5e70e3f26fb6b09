/*
 * Attaches the views of an image chat row to the fields of AdapterChat.HolderImageMessage. The
 * constructor resolves each required view by id from the inflated row, and unbind() sets the same
 * nine fields back to null. The description strings passed to each lookup name the field in the
 * error ButterKnife raises when a required view is absent from the layout.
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

public class AdapterChat$HolderImageMessage_ViewBinding implements Unbinder {
  private AdapterChat.HolderImageMessage target;

  @UiThread
  public AdapterChat$HolderImageMessage_ViewBinding(AdapterChat.HolderImageMessage target,
      View source) {
    this.target = target;

    target.llChat = Utils.findRequiredViewAsType(source, R.id.llChat, "field 'llChat'", LinearLayout.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.llParent, "field 'llParent'", LinearLayout.class);
    // llChatBackground and llChatImage are declared as plain View in the holder, so the untyped
    // lookup is enough and no cast is needed.
    target.llChatBackground = Utils.findRequiredView(source, R.id.llChatBackground, "field 'llChatBackground'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.llChatImage = Utils.findRequiredView(source, R.id.llChatImage, "field 'llChatImage'");
    target.tvHeaderTime = Utils.findRequiredViewAsType(source, R.id.tvHeaderTime, "field 'tvHeaderTime'", TextView.class);
    target.civProfile = Utils.findRequiredViewAsType(source, R.id.civProfile, "field 'civProfile'", ImageView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterChat.HolderImageMessage target = this.target;
    // Clearing target first makes a repeated unbind() fail fast rather than touch a holder that is
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llChat = null;
    target.llParent = null;
    target.llChatBackground = null;
    target.tvName = null;
    target.tvTime = null;
    target.llChatImage = null;
    target.tvHeaderTime = null;
    target.civProfile = null;
    target.ivImage = null;
  }
}
