/*
 * Binds ActivityRecentChat's RecyclerView and search EditText fields to views in a layout, and
 * clears them again. The one-argument constructor searches the window's decor view. The
 * two-argument constructor looks up each ID, checks its type and writes the view into the
 * activity's field. unbind may run only once; after it the activity holds no references to these
 * views.
 */
package com.chat.weixiao.appClasses.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chat.weixiao.R;

public class ActivityRecentChat_ViewBinding implements Unbinder {
  private ActivityRecentChat target;

  @UiThread
  public ActivityRecentChat_ViewBinding(ActivityRecentChat target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityRecentChat_ViewBinding(ActivityRecentChat target, View source) {
    this.target = target;

    target.rvDefault = Utils.findRequiredViewAsType(source, R.id.rvDefault, "field 'rvDefault'", RecyclerView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityRecentChat target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDefault = null;
    target.searchView = null;
  }
}
