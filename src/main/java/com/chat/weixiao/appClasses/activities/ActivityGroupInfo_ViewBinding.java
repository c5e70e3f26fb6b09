/*
 * Attaches ActivityGroupInfo's two recycler views, the pool price text and the QR image to their
 * fields by resource id, and nulls them on unbind. The one-argument constructor searches the
 * window's decor view, so the activity's content view must already be set.
 */
package com.chat.weixiao.appClasses.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chat.weixiao.R;

public class ActivityGroupInfo_ViewBinding implements Unbinder {
  private ActivityGroupInfo target;

  @UiThread
  public ActivityGroupInfo_ViewBinding(ActivityGroupInfo target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityGroupInfo_ViewBinding(ActivityGroupInfo target, View source) {
    this.target = target;

    target.rvDefault = Utils.findRequiredViewAsType(source, R.id.rvDefault, "field 'rvDefault'", RecyclerView.class);
    target.rvJackpot = Utils.findRequiredViewAsType(source, R.id.rvJackpot, "field 'rvJackpot'", RecyclerView.class);
    // The field textPoolprice comes from the id text_poolprice; renaming either side must keep the
    // pair matched.
    target.textPoolprice = Utils.findRequiredViewAsType(source, R.id.text_poolprice, "field 'textPoolprice'", TextView.class);
    target.ivQr = Utils.findRequiredViewAsType(source, R.id.ivQr, "field 'ivQr'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityGroupInfo target = this.target;
    // unbind works once; after target is nulled, a second call throws instead of touching the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDefault = null;
    target.rvJackpot = null;
    target.textPoolprice = null;
    target.ivQr = null;
  }
}
