/*
 * Base binding for the dummy activity layout. It exposes one bindable activity variable, which
 * subclasses store through the abstract setter; it has no view fields.
 */
package com.chat.weixiao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.chat.weixiao.appClasses.activities.ActivityDummy;

public abstract class ActivityDummyBinding extends ViewDataBinding {
    @Bindable
    protected ActivityDummy mActivity;

    protected ActivityDummyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setActivity(@Nullable ActivityDummy activity);
}
