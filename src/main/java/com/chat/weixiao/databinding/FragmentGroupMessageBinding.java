/*
 * Declares one bindable variable, a reference to the group-message fragment. The field is
 * protected so the subclass can reach it, and callers set it through setFrag.
 */
package com.chat.weixiao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.chat.weixiao.appClasses.fragments.FragmentGroupMessage;

public abstract class FragmentGroupMessageBinding extends ViewDataBinding {

    @Bindable
    protected FragmentGroupMessage mFrag;

    protected FragmentGroupMessageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setFrag(@Nullable FragmentGroupMessage frag);
}
