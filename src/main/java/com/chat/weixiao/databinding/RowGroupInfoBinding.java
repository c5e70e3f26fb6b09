/*
 * Declares the two variables of a row that shows a jackpot entry: the BeanJackpot item and the
 * adapter's click listener. They are protected so the subclass's binding pass and click callback
 * can read them. Callers set them only through the abstract setters.
 */
package com.chat.weixiao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.chat.weixiao.appClasses.beans.BeanJackpot;
import com.chat.weixiao.defaultClasses.adaptors.GRAdapter;

public abstract class RowGroupInfoBinding extends ViewDataBinding {

  @Bindable
  protected BeanJackpot mItem;

  @Bindable
  protected GRAdapter.OnItemClickListener mOnItemClickListener;

  protected RowGroupInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable BeanJackpot item);

  public abstract void setOnItemClickListener(@Nullable GRAdapter.OnItemClickListener onItemClickListener);
}
