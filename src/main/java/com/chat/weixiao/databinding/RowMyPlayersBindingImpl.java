/*
 * Fills a player card from a BeanPlayer and sends card clicks to a GRAdapter.OnItemClickListener.
 * The profile image URL goes to the ImageView through DataBindingAdapter.loadImageFromUrl, and the
 * name, id and commission go to three TextViews. Setters and observable change notices set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * refreshes the views on an item or full-refresh bit, and attaches the click callback to
 * cvMyPlayer only on a full refresh.
 */
package com.chat.weixiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;

import com.chat.weixiao.appClasses.beans.BeanPlayer;
import com.chat.weixiao.appClasses.utils.DataBindingAdapter;
import com.chat.weixiao.defaultClasses.adaptors.GRAdapter;

public class RowMyPlayersBindingImpl extends RowMyPlayersBinding implements com.chat.weixiao.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback6;

  public RowMyPlayersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects five views: index 0 is cvMyPlayer, 1 the ImageView, and 2 to 4 the
    // name, id and commission TextViews.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private RowMyPlayersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (CardView) bindings[0]
        );
    this.cvMyPlayer.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // listeners
    mCallback6 = new com.chat.weixiao.generated.callback.OnClickListener(this, 1);
    // Leaves a full refresh pending so the first pass fills the card and attaches the click
    // callback.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment replaces any partial bits; 0x4 alone passes both the 0x5 and the 0x4 checks
        // below.
        mDirtyFlags = 0x4L;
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
    boolean variableSet = true;
    // Id 1 routes to setItem and id 11 to setOnItemClickListener; any other id returns false.
    if (1 == variableId) {
      setItem((BeanPlayer) variable);
    }
    else if (11 == variableId) {
      setOnItemClickListener((GRAdapter.OnItemClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable BeanPlayer Item) {
    // Registering at slot 0 swaps the observed object, so change notices from the new item reach
    // onFieldChange with localFieldId 0.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setOnItemClickListener(@Nullable GRAdapter.OnItemClickListener OnItemClickListener) {
    this.mOnItemClickListener = OnItemClickListener;
    // The 0x2 bit matches neither the 0x5 nor the 0x4 check, so no view is touched; the click
    // callback picks up the new listener by reading the field at click time.
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItem((BeanPlayer) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(BeanPlayer Item, int fieldId) {
    // Only field id 0 marks the item dirty; any other field id returns false and causes no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and the reset happen under one lock, so a bit set concurrently is either
      // taken now or kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.chat.weixiao.appClasses.beans.BeanPlayer item = mItem;
    java.lang.String itemProfileImage = null;
    java.lang.String itemName = null;
    com.chat.weixiao.defaultClasses.adaptors.GRAdapter.OnItemClickListener onItemClickListener = mOnItemClickListener;
    java.lang.String itemId = null;
    java.lang.String itemCommission = null;

    // Flags 0x1 (item) or 0x4 (full refresh) enter here; for example 0x1 & 0x5 = 0x1, while a
    // listener-only 0x2 & 0x5 = 0 skips the work.
    if ((dirtyFlags & 0x5L) != 0) {



                // With a null item all four strings stay null and are still written to the views
                // below.
                if (item != null) {
                    // read item.commission
                    itemCommission = item.getCommission();
                    // read item.profileImage
                    itemProfileImage = item.getProfileImage();
                    // read item.name
                    itemName = item.getName();
                    // read item.id
                    itemId = item.getId();
                }
    }
    // Only the first pass after invalidateAll attaches the callback; an item change alone (0x1)
    // leaves the existing callback on the card.
    if ((dirtyFlags & 0x4L) != 0) {

        this.cvMyPlayer.setOnClickListener(mCallback6);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        // The image loads through the app's DataBindingAdapter.loadImageFromUrl helper, and each
        // text goes through TextViewBindingAdapter.setText.
        DataBindingAdapter.loadImageFromUrl(this.mboundView1, itemProfileImage);
        TextViewBindingAdapter.setText(this.mboundView2, itemName);
        TextViewBindingAdapter.setText(this.mboundView3, itemId);
        TextViewBindingAdapter.setText(this.mboundView4, itemCommission);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // onItemClickListener
    com.chat.weixiao.defaultClasses.adaptors.GRAdapter.OnItemClickListener onItemClickListener = mOnItemClickListener;
    // item
    com.chat.weixiao.appClasses.beans.BeanPlayer item = mItem;

    boolean onItemClickListenerJavaLangObjectNull = false;



    // The listener and item were copied to locals above, so a concurrent setter cannot change the
    // listener between this check and the call; a null item is passed through unchanged.
    onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
    if (onItemClickListenerJavaLangObjectNull) {




            onItemClickListener.onItemClick(callbackArg_0, item);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): onItemClickListener
      flag 2 (0x4L): null
    flag mapping end*/
}
