/*
 * Concrete binding for the red-packet password screen. The constructor maps the root and eleven
 * id-tagged views into a twelve-slot array, passes the views to the base class, links the root and
 * marks everything dirty. With no bound expressions, executeBindings only clears the dirty flags.
 * setVariable accepts just the activity, which it stores without a rebind. Dirty-flag access is
 * synchronized on the binding.
 */
package com.chat.weixiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chat.weixiao.R;
import com.chat.weixiao.appClasses.activities.ActivityChangeRedPacketPassword;

public class ActivityChangeRedPacketPasswordBindingImpl extends ActivityChangeRedPacketPasswordBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ids map to slots 1 to 11, toolbar views first and then the form. Slot 0 holds the
        // root LinearLayout, so mapBindings needs 12 slots. Adding a view means giving it a new
        // slot and raising that count.
        sViewsWithIds.put(R.id.llToolbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tvToolbarTitle, 4);
        sViewsWithIds.put(R.id.tvBtnUpdate, 5);
        sViewsWithIds.put(R.id.ivBtnDelete, 6);
        sViewsWithIds.put(R.id.ivBtnMembers, 7);
        sViewsWithIds.put(R.id.etOldPassword, 8);
        sViewsWithIds.put(R.id.etNewPassword, 9);
        sViewsWithIds.put(R.id.etConfirmPassword, 10);
        sViewsWithIds.put(R.id.tvBtnComplete, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityChangeRedPacketPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityChangeRedPacketPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's alphabetical field order, not slot order, so
        // each cast must match its slot. For example, the back icon is slot 3, the toolbar
        // container slot 1 and the complete button slot 11.
        super(bindingComponent, root, 0
            , (EditText) bindings[10]
            , (EditText) bindings[9]
            , (EditText) bindings[8]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[1]
            , (Toolbar) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's binding tag; setRootTag then links the root view back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag, so every invalidation leads to the same empty pass.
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
        // Id 3 is the activity; any other id is reported as not set.
        if (3 == variableId) {
            setActivity((ActivityChangeRedPacketPassword) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable ActivityChangeRedPacketPassword Activity) {
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1L null
    private long mDirtyFlags = -1L;
}
