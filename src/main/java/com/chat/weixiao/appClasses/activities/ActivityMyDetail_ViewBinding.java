/*
 * Looks up each @BindView field of ActivityMyDetail by its view id, assigns the found view, and
 * sets every one of them back to null on unbind. The one-argument constructor uses the activity
 * window's decor view as the root to search. findRequiredViewAsType fails with an exception when a
 * view is missing or has the wrong type, so the layout must contain all ten ids. A second unbind
 * throws, because target is cleared on the first call.
 */
package com.chat.weixiao.appClasses.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chat.weixiao.R;

public class ActivityMyDetail_ViewBinding implements Unbinder {
  private ActivityMyDetail target;

  @UiThread
  public ActivityMyDetail_ViewBinding(ActivityMyDetail target) {
    // The decor view spans the whole window, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityMyDetail_ViewBinding(ActivityMyDetail target, View source) {
    this.target = target;

    target.tvTotalAsset = Utils.findRequiredViewAsType(source, R.id.tvTotalAsset, "field 'tvTotalAsset'", TextView.class);
    target.tvFreezPoints = Utils.findRequiredViewAsType(source, R.id.tvFreezPoints, "field 'tvFreezPoints'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tvStartDate, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.tvSelectCategory = Utils.findRequiredViewAsType(source, R.id.tvSelectCategory, "field 'tvSelectCategory'", TextView.class);
    // The layout id spin maps to the field spinCategory; the error text uses the field name.
    target.spinCategory = Utils.findRequiredViewAsType(source, R.id.spin, "field 'spinCategory'", Spinner.class);
    target.llEndDate = Utils.findRequiredViewAsType(source, R.id.llEndDate, "field 'llEndDate'", LinearLayout.class);
    target.llstartDate = Utils.findRequiredViewAsType(source, R.id.llstartDate, "field 'llstartDate'", LinearLayout.class);
    target.rvDefault = Utils.findRequiredViewAsType(source, R.id.rvDefault, "field 'rvDefault'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityMyDetail target = this.target;
    // A null target means unbind already ran; throwing stops a second clear from passing
    // unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalAsset = null;
    target.tvFreezPoints = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvTotal = null;
    target.tvSelectCategory = null;
    target.spinCategory = null;
    target.llEndDate = null;
    target.llstartDate = null;
    target.rvDefault = null;
  }
}
