/*
 * Concrete binding for the image-message row. The constructor gathers nine views into an index
 * array, passes eight to the base class, keeps the inner layout and clears the tags of the two
 * tagged layouts before linking the root. setVariable dispatches variables 1 and 11 to setters
 * that only store the value. invalidateAll and executeBindings set and clear mDirtyFlags under a
 * lock.
 */
package com.chat.weixiao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chat.weixiao.R;
import com.chat.weixiao.appClasses.beans.BeanChat;
import com.chat.weixiao.defaultClasses.adaptors.GRAdapter;

public class RowChatImageMessageBindingImpl extends RowChatImageMessageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llChat, 2);
        sViewsWithIds.put(R.id.civProfile, 3);
        sViewsWithIds.put(R.id.llChatImage, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.tvTime, 6);
        sViewsWithIds.put(R.id.llChatBackground, 7);
        sViewsWithIds.put(R.id.ivImage, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;
    // mDirtyFlags
    private long mDirtyFlags = -1L;

    public RowChatImageMessageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 9 matches the highest used index, 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowChatImageMessageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices are listed in the base constructor's parameter order. For example, civProfile
        // comes from slot 3 and ivImage from slot 8, and llParent is the root at slot 0.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        // Removing the binding tags from the root and the inner layout keeps them off the views,
        // and setRootTag then attaches this binding to the root.
        this.llParent.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // For example, id 1 stores the BeanChat and returns true, id 11 stores the listener, and
        // any other id returns false. A value of the wrong type throws ClassCastException on the
        // cast.
        boolean variableSet = true;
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
        this.mItem = Item;
    }

    public void setOnItemClickListener(@Nullable GRAdapter.OnItemClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means an invalidateAll that arrives later sets fresh
        // flags instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
