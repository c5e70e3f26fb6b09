/*
 * Keeps the red packet posting screen in step with two beans: the group name and a prize range
 * built from the group's min and max fill two text views, while the matching number and pool prize
 * fill two edit fields. Setters set a bit in mDirtyFlags and request a rebind; executeBindings
 * later copies and clears the bits and rewrites only the views whose bits are set. Edits flow back
 * through TextWatchers that copy the typed text into the current red packet bean, so typing is
 * kept only while a bean is set.
 */
package com.chat.weixiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chat.weixiao.R;
import com.chat.weixiao.appClasses.activities.ActivityPostRedPacket;
import com.chat.weixiao.appClasses.beans.BeanGroup;
import com.chat.weixiao.appClasses.beans.BeanRedPacketDrawn;

public class ActivityPostRedPacketBindingImpl extends ActivityPostRedPacketBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only tvTrapNumber is found by id, in slot 2; slots 1, 3, 4 and 5 are bound views that
     * mapBindings fills without an id entry, and the constructor clears their tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTrapNumber, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final EditText mboundView3;
    @NonNull
    private final TextView mboundView4;

    public ActivityPostRedPacketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 is the root LinearLayout, and the rest are cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPostRedPacketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the one observed slot that updateRegistration(0, ...)
        // uses for the red packet bean.
        super(bindingComponent, root, 1
            , (EditText) bindings[5]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.etPoolPrize.setTag(null);
        setRootTag(root);
        // two-way: what the user types goes into beanRedPacket
        this.mboundView3.addTextChangedListener(inverseOf(this.mboundView3));
        // setText calls in executeBindings that change a field's text also reach these watchers,
        // which copy the bound value back into the bean.
        this.etPoolPrize.addTextChangedListener(inverseOf(this.etPoolPrize));
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the bit with no variable; it is in both masks of executeBindings (0x6 and
            // 0x5), so a full invalidate refreshes all four bound views.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start at -1L, so a new binding reports pending work until the first
            // executeBindings runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and stores nothing.
        if (5 == variableId) {
            setBeanRedPacket((BeanRedPacketDrawn) variable);
        }
        else if (15 == variableId) {
            setBeanGroup((BeanGroup) variable);
        }
        else if (3 == variableId) {
            setActivity((ActivityPostRedPacket) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBeanRedPacket(@Nullable BeanRedPacketDrawn BeanRedPacket) {
        // Registers the bean in observed slot 0 so that its property changes reach onFieldChange.
        updateRegistration(0, BeanRedPacket);
        this.mBeanRedPacket = BeanRedPacket;
        synchronized(this) {
            // Bit 0x1 makes executeBindings rewrite the matching number and pool prize fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setBeanGroup(@Nullable BeanGroup BeanGroup) {
        // The group is not registered, so changes inside it are not observed; only replacing the
        // group triggers a refresh.
        this.mBeanGroup = BeanGroup;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable ActivityPostRedPacket Activity) {
        // Only stores the reference: no dirty bit is set, and executeBindings never reads it.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot and holds the red packet bean.
                return onChangeBeanRedPacket((BeanRedPacketDrawn) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBeanRedPacket(BeanRedPacketDrawn BeanRedPacket, int fieldId) {
        // Property id 0 or 17 marks the red packet views dirty; other property changes are ignored
        // and return false.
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
            // Flags are read and zeroed under the lock, so a setter running during the bind sets a
            // fresh bit and requests a new pass, and that change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BeanGroup beanGroup = mBeanGroup;
        BeanRedPacketDrawn beanRedPacket = mBeanRedPacket;
        java.lang.String beanGroupGroupName = null;
        java.lang.String poolPrizeRange = null;
        java.lang.String beanRedPacketMatchingNumber = null;
        java.lang.String beanRedPacketPoolPrize = null;
        // Mask 0x6 covers the group bit and the invalidate bit. After only setBeanGroup the flags
        // are 0x2: 0x2 & 0x6 is nonzero, so both group views update, while 0x2 & 0x5 is zero, so
        // the edit fields keep what the user typed.
        if ((dirtyFlags & 0x6L) != 0) {
            if (beanGroup != null) {
                beanGroupGroupName = beanGroup.getGroupName();
                // Built from both bounds; for example, min 10 and max 100 give "10 - 100".
                poolPrizeRange = beanGroup.getPoolPrizeMin() + " - " + beanGroup.getPoolPrizeMax();
            }
            // With a null group, both views receive null text.
            TextViewBindingAdapter.setText(this.mboundView1, beanGroupGroupName);
            TextViewBindingAdapter.setText(this.mboundView4, poolPrizeRange);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if (beanRedPacket != null) {
                beanRedPacketMatchingNumber = beanRedPacket.getMatchingNumber();
                beanRedPacketPoolPrize = beanRedPacket.getPoolPrize();
            }
            TextViewBindingAdapter.setText(this.mboundView3, beanRedPacketMatchingNumber);
            TextViewBindingAdapter.setText(this.etPoolPrize, beanRedPacketPoolPrize);
        }
    }

    private TextWatcher inverseOf(final EditText view) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                BeanRedPacketDrawn beanRedPacket = mBeanRedPacket;
                // Text typed before a bean is set is not stored anywhere.
                if (beanRedPacket == null) {
                    return;
                }
                // Views are compared by identity: the pool prize field writes setPoolPrize, and
                // the only other watched view, mboundView3, writes setMatchingNumber.
                if (view == etPoolPrize) {
                    beanRedPacket.setPoolPrize(s.toString());
                } else {
                    beanRedPacket.setMatchingNumber(s.toString());
                }
            }
        };
    }
    // dirty flags: 0x1L beanRedPacket, 0x2L beanGroup, 0x4L null
    private long mDirtyFlags = -1L;
}
