/*
 * Fills the player-detail layout from a BeanMyPlayerDetail: a profile image loaded from a URL and
 * five TextViews for name, id, mobile, commission and joined. Every view is held privately and
 * found through its binding tag. The bean setter flags a change and requests a rebind, then
 * executeBindings reads all six bean values at once and writes them. mDirtyFlags, guarded by
 * synchronized blocks, carries the pending work from the setters to executeBindings.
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

import com.chat.weixiao.appClasses.activities.ActivityMyPlayerDetail;
import com.chat.weixiao.appClasses.beans.BeanMyPlayerDetail;
import com.chat.weixiao.appClasses.utils.DataBindingAdapter;

public class ActivityMyPlayerDetailBindingImpl extends ActivityMyPlayerDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With a null id map, all seven views, the root included, are located through their binding
     * tags. Each tag is cleared in the constructor once the view is found.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    public ActivityMyPlayerDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 7 slots: index 0 is the root LinearLayout, and 1 to 6 are the image and the
        // five text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMyPlayerDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, so onFieldChange has nothing to react to and
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the catch-all flag. executeBindings tests 0x3, so an invalidation rewrites
            // every view even while the bean is null.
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
        // Id 3 routes to the activity setter and id 9 to the bean setter. Unknown ids report
        // false.
        if (3 == variableId) {
            setActivity((ActivityMyPlayerDetail) variable);
        }
        else if (9 == variableId) {
            setBeanMyPlayerDetail((BeanMyPlayerDetail) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable ActivityMyPlayerDetail Activity) {
        // Stores the activity without touching mDirtyFlags, so it never triggers a rebind on its
        // own.
        this.mActivity = Activity;
    }

    @Override
    public void setBeanMyPlayerDetail(@Nullable BeanMyPlayerDetail BeanMyPlayerDetail) {
        this.mBeanMyPlayerDetail = BeanMyPlayerDetail;
        synchronized(this) {
            // Sets the bean flag 0x1 before scheduling, so the next executeBindings sees a change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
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
            // Takes a snapshot and resets the flags under the lock. Changes made during the pass
            // set new flags and are picked up by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BeanMyPlayerDetail beanMyPlayerDetail = mBeanMyPlayerDetail;
        java.lang.String profileImage = null;
        java.lang.String name = null;
        java.lang.String id = null;
        java.lang.String mobile = null;
        java.lang.String commission = null;
        java.lang.String joined = null;
        // Example: flags 0x1 from setBeanMyPlayerDetail give 0x1 & 0x3 = 0x1, so all six views are
        // refreshed together. There is no per-field flag, so one bean change rewrites every view.
        if ((dirtyFlags & 0x3L) != 0) {
            // When the bean is null, all six locals stay null and each adapter call still receives
            // null.
            if (beanMyPlayerDetail != null) {
                profileImage = beanMyPlayerDetail.getProfileImage();
                name = beanMyPlayerDetail.getName();
                id = beanMyPlayerDetail.getId();
                mobile = beanMyPlayerDetail.getMobile();
                commission = beanMyPlayerDetail.getCommission();
                joined = beanMyPlayerDetail.getJoined();
            }
            DataBindingAdapter.loadImageFromUrl(this.mboundView1, profileImage);
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, so repeated passes with the same bean do not reset the text.
            TextViewBindingAdapter.setText(this.mboundView2, name);
            TextViewBindingAdapter.setText(this.mboundView3, id);
            TextViewBindingAdapter.setText(this.mboundView4, mobile);
            TextViewBindingAdapter.setText(this.mboundView5, commission);
            TextViewBindingAdapter.setText(this.mboundView6, joined);
        }
    }
    // dirty flags: 0x1L beanMyPlayerDetail, 0x2L null
    private long mDirtyFlags = -1L;
}
