/*
 * Declares the typed binding for the group message row: it exposes the user-name TextView, holds
 * the bound BeanPlayer and click listener, and offers static factories that inflate or attach to
 * that row layout. The inflate and bind overloads without a DataBindingComponent fetch the default
 * component and delegate to the overloads that take one. Those overloads hand
 * R.layout.row_group_message to DataBindingUtil and cast the result. The concrete subclass
 * supplies the setters that store values and schedule a rebind.
 */
package com.chat.weixiao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chat.weixiao.R;
import com.chat.weixiao.appClasses.beans.BeanPlayer;
import com.chat.weixiao.defaultClasses.adaptors.GRAdapter;

public abstract class RowGroupMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGroupUserName;

  /**
   * Last value passed to setItem; getItem returns it, and the subclass reads the profile image and
   * name from it when filling the row.
   */
  @Bindable
  protected BeanPlayer mItem;

  @Bindable
  protected GRAdapter.OnItemClickListener mOnItemClickListener;

  /**
   * _localFieldCount tells the base class how many observable objects this binding may track; the
   * subclass passes 1, the slot used for the item.
   */
  protected RowGroupMessageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvGroupUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGroupUserName = tvGroupUserName;
  }

  public abstract void setItem(@Nullable BeanPlayer item);

  @Nullable
  public BeanPlayer getItem() {
    return mItem;
  }

  public abstract void setOnItemClickListener(@Nullable GRAdapter.OnItemClickListener onItemClickListener);

  @Nullable
  public GRAdapter.OnItemClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @NonNull
  public static RowGroupMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowGroupMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on DataBindingUtil returning the binding type mapped to row_group_message,
    // so pointing this at another layout id would fail with a ClassCastException.
    return (RowGroupMessageBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.row_group_message, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowGroupMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowGroupMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (RowGroupMessageBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.row_group_message, null, false, bindingComponent);
  }

  public static RowGroupMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowGroupMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Attaches to a view already inflated from row_group_message instead of inflating a new one.
    return (RowGroupMessageBinding)bind(bindingComponent, view, R.layout.row_group_message);
  }
}
