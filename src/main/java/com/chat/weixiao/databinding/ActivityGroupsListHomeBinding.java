/*
 * Base binding for the group-list home layout. It exposes a RecyclerView and two TextViews as
 * public final fields and declares no bindable variables.
 */
package com.chat.weixiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public abstract class ActivityGroupsListHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDefault;

  @NonNull
  public final TextView tvBtnProfile;

  @NonNull
  public final TextView tvBtnRecentChat;

  /**
   * Stores the three views as passed; the subclass supplies them from slots 3, 2 and 1.
   */
  protected ActivityGroupsListHomeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvDefault, TextView tvBtnProfile, TextView tvBtnRecentChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDefault = rvDefault;
    this.tvBtnProfile = tvBtnProfile;
    this.tvBtnRecentChat = tvBtnRecentChat;
  }
}
