/*
 * Attaches the group chat screen's views to fields of ActivityGroupChat by resource id, and clears
 * those fields again, on top of the bindings the parent binding class makes. The constructor lets
 * the parent bind its fields first and then looks up each view here in the given root. unbind runs
 * in reverse: it nulls these fields first, then lets the parent clear its own.
 */
package com.chat.weixiao.appClasses.activities;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.chat.weixiao.R;

public class ActivityGroupChat_ViewBinding extends BaseHoldingButtonActivity_ViewBinding {
  private ActivityGroupChat target;

  @UiThread
  public ActivityGroupChat_ViewBinding(ActivityGroupChat target) {
    // Uses the window's decor view as the search root, so the whole activity layout is searched;
    // the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityGroupChat_ViewBinding(ActivityGroupChat target, View source) {
    super(target, source);

    this.target = target;

    target.bottomSheet = Utils.findRequiredView(source, R.id.bottomSheet, "field 'bottomSheet'");
    target.iv_keyboard = Utils.findRequiredViewAsType(source, R.id.iv_keyboard, "field 'iv_keyboard'", ImageView.class);
    target.rvDefault = Utils.findRequiredViewAsType(source, R.id.rvDefault, "field 'rvDefault'", RecyclerView.class);
    target.tvOnlineUsers = Utils.findRequiredViewAsType(source, R.id.tvOnlineUsers, "field 'tvOnlineUsers'", TextView.class);
    target.llBottomView = Utils.findRequiredView(source, R.id.llBottomView, "field 'llBottomView'");
    // The field llMessage is looked up under the id lin_message, so field name and id differ;
    // renaming either side must keep this pair in step.
    target.llMessage = Utils.findRequiredViewAsType(source, R.id.lin_message, "field 'llMessage'", LinearLayout.class);
    target.llGallery = Utils.findRequiredViewAsType(source, R.id.llGallery, "field 'llGallery'", LinearLayout.class);
    target.llCapture = Utils.findRequiredViewAsType(source, R.id.llCapture, "field 'llCapture'", LinearLayout.class);
    target.includeRecycle = Utils.findRequiredView(source, R.id.includeRecycle, "field 'includeRecycle'");
  }

  @Override
  public void unbind() {
    ActivityGroupChat target = this.target;
    // A binding can be cleared only once; a second call finds target already nulled by the first
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomSheet = null;
    target.iv_keyboard = null;
    target.rvDefault = null;
    target.tvOnlineUsers = null;
    target.llBottomView = null;
    target.llMessage = null;
    target.llGallery = null;
    target.llCapture = null;
    target.includeRecycle = null;

    // The parent is cleared last, the mirror image of the constructor, where the parent bound
    // first.
    super.unbind();
  }
}
