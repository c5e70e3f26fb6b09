/*
 * Binds the record button into BaseHoldingButtonActivity's ivRecord field and releases it on
 * unbind, using ButterKnife's Unbinder pattern.
 */
package com.chat.weixiao.appClasses.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chat.weixiao.R;

public class BaseHoldingButtonActivity_ViewBinding implements Unbinder {
  private BaseHoldingButtonActivity target;

  @UiThread
  public BaseHoldingButtonActivity_ViewBinding(BaseHoldingButtonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseHoldingButtonActivity_ViewBinding(BaseHoldingButtonActivity target, View source) {
    this.target = target;

    // The layout id start_record is mapped to the field ivRecord, so renaming either one needs
    // this lookup updated.
    target.ivRecord = Utils.findRequiredViewAsType(source, R.id.start_record, "field 'ivRecord'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseHoldingButtonActivity target = this.target;
    // After the first unbind, target is null, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRecord = null;
  }
}
