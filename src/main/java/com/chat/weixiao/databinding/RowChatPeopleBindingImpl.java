/*
 * Binds a row whose root card and inner text view both pass clicks, with the current BeanUser, to
 * a GRAdapter.OnItemClickListener. Each setter stores its value, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the instance lock.
 * Only the full-invalidation bit 0x4 leads to work: attaching the two callbacks that the
 * constructor creates before it calls invalidateAll. The callbacks read mItem and
 * mOnItemClickListener when a click happens, so a later setter applies to the next click without a
 * rebind.
 */
package com.chat.weixiao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.chat.weixiao.appClasses.beans.BeanUser;
import com.chat.weixiao.defaultClasses.adaptors.GRAdapter;
import com.chat.weixiao.generated.callback.OnClickListener;

public class RowChatPeopleBindingImpl extends RowChatPeopleBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public RowChatPeopleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 is the root card, which the super constructor
        // stores as parent, and slot 1 is the TextView. Both lookup tables are null, so no view is
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowChatPeopleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, which setItem uses for the
        // BeanUser.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.CardView) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.parent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // This runs after the mDirtyFlags initializer and replaces its all-ones value with 0x4
        // alone, so the first executeBindings attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing, so any item or listener bits are dropped. A 0x4
                // pass is the only one that updates views here.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 or 0x2 on its own.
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
        // that this layout has no such variable.
        if (1 == variableId) {
            setItem((BeanUser) variable);
        }
        else if (11 == variableId) {
            setOnItemClickListener((GRAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable BeanUser Item) {
        // Observes the item in local slot 0, so its change notifications reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item. OR keeps the bits that other setters have set since the last
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setOnItemClickListener(@Nullable GRAdapter.OnItemClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // Bit 0x2 marks the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((BeanUser) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(BeanUser Item, int fieldId) {
        // Only fieldId 0 marks the item dirty and returns true. Any other property id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen in one locked step. A setter that races with this pass
            // sets its bit on the cleared value, and its own rebind request handles it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BeanUser item = mItem;
        GRAdapter.OnItemClickListener onItemClickListener = mOnItemClickListener;
        // Example: after the constructor the flags are 0x4, so the listeners get set. A later
        // setItem leaves 0x1, and 0x1 & 0x4 is 0, so nothing is rebound and the listeners already
        // in place stay.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback2);
            this.parent.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // onItemClickListener
                GRAdapter.OnItemClickListener onItemClickListener = mOnItemClickListener;
                // item
                BeanUser item = mItem;
                // onItemClickListener != null
                boolean onItemClickListenerJavaLangObjectNull = false;



                // With a null listener a card click does nothing. The item may be null and is
                // passed on as it is.
                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {




                    // Passes the clicked card view, so the listener can tell this source apart
                    // from the text view in case 2.
                    onItemClickListener.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // onItemClickListener
                GRAdapter.OnItemClickListener onItemClickListener = mOnItemClickListener;
                // item
                BeanUser item = mItem;
                // onItemClickListener != null
                boolean onItemClickListenerJavaLangObjectNull = false;



                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {




                    // This is the same call as case 1, but the TextView is the view argument.
                    onItemClickListener.onItemClick(callbackArg_0, item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onItemClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
