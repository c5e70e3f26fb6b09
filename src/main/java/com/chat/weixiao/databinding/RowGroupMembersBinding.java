package com.chat.weixiao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.chat.weixiao.appClasses.beans.BeanPlayer;
import com.chat.weixiao.defaultClasses.adaptors.GRAdapter;

public abstract class RowGroupMembersBinding extends ViewDataBinding {

  @Bindable
  protected BeanPlayer mItem;

  @Bindable
  protected GRAdapter.OnItemClickListener mOnItemClickListener;

  protected RowGroupMembersBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable BeanPlayer item);

  public abstract void setOnItemClickListener(@Nullable GRAdapter.OnItemClickListener onItemClickListener);
}
