/*
 * Binds a group bean to the group-info layout, showing its name in a text view and loading its QR
 * code URL into the QR image. setBeanGroup registers the bean as observed field 0, sets dirty bit
 * 0x1 and requests a rebind. A whole-object change notification from the bean sets the same bit
 * through onFieldChange. executeBindings snapshots and clears the flags under the lock and
 * refreshes both views when bit 0x1 or the invalidate-all bit 0x2 is set.
 */
package com.chat.weixiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chat.weixiao.R;
import com.chat.weixiao.appClasses.activities.ActivityGroupInfo;
import com.chat.weixiao.appClasses.beans.BeanGroup;
import com.chat.weixiao.appClasses.utils.DataBindingAdapter;

public class ActivityGroupInfoBindingImpl extends ActivityGroupInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only views with ids are listed here. Slots 2 and 4, the name text and the QR image, are
     * found through their binding tags, and slot 0 is the root, giving six slots in all.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rvDefault, 1);
        sViewsWithIds.put(R.id.text_poolprice, 3);
        sViewsWithIds.put(R.id.rvJackpot, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public ActivityGroupInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityGroupInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the observer slot that updateRegistration(0, ...) uses
        // for the bean.
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[1]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.ivQr.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 selects the group bean and id 3 the activity; other ids return false.
        if (15 == variableId) {
            setBeanGroup((BeanGroup) variable);
        }
        else if (3 == variableId) {
            setActivity((ActivityGroupInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBeanGroup(@Nullable BeanGroup BeanGroup) {
        // Moves the observer from any previous bean to this one, so changes on an old bean stop
        // marking this binding dirty.
        updateRegistration(0, BeanGroup);
        this.mBeanGroup = BeanGroup;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable ActivityGroupInfo Activity) {
        // Only stored, with no dirty bit or rebind, because no binding reads the activity.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBeanGroup((BeanGroup) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBeanGroup(BeanGroup BeanGroup, int fieldId) {
        // Only field id 0, the catch-all id sent for a whole-object change, marks the bean dirty.
        // A change reported under any other property id returns false and triggers no refresh.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BeanGroup beanGroup = mBeanGroup;
        java.lang.String beanGroupGroupName = null;
        java.lang.String beanGroupQrCode = null;
        // A fresh setBeanGroup leaves the flags at 0x1, and 0x1 & 0x3 is nonzero, so name and QR
        // are pushed. If the bean is null, both values passed are null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (beanGroup != null) {
                beanGroupGroupName = beanGroup.getGroupName();
                beanGroupQrCode = beanGroup.getQr_code();
            }
            TextViewBindingAdapter.setText(this.mboundView2, beanGroupGroupName);
            DataBindingAdapter.loadImageFromUrl(this.ivQr, beanGroupQrCode);
        }
    }
    // dirty flags: 0x1L beanGroup, 0x2L null
    private long mDirtyFlags = -1L;
}
