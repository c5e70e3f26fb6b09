/*
 * Fills five text views of the transaction-detail layout from a BeanTranscationDetails object.
 * Setting the bean raises a dirty bit and schedules a rebind. executeBindings then copies and
 * clears the flags; when either the bean bit or the full-rebind bit is set, it reads the bean's
 * fields and writes them to the views. The activity variable is stored, but the binding pass never
 * reads it.
 */
package com.chat.weixiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chat.weixiao.appClasses.activities.ActivityTransactionDetail;
import com.chat.weixiao.appClasses.beans.BeanTranscationDetails;
import com.chat.weixiao.appClasses.utils.DataBindingAdapter;

public class ActivityTransactionDetailBindingImpl extends ActivityTransactionDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id table is supplied, so the six slots are only the root and the five text views that
     * carry bindings.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    public ActivityTransactionDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: index 0 is the root LinearLayout and indexes 1 to 5 are the bound TextViews, in
        // the order executeBindings writes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTransactionDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2L is the full-rebind bit, kept apart from 0x1L (bean changed) so the single 0x3L
            // test in executeBindings catches either one.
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
        // 3 and 10 are the variable ids for activity and beanTranscationDetail. Any other id
        // returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException.
        if (3 == variableId) {
            setActivity((ActivityTransactionDetail) variable);
        }
        else if (10 == variableId) {
            setBeanTranscationDetail((BeanTranscationDetails) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable ActivityTransactionDetail Activity) {
        // Only stores the reference. No dirty bit is set, no rebind is requested, and
        // executeBindings does not read this field.
        this.mActivity = Activity;
    }

    @Override
    public void setBeanTranscationDetail(@Nullable BeanTranscationDetails BeanTranscationDetail) {
        // The field is written before the flag is raised, so the rebind that the flag triggers
        // sees the new bean.
        this.mBeanTranscationDetail = BeanTranscationDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 10 matches the id used in setVariable, so property-change listeners on this binding
        // learn which variable changed.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A setter running during the pass
            // therefore sets a fresh bit that triggers another rebind, and that bit is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BeanTranscationDetails beanTranscationDetail = mBeanTranscationDetail;
        java.lang.String id = null;
        java.lang.String detail = null;
        java.lang.String amount = null;
        java.lang.String userType = null;
        java.lang.String time = null;
        // 0x3L covers the bean bit and the full-rebind bit. For example, after the constructor the
        // flags are 0x2L, and 0x2L & 0x3L = 0x2L, so the views are filled.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean all five strings stay null, so every view is cleared instead of
            // keeping text from an earlier transaction.
            if (beanTranscationDetail != null) {
                id = beanTranscationDetail.getId();
                detail = beanTranscationDetail.getTransactionDetail();
                amount = beanTranscationDetail.getTransactionAmount();
                userType = beanTranscationDetail.getUserType();
                // String concatenation turns a null date or time into the text "null", giving for
                // example "null 10:30". The time view is left null only when the whole bean is
                // null.
                time = beanTranscationDetail.getCreationdate() + " " + beanTranscationDetail.getCreationtime();
            }
            TextViewBindingAdapter.setText(this.mboundView1, id);
            TextViewBindingAdapter.setText(this.mboundView2, detail);
            // The amount goes through the app's currency adapter rather than plain setText, so its
            // display format is decided there.
            DataBindingAdapter.setCurrencyText(this.mboundView3, amount);
            TextViewBindingAdapter.setText(this.mboundView4, userType);
            TextViewBindingAdapter.setText(this.mboundView5, time);
        }
    }
    // dirty flags: 0x1L beanTranscationDetail, 0x2L null
    private long mDirtyFlags = -1L;
}
