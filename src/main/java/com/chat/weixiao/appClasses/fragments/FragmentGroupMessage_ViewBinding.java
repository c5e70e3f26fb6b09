/*
 * Connects FragmentGroupMessage's annotated view fields to the views of an inflated layout, and
 * later lets go of them. The constructor looks up each id in the source view and assigns the cast
 * result to the matching field of the target. unbind clears those same fields, so the fragment no
 * longer holds the views. Each instance is built once for one view and unbound at most once.
 */
package com.chat.weixiao.appClasses.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chat.weixiao.R;

public class FragmentGroupMessage_ViewBinding implements Unbinder {
  private FragmentGroupMessage target;

  @UiThread
  public FragmentGroupMessage_ViewBinding(FragmentGroupMessage target, View source) {
    this.target = target;

    // Each lookup fails with an error that names the quoted field if the id is missing from source
    // or the view found there is of another type.
    target.rvDefault = Utils.findRequiredViewAsType(source, R.id.rvDefault, "field 'rvDefault'", RecyclerView.class);
    target.tvDisplayMessage = Utils.findRequiredViewAsType(source, R.id.tv_display_message, "field 'tvDisplayMessage'", TextView.class);
    target.tvDisplaySubMessage = Utils.findRequiredViewAsType(source, R.id.tv_display_sub_message, "field 'tvDisplaySubMessage'", TextView.class);
    target.ivNothingToDisplay = Utils.findRequiredViewAsType(source, R.id.ivNothingToDisplay, "field 'ivNothingToDisplay'", ImageView.class);
    target.nothingToDisplayChild = Utils.findRequiredViewAsType(source, R.id.nothing_to_display_child, "field 'nothingToDisplayChild'", LinearLayout.class);
    target.progressBarNothingDisplay = Utils.findRequiredViewAsType(source, R.id.progressBarNothingDisplay, "field 'progressBarNothingDisplay'", ProgressBar.class);
    target.nothingToDisplayParent = Utils.findRequiredViewAsType(source, R.id.nothing_to_display_parent, "field 'nothingToDisplayParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentGroupMessage target = this.target;
    // A second unbind call ends here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDefault = null;
    target.tvDisplayMessage = null;
    target.tvDisplaySubMessage = null;
    target.ivNothingToDisplay = null;
    target.nothingToDisplayChild = null;
    target.progressBarNothingDisplay = null;
    target.nothingToDisplayParent = null;
  }
}
