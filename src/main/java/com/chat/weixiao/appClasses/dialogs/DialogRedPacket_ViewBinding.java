/*
 * Binds each @BindView field of DialogRedPacket to its view by id and clears them again on unbind;
 * ButterKnife.bind reaches it through the _ViewBinding class-name suffix. findRequiredViewAsType
 * fails at bind time if an id is missing from the layout or points to the wrong type, so layout
 * ids and field types must stay in step.
 */
package com.chat.weixiao.appClasses.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chat.weixiao.R;
import com.github.siyamed.shapeimageview.CircularImageView;

public class DialogRedPacket_ViewBinding implements Unbinder {
  private DialogRedPacket target;

  @UiThread
  public DialogRedPacket_ViewBinding(DialogRedPacket target) {
    // Without an explicit root, views are looked up under the dialog window's decor view, so the
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogRedPacket_ViewBinding(DialogRedPacket target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.civProfile = Utils.findRequiredViewAsType(source, R.id.civProfile, "field 'civProfile'", CircularImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.tvBtnSeeLuck = Utils.findRequiredViewAsType(source, R.id.tvBtnSeeLuck, "field 'tvBtnSeeLuck'", TextView.class);
    target.viewGrab = Utils.findRequiredView(source, R.id.viewGrab, "field 'viewGrab'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogRedPacket target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.civProfile = null;
    target.tvName = null;
    target.pb = null;
    target.tvMessage = null;
    target.tvBtnSeeLuck = null;
    target.viewGrab = null;
  }
}
