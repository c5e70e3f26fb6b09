/*
 * Holds handles for the recent chat screen's RecyclerView and search EditText, with no bindable
 * variables, so their content comes from whatever code uses these handles.
 */
package com.chat.weixiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

public abstract class ActivityRecentChatBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvDefault;
    @NonNull
    public final EditText searchView;

    protected ActivityRecentChatBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, RecyclerView rvDefault, EditText searchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvDefault = rvDefault;
        this.searchView = searchView;
    }
}
