/*
 * Finds the nine views of a voice-message chat row, including the AudioPlayerView, inside the
 * given source view and stores them on the holder's fields. Unbind then nulls those fields. Each
 * lookup throws if the id is absent, so the layout must contain every one of these ids. Unbind may
 * be called only once, because the target reference is cleared on the first call.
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
import com.hugomatilla.audioplayerview.AudioPlayerView;

public class AdapterChat$HolderVoiceMessage_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null afterwards.
   */
  private AdapterChat.HolderVoiceMessage target;

  @UiThread
  public AdapterChat$HolderVoiceMessage_ViewBinding(AdapterChat.HolderVoiceMessage target,
      View source) {
    this.target = target;

    target.llChat = Utils.findRequiredViewAsType(source, R.id.llChat, "field 'llChat'", LinearLayout.class);
    // findRequiredView returns a plain View, so for this field only the id's presence is checked,
    // with no widget type.
    target.llChatBackground = Utils.findRequiredView(source, R.id.llChatBackground, "field 'llChatBackground'");
    target.llParent = Utils.findRequiredViewAsType(source, R.id.llParent, "field 'llParent'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvHeaderTime = Utils.findRequiredViewAsType(source, R.id.tvHeaderTime, "field 'tvHeaderTime'", TextView.class);
    target.civProfile = Utils.findRequiredViewAsType(source, R.id.civProfile, "field 'civProfile'", ImageView.class);
    // The layout's player id must be an AudioPlayerView; any other view type makes this lookup
    // throw.
    target.player = Utils.findRequiredViewAsType(source, R.id.player, "field 'player'", AudioPlayerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterChat.HolderVoiceMessage target = this.target;
    // A repeated unbind throws because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared after the guard, so the holder keeps no references to the row's views.
    target.llChat = null;
    target.llChatBackground = null;
    target.llParent = null;
    target.tvName = null;
    target.tvDuration = null;
    target.tvTime = null;
    target.tvHeaderTime = null;
    target.civProfile = null;
    target.player = null;
  }
}
