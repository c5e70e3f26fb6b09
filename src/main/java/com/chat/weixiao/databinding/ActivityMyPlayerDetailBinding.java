/*
 * Declares the bindable inputs of the player-detail layout, an activity and a BeanMyPlayerDetail,
 * with no public view fields. Concrete bindings implement both setters, and the constructor only
 * forwards the root and local field count to ViewDataBinding.
 */
package com.chat.weixiao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.chat.weixiao.appClasses.activities.ActivityMyPlayerDetail;
import com.chat.weixiao.appClasses.beans.BeanMyPlayerDetail;

public abstract class ActivityMyPlayerDetailBinding extends ViewDataBinding {
    @Bindable
    protected ActivityMyPlayerDetail mActivity;
    @Bindable
    protected BeanMyPlayerDetail mBeanMyPlayerDetail;

    protected ActivityMyPlayerDetailBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setActivity(@Nullable ActivityMyPlayerDetail activity);

    public abstract void setBeanMyPlayerDetail(@Nullable BeanMyPlayerDetail beanMyPlayerDetail);
}
