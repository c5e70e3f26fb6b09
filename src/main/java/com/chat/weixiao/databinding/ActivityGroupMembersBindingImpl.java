/*
 * Binds the group-members layout. Nine views with ids take slots 1 to 9, the root takes slot 0,
 * and the constructor passes the nine to the superclass in its parameter order. The one variable,
 * an activity under id 3, is stored without touching any view, so executeBindings only clears the
 * flag set by invalidateAll.
 */
package com.chat.weixiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chat.weixiao.R;
import com.chat.weixiao.appClasses.activities.ActivityGroupMembers;

public class ActivityGroupMembersBindingImpl extends ActivityGroupMembersBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Adding an id here requires raising the slot count passed to mapBindings to cover its index,
     * and adding a matching cast in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.edtSearchGroupMembers, 1);
        sViewsWithIds.put(R.id.rvDefault, 2);
        sViewsWithIds.put(R.id.inMembers, 3);
        sViewsWithIds.put(R.id.nothing_to_display_parent, 4);
        sViewsWithIds.put(R.id.progressBarNothingDisplay, 5);
        sViewsWithIds.put(R.id.nothing_to_display_child, 6);
        sViewsWithIds.put(R.id.ivNothingToDisplay, 7);
        sViewsWithIds.put(R.id.tv_display_message, 8);
        sViewsWithIds.put(R.id.tv_display_sub_message, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityGroupMembersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityGroupMembersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order; for example slot 7, the
        // ImageView, is third. A view of another type in a slot fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[4]
            , (ProgressBar) bindings[5]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and schedules a rebind so that the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 3 is recognised; any other id returns false and leaves the binding unchanged.
        if (3 == variableId) {
            setActivity((ActivityGroupMembers) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable ActivityGroupMembers Activity) {
        // Stored only; no flag is set, because executeBindings reads nothing.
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
