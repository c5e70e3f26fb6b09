/*
 * Fills a transaction row from a BeanTranscationDetails and routes row clicks to a
 * GRAdapter.OnItemClickListener. Setters and observable change notices set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock. It writes the
 * detail, the joined date and time, and the amount when the item or full-refresh bit is set, and
 * it attaches the click callback to llParent only on a full refresh. The callback reads the
 * current listener and item when the click happens, so replacing either needs no new click
 * registration.
 */
package com.chat.weixiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.chat.weixiao.appClasses.beans.BeanTranscationDetails;
import com.chat.weixiao.defaultClasses.adaptors.GRAdapter;

public class RowMyDetailsBindingImpl extends RowMyDetailsBinding implements com.chat.weixiao.generated.callback.OnClickListener.Listener {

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
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback3;

  public RowMyDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects four views: index 0 is llParent, and 1 to 3 are the detail, date-time
    // and amount TextViews.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private RowMyDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[0]
        );
    this.llParent.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new com.chat.weixiao.generated.callback.OnClickListener(this, 1);
    // Leaves a full refresh pending so the first pass fills the text and attaches the click
    // callback.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment replaces any partial bits; 0x4 alone passes both the 0x5 and the 0x4 checks
        // in executeBindings.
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
      setItem((BeanTranscationDetails) variable);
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
  public void setItem(@Nullable BeanTranscationDetails Item) {
    // Registering at slot 0 swaps the observed object, so change notices from the new item arrive
    // at onFieldChange with localFieldId 0.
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
    // The 0x2 bit does not match the 0x5 or 0x4 checks, so no view changes; the new listener still
    // takes effect because the click callback reads mOnItemClickListener when the click happens.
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
        return onChangeItem((BeanTranscationDetails) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(BeanTranscationDetails Item, int fieldId) {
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
      // The snapshot and the reset happen under one lock, so a concurrent setter's bit is either
      // taken now or left for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.chat.weixiao.appClasses.beans.BeanTranscationDetails item = mItem;
    java.lang.String itemCreationdate = null;
    java.lang.String itemTransactionAmount = null;
    java.lang.String itemCreationdateItemCreationtime = null;
    com.chat.weixiao.defaultClasses.adaptors.GRAdapter.OnItemClickListener onItemClickListener = mOnItemClickListener;
    java.lang.String itemCreationtime = null;
    java.lang.String itemTransactionDetail = null;

    // After construction and one setItem the flags are 0x4 | 0x1 = 0x5, so this block and the 0x4
    // block both run; a later setItem alone gives 0x1, which refreshes the text but does not
    // reattach the callback.
    if ((dirtyFlags & 0x5L) != 0) {



                // With a null item all four strings stay null before the concatenation below.
                if (item != null) {
                    // read item.creationtime
                    itemCreationtime = item.getCreationtime();
                    // read item.transactionDetail
                    itemTransactionDetail = item.getTransactionDetail();
                    // read item.creationdate
                    itemCreationdate = item.getCreationdate();
                    // read item.transactionAmount
                    itemTransactionAmount = item.getTransactionAmount();
                }


                // read (item.creationdate) + (item.creationtime)
                itemCreationdateItemCreationtime = (itemCreationdate) + (itemCreationtime);
    }
    // Only a full refresh attaches the callback, and that happens on the first pass after the
    // constructor's invalidateAll.
    if ((dirtyFlags & 0x4L) != 0) {

        this.llParent.setOnClickListener(mCallback3);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView1, itemTransactionDetail);
        TextViewBindingAdapter.setText(this.mboundView2, itemCreationdateItemCreationtime);
        TextViewBindingAdapter.setText(this.mboundView3, itemTransactionAmount);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // onItemClickListener
    com.chat.weixiao.defaultClasses.adaptors.GRAdapter.OnItemClickListener onItemClickListener = mOnItemClickListener;
    // item
    com.chat.weixiao.appClasses.beans.BeanTranscationDetails item = mItem;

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
