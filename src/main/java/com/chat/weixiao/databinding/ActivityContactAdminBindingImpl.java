/*
 * Binds a group bean's QR code and name into an image view and a text view of the contact-admin
 * layout. setItem stores the bean, sets dirty bit 0x1 and requests a rebind. executeBindings then
 * takes and clears the flags under the lock and pushes both values when bit 0x1 or the
 * invalidate-all bit 0x2 is set. The activity variable is stored but read by no binding.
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

import com.chat.weixiao.appClasses.activities.ActivityContact;
import com.chat.weixiao.appClasses.beans.BeanGroup;
import com.chat.weixiao.appClasses.utils.DataBindingAdapter;

public class ActivityContactAdminBindingImpl extends ActivityContactAdminBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, mapBindings finds the views through their binding tags: slot 0 is the
     * root, 1 the image and 2 the text.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ActivityContactAdminBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityContactAdminBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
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
        // Id 3 selects the activity and id 1 the item. Any other id returns false so the caller
        // knows it was not applied, and a value of the wrong type throws ClassCastException.
        if (3 == variableId) {
            setActivity((ActivityContact) variable);
        }
        else if (1 == variableId) {
            setItem((BeanGroup) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable ActivityContact Activity) {
        // No dirty bit or rebind follows, because executeBindings never reads mActivity.
        this.mActivity = Activity;
    }

    @Override
    public void setItem(@Nullable BeanGroup Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners see the change under property id 1, the same id setVariable maps to the item.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BeanGroup item = mItem;
        java.lang.String itemQrCode = null;
        java.lang.String itemGroupName = null;
        // Mask 0x3 covers both bits. After only setItem the flags are 0x1, and 0x1 & 0x3 is
        // nonzero, so both views are refreshed together.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves both strings null, and null is still handed to both adapters.
            if (item != null) {
                itemQrCode = item.getQr_code();
                itemGroupName = item.getGroupName();
            }
            DataBindingAdapter.loadImageFromUrl(this.mboundView1, itemQrCode);
            TextViewBindingAdapter.setText(this.mboundView2, itemGroupName);
        }
    }
    // dirty flags: 0x1L item, 0x2L null
    private long mDirtyFlags = -1L;
}
