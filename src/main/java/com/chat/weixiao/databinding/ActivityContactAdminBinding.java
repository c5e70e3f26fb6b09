/*
 * Defines the contact-admin binding: two bindable variables, an activity and a group bean, which
 * subclasses store through the abstract setters; it exposes no view fields.
 */
package com.chat.weixiao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.chat.weixiao.appClasses.activities.ActivityContact;
import com.chat.weixiao.appClasses.beans.BeanGroup;

public abstract class ActivityContactAdminBinding extends ViewDataBinding {
    @Bindable
    protected ActivityContact mActivity;
    @Bindable
    protected BeanGroup mItem;

    protected ActivityContactAdminBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Both setters accept null, as their annotations allow.
     */
    public abstract void setActivity(@Nullable ActivityContact activity);

    public abstract void setItem(@Nullable BeanGroup item);
}
