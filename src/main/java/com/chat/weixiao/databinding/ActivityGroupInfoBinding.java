/*
 * Base binding for the group-info layout. It exposes a QR image, two RecyclerViews and a TextView
 * as public final fields. It also declares two bindable variables, a group bean and an activity,
 * set through abstract setters.
 */
package com.chat.weixiao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chat.weixiao.appClasses.activities.ActivityGroupInfo;
import com.chat.weixiao.appClasses.beans.BeanGroup;

public abstract class ActivityGroupInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivQr;
    @NonNull
    public final RecyclerView rvDefault;
    @NonNull
    public final RecyclerView rvJackpot;
    @NonNull
    public final TextView textPoolprice;
    /**
     * Read by the implementation to fill the QR image and a group-name text view.
     */
    @Bindable
    protected BeanGroup mBeanGroup;
    @Bindable
    protected ActivityGroupInfo mActivity;

    /**
     * Stores each view exactly as passed; the subclass supplies them from slots of the mapped
     * bindings array.
     */
    protected ActivityGroupInfoBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, ImageView ivQr, RecyclerView rvDefault, RecyclerView rvJackpot,
            TextView textPoolprice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivQr = ivQr;
        this.rvDefault = rvDefault;
        this.rvJackpot = rvJackpot;
        this.textPoolprice = textPoolprice;
    }

    public abstract void setBeanGroup(@Nullable BeanGroup beanGroup);

    public abstract void setActivity(@Nullable ActivityGroupInfo activity);
}
