/*
 * Shows a BeanUser's name, gender and about text in three TextViews and keeps them current while
 * the bean changes. The bean is registered as observed field 0, so its property notifications come
 * back through onFieldChange, which sets one flag per property. executeBindings then reads only
 * the properties whose flags are set and writes just the matching views. mDirtyFlags holds one bit
 * for the bean, one per property and one for full invalidation.
 */
package com.chat.weixiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.chat.weixiao.appClasses.beans.BeanUser;

public class ActivityMyProfileBindingImpl extends ActivityMyProfileBinding  {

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
  private final android.widget.LinearLayout mboundView0;

  public ActivityMyProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityMyProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves the single observed slot, index 0, in which setBeanUser
    // registers the bean.
    super(bindingComponent, root, 1
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvAbout.setTag(null);
    this.tvGender.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-invalidation bit. It is included in each of the 0x13, 0x15 and 0x19
        // masks, so all three views get written.
        mDirtyFlags = 0x10L;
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
    if (19 == variableId) {
      setBeanUser((BeanUser) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBeanUser(@Nullable BeanUser BeanUser) {
    // Moves the listener from any previous bean to this one under slot 0, so later property
    // changes of the new bean reach onFieldChange. Passing null only removes the registration.
    updateRegistration(0, BeanUser);
    this.mBeanUser = BeanUser;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBeanUser((BeanUser) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBeanUser(BeanUser BeanUser, int fieldId) {
    // Field 0 marks the whole bean (0x1) and refreshes every view. Fields 16, 4 and 7 set the bits
    // 0x2, 0x4 and 0x8, which feed tvName, tvGender and tvAbout. Returning true asks the binding
    // to schedule a rebind, while an unlisted field returns false and changes nothing.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 16) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 4) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 7) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.chat.weixiao.appClasses.beans.BeanUser beanUser = mBeanUser;
    java.lang.String beanUserName = null;
    java.lang.String beanUserGender = null;
    java.lang.String beanUserAbout = null;

    // 0x1f covers every bit, so any pending flag enters the read phase.
    if ((dirtyFlags & 0x1fL) != 0) {


        // Example: a gender change sets 0x4. Then 0x4 & 0x13 and 0x4 & 0x19 are zero while 0x4 &
        // 0x15 is not, so only getGender is read and only tvGender is written.
        if ((dirtyFlags & 0x13L) != 0) {

                // A null bean leaves the string null, and that null is then written to the view.
                if (beanUser != null) {
                    // read beanUser.name
                    beanUserName = beanUser.getName();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

                if (beanUser != null) {
                    // read beanUser.gender
                    beanUserGender = beanUser.getGender();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

                if (beanUser != null) {
                    // read beanUser.about
                    beanUserAbout = beanUser.getAbout();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x19L) != 0) {

        TextViewBindingAdapter.setText(this.tvAbout, beanUserAbout);
    }
    if ((dirtyFlags & 0x15L) != 0) {

        TextViewBindingAdapter.setText(this.tvGender, beanUserGender);
    }
    if ((dirtyFlags & 0x13L) != 0) {

        TextViewBindingAdapter.setText(this.tvName, beanUserName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): beanUser
      flag 1 (0x2L): beanUser.name
      flag 2 (0x4L): beanUser.gender
      flag 3 (0x8L): beanUser.about
      flag 4 (0x10L): null
    flag mapping end*/
}
