/*
 * Declares handles for the drawn red packet screen, including a circular profile image and a list,
 * plus one bindable bean whose pool prize the concrete binding shows in tvValues. The setter is
 * abstract so the subclass can register the bean for change callbacks and schedule a refresh. The
 * getter returns whatever was last set, or null.
 */
package com.chat.weixiao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chat.weixiao.appClasses.beans.BeanRedPacketDrawn;
import com.github.siyamed.shapeimageview.CircularImageView;

public abstract class ActivityRedPacketDrawnBinding extends ViewDataBinding {
    @NonNull
    public final CircularImageView ivProfile;
    @NonNull
    public final RecyclerView rvDefault;
    @NonNull
    public final TextView tvNumberGrabbed;
    @NonNull
    public final TextView tvNumberPlayer;
    @NonNull
    public final TextView tvRedPacket;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvValues;
    /**
     * Written only by the subclass setter; executeBindings reads it once per pass.
     */
    @Bindable
    protected BeanRedPacketDrawn mBeanRPDrawn;

    /**
     * The seven views arrive in the alphabetical order of their handle names, and the casts in the
     * subclass must follow that order.
     */
    protected ActivityRedPacketDrawnBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, CircularImageView ivProfile, RecyclerView rvDefault,
            TextView tvNumberGrabbed, TextView tvNumberPlayer, TextView tvRedPacket, TextView tvUserName,
            TextView tvValues) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProfile = ivProfile;
        this.rvDefault = rvDefault;
        this.tvNumberGrabbed = tvNumberGrabbed;
        this.tvNumberPlayer = tvNumberPlayer;
        this.tvRedPacket = tvRedPacket;
        this.tvUserName = tvUserName;
        this.tvValues = tvValues;
    }

    public abstract void setBeanRPDrawn(@Nullable BeanRedPacketDrawn beanRPDrawn);

    @Nullable
    public BeanRedPacketDrawn getBeanRPDrawn() {
        return mBeanRPDrawn;
    }
}
