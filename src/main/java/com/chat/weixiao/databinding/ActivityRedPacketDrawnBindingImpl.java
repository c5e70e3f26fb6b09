/*
 * Shows the pool prize of a BeanRedPacketDrawn in tvValues through
 * DataBindingAdapter.setCurrencyText and leaves the other views to the code that holds the
 * binding. setBeanRPDrawn registers the bean in observed slot 0, so both replacing the bean and
 * the bean's own change notices set dirty bit 0x1. executeBindings copies and clears the flags,
 * then refreshes tvValues when bit 0x1 or the invalidate bit 0x2 is set.
 */
package com.chat.weixiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chat.weixiao.R;
import com.chat.weixiao.appClasses.beans.BeanRedPacketDrawn;
import com.chat.weixiao.appClasses.utils.DataBindingAdapter;
import com.github.siyamed.shapeimageview.CircularImageView;

public class ActivityRedPacketDrawnBindingImpl extends ActivityRedPacketDrawnBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 5 has no id entry: tvValues, the view with a bound expression, is captured by
        // mapBindings without an id and then untagged in the constructor.
        sViewsWithIds.put(R.id.ivProfile, 1);
        sViewsWithIds.put(R.id.tvUserName, 2);
        sViewsWithIds.put(R.id.tvNumberGrabbed, 3);
        sViewsWithIds.put(R.id.tvRedPacket, 4);
        sViewsWithIds.put(R.id.tvNumberPlayer, 6);
        sViewsWithIds.put(R.id.rvDefault, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityRedPacketDrawnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, six id entries, and tvValues at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRedPacketDrawnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the observed bean in slot 0.
        super(bindingComponent, root, 1
            , (CircularImageView) bindings[1]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvValues.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 stands for a full refresh and has no variable of its own.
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
        // Only variable id 14 is accepted; every other id returns false.
        if (14 == variableId) {
            setBeanRPDrawn((BeanRedPacketDrawn) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBeanRPDrawn(@Nullable BeanRedPacketDrawn BeanRPDrawn) {
        // Registers the bean in slot 0 so that onFieldChange receives its property changes.
        updateRegistration(0, BeanRPDrawn);
        this.mBeanRPDrawn = BeanRPDrawn;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBeanRPDrawn((BeanRedPacketDrawn) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBeanRPDrawn(BeanRedPacketDrawn BeanRPDrawn, int fieldId) {
        // Property ids 0 and 17 of the bean mark tvValues dirty; other ids leave the flags
        // unchanged and return false.
        if (fieldId == 0 || fieldId == 17) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BeanRedPacketDrawn beanRPDrawn = mBeanRPDrawn;
        java.lang.String beanRPDrawnPoolPrize = null;
        // Example: setBeanRPDrawn gives flags 0x1, and invalidateAll gives 0x2. Either one ANDed
        // with 0x3 is nonzero, so tvValues is refreshed in both cases.
        if ((dirtyFlags & 0x3L) != 0) {
            if (beanRPDrawn != null) {
                beanRPDrawnPoolPrize = beanRPDrawn.getPoolPrize();
            }
            // With no bean, the adapter receives null, so its handling of null decides what
            // tvValues shows.
            DataBindingAdapter.setCurrencyText(this.tvValues, beanRPDrawnPoolPrize);
        }
    }
    // dirty flags: 0x1L beanRPDrawn, 0x2L null
    private long mDirtyFlags = -1L;
}
