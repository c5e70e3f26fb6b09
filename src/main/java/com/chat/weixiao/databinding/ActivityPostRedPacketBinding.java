/*
 * Declares the view handles and three bindable variables for the red packet posting screen,
 * leaving the setters abstract so the concrete binding decides how each assignment schedules a
 * view refresh. The getters return the stored fields directly, so they give the last value passed
 * to a setter, or null before any set.
 */
package com.chat.weixiao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chat.weixiao.appClasses.activities.ActivityPostRedPacket;
import com.chat.weixiao.appClasses.beans.BeanGroup;
import com.chat.weixiao.appClasses.beans.BeanRedPacketDrawn;

public abstract class ActivityPostRedPacketBinding extends ViewDataBinding {
    @NonNull
    public final EditText etPoolPrize;
    @NonNull
    public final TextView tvTrapNumber;
    @Bindable
    protected BeanRedPacketDrawn mBeanRedPacket;
    @Bindable
    protected BeanGroup mBeanGroup;
    /**
     * Has no getter; only the subclass setter writes it.
     */
    @Bindable
    protected ActivityPostRedPacket mActivity;

    protected ActivityPostRedPacketBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, EditText etPoolPrize, TextView tvTrapNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPoolPrize = etPoolPrize;
        this.tvTrapNumber = tvTrapNumber;
    }

    public abstract void setBeanRedPacket(@Nullable BeanRedPacketDrawn beanRedPacket);

    @Nullable
    public BeanRedPacketDrawn getBeanRedPacket() {
        return mBeanRedPacket;
    }

    public abstract void setBeanGroup(@Nullable BeanGroup beanGroup);

    @Nullable
    public BeanGroup getBeanGroup() {
        return mBeanGroup;
    }

    public abstract void setActivity(@Nullable ActivityPostRedPacket activity);
}
