/*
 * Declares the typed binding for a transaction detail row: it exposes the llParent LinearLayout,
 * holds the bound BeanTranscationDetails and click listener, and offers static factories for the
 * row_my_details layout. The overloads without a DataBindingComponent fetch the default component
 * and delegate to the overloads that take one. Those overloads pass the layout id to
 * DataBindingUtil and cast the result, while the subclass implements the setters.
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
import android.widget.LinearLayout;

import com.chat.weixiao.R;
import com.chat.weixiao.appClasses.beans.BeanTranscationDetails;
import com.chat.weixiao.defaultClasses.adaptors.GRAdapter;

public abstract class RowMyDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llParent;

  /**
   * Last value passed to setItem; the subclass reads detail, date, time and amount from it and
   * passes it to the listener on a click.
   */
  @Bindable
  protected BeanTranscationDetails mItem;

  /**
   * Read by the subclass at click time, so the listener in place when llParent is tapped is the
   * one called.
   */
  @Bindable
  protected GRAdapter.OnItemClickListener mOnItemClickListener;

  /**
   * _localFieldCount sets how many observable objects the base class may track; the subclass
   * passes 1, the slot used for the item.
   */
  protected RowMyDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llParent = llParent;
  }

  public abstract void setItem(@Nullable BeanTranscationDetails item);

  @Nullable
  public BeanTranscationDetails getItem() {
    return mItem;
  }

  public abstract void setOnItemClickListener(@Nullable GRAdapter.OnItemClickListener onItemClickListener);

  @Nullable
  public GRAdapter.OnItemClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @NonNull
  public static RowMyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowMyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on DataBindingUtil returning the binding type mapped to row_my_details;
    // pointing this at another layout id would fail with a ClassCastException.
    return (RowMyDetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.row_my_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowMyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowMyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (RowMyDetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.row_my_details, null, false, bindingComponent);
  }

  public static RowMyDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowMyDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Attaches to a view already inflated from row_my_details rather than inflating a new one.
    return (RowMyDetailsBinding)bind(bindingComponent, view, R.layout.row_my_details);
  }
}
