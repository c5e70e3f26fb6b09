/*
 * Connects the my-detail screen layout to a BeanMyDetails value and writes its total assets,
 * freeze points and total as currency text into three TextViews. The public constructor resolves
 * all 18 views through mapBindings and passes them up to ActivityMyDetailBinding. The setters
 * record what changed in mDirtyFlags and request a rebind, and executeBindings later consumes
 * those flags. mDirtyFlags is the state shared between the setters and executeBindings, and each
 * access to it is synchronized on this.
 */
package com.chat.weixiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.chat.weixiao.R;
import com.chat.weixiao.appClasses.activities.ActivityMyDetail;
import com.chat.weixiao.appClasses.beans.BeanMyDetails;
import com.chat.weixiao.appClasses.utils.DataBindingAdapter;

public class ActivityMyDetailBindingImpl extends ActivityMyDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 0, 1, 2 and 9 are absent because those
     * views are located through their binding tags in the layout, which is why the constructor
     * clears the tags of the views it keeps.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llstartDate, 3);
        sViewsWithIds.put(R.id.tvStartDate, 4);
        sViewsWithIds.put(R.id.llEndDate, 5);
        sViewsWithIds.put(R.id.tvEndDate, 6);
        sViewsWithIds.put(R.id.tvSelectCategory, 7);
        sViewsWithIds.put(R.id.spin, 8);
        sViewsWithIds.put(R.id.rvDefault, 10);
        sViewsWithIds.put(R.id.inBilling, 11);
        sViewsWithIds.put(R.id.nothing_to_display_parent, 12);
        sViewsWithIds.put(R.id.progressBarNothingDisplay, 13);
        sViewsWithIds.put(R.id.nothing_to_display_child, 14);
        sViewsWithIds.put(R.id.ivNothingToDisplay, 15);
        sViewsWithIds.put(R.id.tv_display_message, 16);
        sViewsWithIds.put(R.id.tv_display_sub_message, 17);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMyDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the array that mapBindings returns, one slot per view, and it must
        // cover the highest index used below, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMyDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is registered, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[11]
            , (ImageView) bindings[15]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[12]
            , (ProgressBar) bindings[13]
            , (RecyclerView) bindings[10]
            , (Spinner) bindings[8]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTotalAsset.setTag(null);
        this.tvFreezPoints.setTag(null);
        this.tvTotal.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to -1 and replaces it with
        // 0x2, so the first pass writes all three amounts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the catch-all flag and lies inside the 0x3 mask tested by executeBindings, so
            // a full invalidation rewrites every amount even when no bean was set.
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
        // Variable id 3 selects the activity and id 20 selects the bean. Any other id returns
        // false, so the caller knows this layout has no such variable.
        if (3 == variableId) {
            setActivity((ActivityMyDetail) variable);
        }
        else if (20 == variableId) {
            setBeanMyDetail((BeanMyDetails) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable ActivityMyDetail Activity) {
        // Only stores the activity. No flag is set and no rebind is requested, and executeBindings
        // reads nothing from it.
        this.mActivity = Activity;
    }

    @Override
    public void setBeanMyDetail(@Nullable BeanMyDetails BeanMyDetail) {
        this.mBeanMyDetail = BeanMyDetail;
        synchronized(this) {
            // Flag 0x1 marks the bean as changed, and executeBindings sees it through the 0x3
            // mask.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property 20 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(20);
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
            // The flags are copied and cleared under the lock. A setter that runs during the pass
            // therefore sets fresh flags and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BeanMyDetails beanMyDetail = mBeanMyDetail;
        java.lang.String beanMyDetailTotalAssets = null;
        java.lang.String beanMyDetailFreezePoints = null;
        java.lang.String beanMyDetailTotal = null;
        // Example: after setBeanMyDetail the flags are 0x1, and 0x1 & 0x3 is nonzero, so all three
        // views are written. With flags 0, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean leaves all three strings null, and null is still passed to
            // setCurrencyText for every view.
            if (beanMyDetail != null) {
                beanMyDetailTotalAssets = beanMyDetail.getTotalAssets();
                beanMyDetailFreezePoints = beanMyDetail.getFreezePoints();
                beanMyDetailTotal = beanMyDetail.getTotal();
            }
            DataBindingAdapter.setCurrencyText(this.tvTotalAsset, beanMyDetailTotalAssets);
            DataBindingAdapter.setCurrencyText(this.tvFreezPoints, beanMyDetailFreezePoints);
            DataBindingAdapter.setCurrencyText(this.tvTotal, beanMyDetailTotal);
        }
    }
    // dirty flags: 0x1L beanMyDetail, 0x2L null
    private long mDirtyFlags = -1L;
}
