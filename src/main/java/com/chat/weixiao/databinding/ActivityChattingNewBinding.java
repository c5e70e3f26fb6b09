/*
 * Declares the binding for the newer chatting screen and gives typed, final access to its views.
 * These are the emoji message field and the send icon, the keyboard and record icons, the bottom
 * sheet and bottom view containers, the capture and gallery entries, a default RecyclerView, a
 * FrameLayout container, and text views for contact, group info, red-packet posting and online
 * users. No variables are declared. The constructor stores each passed view after the base
 * constructor runs.
 */
package com.chat.weixiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.vanniktech.emoji.EmojiEditText;

public abstract class ActivityChattingNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheet;

  /**
   * Typed as the emoji library's EmojiEditText rather than a plain EditText, so code handling the
   * message field can use that type's features without casting.
   */
  @NonNull
  public final EmojiEditText etMessage;

  @NonNull
  public final FrameLayout includeRecycle;

  @NonNull
  public final ImageView ivBtnSend;

  @NonNull
  public final ImageView ivKeyboard;

  @NonNull
  public final LinearLayout linMessage;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final LinearLayout llCapture;

  @NonNull
  public final LinearLayout llGallery;

  /**
   * Typed as RecyclerView, so callers can attach an adapter and a layout manager directly without
   * casting.
   */
  @NonNull
  public final RecyclerView rvDefault;

  @NonNull
  public final ImageView startRecord;

  @NonNull
  public final TextView tvBtnContact;

  @NonNull
  public final TextView tvBtnGroupInfo;

  @NonNull
  public final TextView tvBtnPostRedPacket;

  @NonNull
  public final TextView tvOnlineUsers;

  /**
   * Parameters arrive in alphabetical field order. Views of the same type, such as the four
   * LinearLayouts or the four TextViews, passed in the wrong order would be swapped with no error.
   */
  protected ActivityChattingNewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomSheet, EmojiEditText etMessage, FrameLayout includeRecycle, ImageView ivBtnSend, ImageView ivKeyboard, LinearLayout linMessage, LinearLayout llBottomView, LinearLayout llCapture, LinearLayout llGallery, RecyclerView rvDefault, ImageView startRecord, TextView tvBtnContact, TextView tvBtnGroupInfo, TextView tvBtnPostRedPacket, TextView tvOnlineUsers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.etMessage = etMessage;
    this.includeRecycle = includeRecycle;
    this.ivBtnSend = ivBtnSend;
    this.ivKeyboard = ivKeyboard;
    this.linMessage = linMessage;
    this.llBottomView = llBottomView;
    this.llCapture = llCapture;
    this.llGallery = llGallery;
    this.rvDefault = rvDefault;
    this.startRecord = startRecord;
    this.tvBtnContact = tvBtnContact;
    this.tvBtnGroupInfo = tvBtnGroupInfo;
    this.tvBtnPostRedPacket = tvBtnPostRedPacket;
    this.tvOnlineUsers = tvOnlineUsers;
  }
}
