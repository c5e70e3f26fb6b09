/*
 * Declares the binding surface for the my-player layout: a search EditText and a RecyclerView that
 * callers reach directly, plus a bindable activity variable whose setter each concrete binding
 * provides. The constructor passes the root and local field count to ViewDataBinding and then only
 * stores the views it is handed.
 */
package com.chat.weixiao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.chat.weixiao.appClasses.activities.ActivityMyPlayer;

public abstract class ActivityMyPlayerBinding extends ViewDataBinding {
    @NonNull
    public final EditText edtSearchMyPlayer;
    @NonNull
    public final RecyclerView rvDefault;
    @Bindable
    protected ActivityMyPlayer mActivity;

    protected ActivityMyPlayerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            EditText edtSearchMyPlayer, RecyclerView rvDefault) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtSearchMyPlayer = edtSearchMyPlayer;
        this.rvDefault = rvDefault;
    }

    public abstract void setActivity(@Nullable ActivityMyPlayer activity);
}
