/*
 * Binds the password-settings layout, which has no data expressions. It locates eleven id-mapped
 * views plus the root and hands them to ActivityPasswordSettingsBinding for direct use.
 * setActivity only records the activity and executeBindings only clears mDirtyFlags, so the
 * synchronized flag bookkeeping is the only state that changes across rebinds.
 */
package com.chat.weixiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chat.weixiao.R;
import com.chat.weixiao.appClasses.activities.ActivityPasswordSetting;

public class ActivityPasswordSettingsBindingImpl extends ActivityPasswordSettingsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to its slot in the bindings array, slots 1 to 11. Slot 0 is the root, found by
     * its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tvToolbarTitle, 3);
        sViewsWithIds.put(R.id.ivBtnDelete, 4);
        sViewsWithIds.put(R.id.ivBtnMembers, 5);
        sViewsWithIds.put(R.id.llChangePassword, 6);
        sViewsWithIds.put(R.id.tvAlipayPwd, 7);
        sViewsWithIds.put(R.id.llChangeNumber, 8);
        sViewsWithIds.put(R.id.txtChangeNumber, 9);
        sViewsWithIds.put(R.id.llRecoverPayment, 10);
        sViewsWithIds.put(R.id.tvRecoverPwd, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityPasswordSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 12 slots: the root plus the eleven id-mapped views. An id index of 12 or more
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPasswordSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts read slots in the superclass parameter order, not slot order. For example,
        // ivBack comes from slot 2 (R.id.iv_back) and toolbar from slot 1, so a reordered id map
        // must be mirrored here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[10]
            , (Toolbar) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag, and it marks a pending pass.
            mDirtyFlags = 0x1L;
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
        // Only id 3, the activity, is accepted, and all other ids return false.
        if (3 == variableId) {
            setActivity((ActivityPasswordSetting) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable ActivityPasswordSetting Activity) {
        // No flag is set and no rebind is requested, because no view depends on the activity.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write, so the pass only resets the flags that hasPendingBindings
            // reads.
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1L null
    private long mDirtyFlags = -1L;
}
