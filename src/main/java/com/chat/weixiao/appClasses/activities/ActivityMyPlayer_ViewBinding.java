/*
 * Assigns ActivityMyPlayer's two @BindView fields by view id and clears them on unbind. Lookups
 * search from the window's decor view unless a root is given, and they fail if either view is
 * missing or has the wrong type. A second unbind throws.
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

public class ActivityMyPlayer_ViewBinding implements Unbinder {
  private ActivityMyPlayer target;

  @UiThread
  public ActivityMyPlayer_ViewBinding(ActivityMyPlayer target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityMyPlayer_ViewBinding(ActivityMyPlayer target, View source) {
    this.target = target;

    target.rvDefault = Utils.findRequiredViewAsType(source, R.id.rvDefault, "field 'rvDefault'", RecyclerView.class);
    target.edtSearchMyPlayer = Utils.findRequiredViewAsType(source, R.id.edtSearchMyPlayer, "field 'edtSearchMyPlayer'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityMyPlayer target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDefault = null;
    target.edtSearchMyPlayer = null;
  }
}
