/*
 * Holds the view references and the two bindable variables of the red packet chat row, and leaves
 * the setters to a subclass. Every static factory ends in DataBindingUtil with
 * R.layout.row_chat_post_red_packet and casts the result to this type. Overloads that take no
 * DataBindingComponent pass DataBindingUtil.getDefaultComponent(). inflate builds a new view tree,
 * while bind wraps a view that was already inflated from this layout.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chat.weixiao.R;
import com.chat.weixiao.appClasses.beans.BeanChat;
import com.chat.weixiao.defaultClasses.adaptors.GRAdapter;

public abstract class RowChatPostRedPacketBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView civProfile;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llPacket;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoolPrize;

  @NonNull
  public final TextView tvTime;

  // variables
  @Bindable
  protected BeanChat mItem;

  @Bindable
  protected GRAdapter.OnItemClickListener mOnItemClickListener;

  /**
   * The subclass has already looked the views up, so these fields are final and set once.
   * localFieldCount sizes the parent's table of observed fields.
   */
  protected RowChatPostRedPacketBinding(DataBindingComponent bindingComponent, View root_,
      int localFieldCount, ImageView civProfile, LinearLayout llChat, LinearLayout llPacket,
      LinearLayout llParent, TextView tvMessage, TextView tvName, TextView tvPoolPrize,
      TextView tvTime) {
    super(bindingComponent, root_, localFieldCount);
    this.civProfile = civProfile;
    this.llChat = llChat;
    this.llPacket = llPacket;
    this.llParent = llParent;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvPoolPrize = tvPoolPrize;
    this.tvTime = tvTime;

  }

  /**
   * This is abstract so each subclass decides what storing the item also triggers.
   */
  public abstract void setItem(@Nullable BeanChat Item);

  @Nullable
  public BeanChat getItem() {
    // Null until setItem is called with an item, or again after it is called with null.
    return mItem;
  }

  public abstract void setOnItemClickListener(
      @Nullable GRAdapter.OnItemClickListener OnItemClickListener);

  @Nullable
  public GRAdapter.OnItemClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @NonNull
  public static RowChatPostRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowChatPostRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return ((RowChatPostRedPacketBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.row_chat_post_red_packet, root, attachToRoot, bindingComponent));
  }

  @NonNull
  public static RowChatPostRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowChatPostRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes no parent and false, so the returned root is detached and gets no layout parameters
    // from a parent.
    return ((RowChatPostRedPacketBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.row_chat_post_red_packet, null, false, bindingComponent));
  }

  public static RowChatPostRedPacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowChatPostRedPacketBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses the inherited static bind with this layout's id. The cast expects view to be the root
    // of row_chat_post_red_packet.
    return (RowChatPostRedPacketBinding)bind(bindingComponent, view, R.layout.row_chat_post_red_packet);
  }
}
