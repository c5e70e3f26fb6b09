/*
 * Declares the typed binding for a player card row: it exposes the cvMyPlayer CardView, holds the
 * bound BeanPlayer and click listener, and offers static factories for the row_my_players layout.
 * The overloads without a DataBindingComponent fetch the default component and delegate to the
 * overloads that take one. Those overloads pass the layout id to DataBindingUtil and cast the
 * result, while the subclass implements the setters.
 */
package com.chat.weixiao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chat.weixiao.R;
import com.chat.weixiao.appClasses.beans.BeanPlayer;
import com.chat.weixiao.defaultClasses.adaptors.GRAdapter;

public abstract class RowMyPlayersBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvMyPlayer;

  /**
   * Last value passed to setItem; the subclass reads image, name, id and commission from it and
   * hands it to the listener on a click.
   */
  @Bindable
  protected BeanPlayer mItem;

  /**
   * Read by the subclass when the card is clicked, so the listener current at that moment is the
   * one called.
   */
  @Bindable
  protected GRAdapter.OnItemClickListener mOnItemClickListener;

  /**
   * _localFieldCount sets how many observable objects the base class may track; the subclass
   * passes 1, the slot used for the item.
   */
  protected RowMyPlayersBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CardView cvMyPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMyPlayer = cvMyPlayer;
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
  public static RowMyPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowMyPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on DataBindingUtil returning the binding type mapped to row_my_players;
    // pointing this at another layout id would fail with a ClassCastException.
    return (RowMyPlayersBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.row_my_players, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowMyPlayersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowMyPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (RowMyPlayersBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.row_my_players, null, false, bindingComponent);
  }

  public static RowMyPlayersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowMyPlayersBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Attaches to a view already inflated from row_my_players instead of inflating a new one.
    return (RowMyPlayersBinding)bind(bindingComponent, view, R.layout.row_my_players);
  }
}
