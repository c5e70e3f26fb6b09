/*
 * Declares the two variables of a group-list row: the BeanGroup item and the adapter's click
 * listener. They are protected so the subclass's binding pass and click callback can read them.
 * Callers change them only through the abstract setters.
 */
package com.chat.weixiao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.chat.weixiao.appClasses.beans.BeanGroup;
import com.chat.weixiao.defaultClasses.adaptors.GRAdapter;

public abstract class RowGroupListBinding extends ViewDataBinding {

  @Bindable
  protected BeanGroup mItem;

  @Bindable
  protected GRAdapter.OnItemClickListener mOnItemClickListener;

  protected RowGroupListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable BeanGroup item);

  public abstract void setOnItemClickListener(@Nullable GRAdapter.OnItemClickListener onItemClickListener);
}
