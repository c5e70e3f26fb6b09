/*
 * Maps the text message row's views and stores its two variables, but writes nothing to the views.
 * setItem and setOnItemClickListener only assign fields, and executeBindings only clears the dirty
 * bits. The sViewsWithIds table puts the six views with ids in slots 2 to 7 of an eight-slot
 * array. The root takes slot 0 and mboundView1 takes slot 1. No view here is updated from the
 * BeanChat or given a click handler.
 */
package com.chat.weixiao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.chat.weixiao.R;
import com.chat.weixiao.appClasses.beans.BeanChat;
import com.chat.weixiao.defaultClasses.adaptors.GRAdapter;

public class RowChatTextMessageBindingImpl extends RowChatTextMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array. Slots 0 and 1 are not in
        // this table.
        sViewsWithIds.put(R.id.llChat, 2);
        sViewsWithIds.put(R.id.civProfile, 3);
        sViewsWithIds.put(R.id.llChatBackground, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.tvTime, 6);
        sViewsWithIds.put(R.id.tvMessage, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;

    public RowChatTextMessageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: 0 for the root, 1 for mboundView1, and 2 to 7 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowChatTextMessageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.vanniktech.emoji.EmojiTextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.llParent.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so hasPendingBindings stays true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit ever set. Neither setter sets 0x1 or 0x2.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. After executeBindings clears the bits, only
            // invalidateAll sets one again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 11 go to the two setters. Any other id returns false, so the caller learns
        // this layout lacks that variable.
        if (1 == variableId) {
            setItem((BeanChat) variable);
        }
        else if (11 == variableId) {
            setOnItemClickListener((GRAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable BeanChat Item) {
        // Only stores the item. No dirty bit is set and no rebind is requested, so
        // hasPendingBindings is unaffected.
        this.mItem = Item;
    }
    public void setOnItemClickListener(@Nullable GRAdapter.OnItemClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears every bit. No view is touched, whatever bits were set.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onItemClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
