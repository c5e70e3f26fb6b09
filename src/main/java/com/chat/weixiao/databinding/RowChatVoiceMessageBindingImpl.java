/*
 * Finds the views of a voice-message chat row and hands them to its base class as fields. The
 * static table gives slot numbers for seven id-tagged views. Slot 0 is the row root, and slot 1 is
 * an inner LinearLayout that is kept here. The item and the click listener can be set by id, but
 * their setters only store them, and executeBindings only clears flags, so no view is updated from
 * data.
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

public class RowChatVoiceMessageBindingImpl extends RowChatVoiceMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 8 index the array that mapBindings fills. Together with slots 0 and 1 they
        // give the size 9 used in the constructor.
        sViewsWithIds.put(R.id.llChat, 2);
        sViewsWithIds.put(R.id.civProfile, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.tvTime, 5);
        sViewsWithIds.put(R.id.llChatBackground, 6);
        sViewsWithIds.put(R.id.player, 7);
        sViewsWithIds.put(R.id.tvDuration, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;

    public RowChatVoiceMessageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowChatVoiceMessageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: civProfile (slot 3) comes first, the root
        // (slot 0) fourth, and the AudioPlayerView (slot 7) fifth. A wrong cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.hugomatilla.audioplayerview.AudioPlayerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // llParent is an inherited field; its tag is cleared here, as mboundView1's is just below.
        this.llParent.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the full-rebind bit. The mapping lists 0x1L for item and 0x2L for the
                // listener, but these setters do not raise them.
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
        // 1 is the item id and 11 the click-listener id. Other ids return false, and a value of
        // the wrong type throws ClassCastException.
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
        // Stores the value only. No dirty bit is set and no rebind is requested here.
        this.mItem = Item;
    }
    public void setOnItemClickListener(@Nullable GRAdapter.OnItemClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are cleared so hasPendingBindings turns false; no view is touched.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given zero observed slots, so no localFieldId can match and every change
        // notification returns false.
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
