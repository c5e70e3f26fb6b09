/*
 * Concrete binding for the claimed-chat row. The constructor gathers the row's views into an
 * index-addressed array, passes four of them to the base class and keeps the inner layout itself.
 * setVariable routes numbered variables to the two setters, which only store the value.
 * mDirtyFlags is set by invalidateAll and cleared by executeBindings, which applies no
 * expressions.
 */
package com.chat.weixiao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chat.weixiao.R;
import com.chat.weixiao.appClasses.beans.BeanChat;
import com.chat.weixiao.defaultClasses.adaptors.GRAdapter;

public class RowChatClaimedBindingImpl extends RowChatClaimedBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llClaimedChat, 2);
        sViewsWithIds.put(R.id.tvMessage, 3);
        sViewsWithIds.put(R.id.tvTime, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;
    // mDirtyFlags
    private long mDirtyFlags = -1L;

    public RowChatClaimedBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 5 gives one slot for each index from 0 to 4 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowChatClaimedBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not index order.
        // bindings[0] is llChat, the root, and slots 2 to 4 are the id-mapped views. Swapping two
        // of them would put the wrong view in a field or throw ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.llChat.setTag(null);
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
        // Example: id 1 with a BeanChat calls setItem and returns true, and id 11 stores the
        // listener. Any other id returns false and changes nothing, while a value of the wrong
        // type for id 1 or 11 throws ClassCastException.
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
