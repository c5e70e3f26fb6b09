/*
 * Fills the group message row from a BeanPlayer: the item's profile image URL goes to the row's
 * ImageView through DataBindingAdapter.loadImageFromUrl, and its name goes to tvGroupUserName.
 * setItem and observable change notices set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock. It pushes values only
 * when the item bit (0x1) or the full-refresh bit (0x4) is present.
 */
package com.chat.weixiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chat.weixiao.appClasses.beans.BeanPlayer;
import com.chat.weixiao.appClasses.utils.DataBindingAdapter;
import com.chat.weixiao.defaultClasses.adaptors.GRAdapter;

public class RowGroupMessageBindingImpl extends RowGroupMessageBinding {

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
  private final LinearLayout mboundView0;
  @NonNull
  private final ImageView mboundView1;

  public RowGroupMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and collects three views into an array: index 0 is the
    // root LinearLayout, 1 the ImageView and 2 the name TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private RowGroupMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 leaves one observable slot, which setItem uses for the item at slot
    // 0.
    super(bindingComponent, root, 1
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The tags served only to locate views during mapBindings, so they are cleared once the views
    // are held in fields.
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.tvGroupUserName.setTag(null);
    setRootTag(root);
    // Leaves a full refresh pending so the first executeBindings fills every view even if no item
    // has been set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR replaces any partial bits; 0x4 on its own already passes the
        // 0x5 mask in executeBindings.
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
    // Id 1 routes to setItem and id 11 to setOnItemClickListener; any other id is not handled here
    // and returns false.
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
    // Registering at slot 0 replaces the previously observed item, so change notices from the new
    // object reach onFieldChange with localFieldId 0.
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
    // Only a change reported with field id 0 marks the item dirty; any other field id returns
    // false and causes no rebind.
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
      // The snapshot and the reset happen under the same lock, so a setter running concurrently
      // either lands in this pass or leaves its bit set for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemProfileImage = null;
    com.chat.weixiao.appClasses.beans.BeanPlayer item = mItem;
    java.lang.String itemName = null;

    // 0x5 matches an item change (0x1) or a full refresh (0x4), so after construction plus setItem
    // the flags 0x5 enter this block.
    if ((dirtyFlags & 0x5L) != 0) {



                // With a null item both locals stay null, and the null values are still pushed to
                // the views below.
                if (item != null) {
                    // read item.profileImage
                    itemProfileImage = item.getProfileImage();
                    // read item.name
                    itemName = item.getName();
                }
    }
    if ((dirtyFlags & 0x5L) != 0) {

        DataBindingAdapter.loadImageFromUrl(this.mboundView1, itemProfileImage);
        TextViewBindingAdapter.setText(this.tvGroupUserName, itemName);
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
