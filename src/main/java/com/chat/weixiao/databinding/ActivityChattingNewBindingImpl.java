/*
 * Wires the chat screen's layout to a binding object. A static table gives fifteen views with ids
 * fixed slots in the array that mapBindings fills. The constructor passes those views to the
 * superclass in its parameter order and keeps the root layout for itself. No variables or observed
 * fields exist, so setVariable refuses every id and executeBindings has nothing to evaluate; the
 * dirty flag only records that a first pass is pending.
 */
package com.chat.weixiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.chat.weixiao.R;
import com.vanniktech.emoji.EmojiEditText;

public class ActivityChattingNewBindingImpl extends ActivityChattingNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root, so the ids take slots 1 to 15 and mapBindings is asked for 16 entries;
    // adding an id here means raising that count and adding a matching cast below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvOnlineUsers, 1);
    sViewsWithIds.put(R.id.tvBtnPostRedPacket, 2);
    sViewsWithIds.put(R.id.tvBtnGroupInfo, 3);
    sViewsWithIds.put(R.id.tvBtnContact, 4);
    sViewsWithIds.put(R.id.includeRecycle, 5);
    sViewsWithIds.put(R.id.rvDefault, 6);
    sViewsWithIds.put(R.id.llBottomView, 7);
    sViewsWithIds.put(R.id.lin_message, 8);
    sViewsWithIds.put(R.id.etMessage, 9);
    sViewsWithIds.put(R.id.start_record, 10);
    sViewsWithIds.put(R.id.ivBtnSend, 11);
    sViewsWithIds.put(R.id.iv_keyboard, 12);
    sViewsWithIds.put(R.id.bottomSheet, 13);
    sViewsWithIds.put(R.id.llGallery, 14);
    sViewsWithIds.put(R.id.llCapture, 15);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityChattingNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivityChattingNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass parameter order, not slot order: slot 13 comes first and
    // slot 1 last. A slot holding a view of another type throws ClassCastException here.
    super(bindingComponent, root, 0
      , (LinearLayout) bindings[13]
      , (EmojiEditText) bindings[9]
      , (FrameLayout) bindings[5]
      , (ImageView) bindings[11]
      , (ImageView) bindings[12]
      , (LinearLayout) bindings[8]
      , (LinearLayout) bindings[7]
      , (LinearLayout) bindings[15]
      , (LinearLayout) bindings[14]
      , (RecyclerView) bindings[6]
      , (ImageView) bindings[10]
      , (TextView) bindings[4]
      , (TextView) bindings[3]
      , (TextView) bindings[2]
      , (TextView) bindings[1]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the layout tag on the root before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the flags instead of OR-ing them in, because 0x1 is the only bit this binding
      // uses.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resets the flag under the same lock invalidateAll uses, so hasPendingBindings then reports
    // false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): null
  flag mapping end*/
}
