/*
 * Attaches ActivityGroupMembers' recycler view and search field to their fields by resource id and
 * clears them on unbind. The one-argument constructor searches the window's decor view, so the
 * content view must already be set.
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

public class ActivityGroupMembers_ViewBinding implements Unbinder {
  private ActivityGroupMembers target;

  @UiThread
  public ActivityGroupMembers_ViewBinding(ActivityGroupMembers target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityGroupMembers_ViewBinding(ActivityGroupMembers target, View source) {
    this.target = target;

    target.rvDefault = Utils.findRequiredViewAsType(source, R.id.rvDefault, "field 'rvDefault'", RecyclerView.class);
    // The field edtGroupSearch comes from the id edtSearchGroupMembers; renaming either side must
    // keep them matched.
    target.edtGroupSearch = Utils.findRequiredViewAsType(source, R.id.edtSearchGroupMembers, "field 'edtGroupSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityGroupMembers target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDefault = null;
    target.edtGroupSearch = null;
  }
}
