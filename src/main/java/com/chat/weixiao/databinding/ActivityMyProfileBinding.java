/*
 * Declares the my-profile layout binding: three public TextViews for about, gender and name, and a
 * bindable BeanUser whose setter the concrete class implements. The constructor forwards the root
 * and local field count to ViewDataBinding and stores the views in the order passed.
 */
package com.chat.weixiao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chat.weixiao.appClasses.beans.BeanUser;

public abstract class ActivityMyProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected BeanUser mBeanUser;

  protected ActivityMyProfileBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvAbout, TextView tvGender, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAbout = tvAbout;
    this.tvGender = tvGender;
    this.tvName = tvName;
  }

  public abstract void setBeanUser(@Nullable BeanUser beanUser);
}
