/*
 * Declares the view reference and variable slots for the row_chat_header layout, whose only
 * id-bound view is the message TextView. Static inflate and bind methods create or attach the
 * binding through DataBindingUtil, and overloads without a component use the default one. A
 * concrete subclass stores values through setItem and setOnItemClickListener, and the getters here
 * read back those fields.
 */
package com.chat.weixiao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chat.weixiao.R;
import com.chat.weixiao.appClasses.beans.BeanChat;
import com.chat.weixiao.defaultClasses.adaptors.GRAdapter;

public abstract class RowChatHeaderBinding extends ViewDataBinding {

    /**
     * The header row's chat entry, held for the layout's expressions. It is null until set.
     */
    @Bindable
    protected BeanChat mItem;

    /**
     * The click callback passed in for this row. It is null until set.
     */
    @Bindable
    protected GRAdapter.OnItemClickListener mOnItemClickListener;
    @NonNull
    public final TextView tvMessage;

    /**
     * The subclass passes the message view it found in the inflated tree. The base class receives
     * the root and the observable-field count.
     */
    protected RowChatHeaderBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMessage = tvMessage;
    }
    public abstract void setItem(@Nullable BeanChat Item);

    @Nullable
    public BeanChat getItem() {
        return mItem;
    }

    public abstract void setOnItemClickListener(@Nullable GRAdapter.OnItemClickListener OnItemClickListener);

    @Nullable
    public GRAdapter.OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    @NonNull
    public static RowChatHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowChatHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RowChatHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.row_chat_header, root, attachToRoot, bindingComponent);
    }
    /**
     * Creates a detached header row with a null parent and attachToRoot false. Attaching the
     * returned root is left to the caller.
     */
    @NonNull
    public static RowChatHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowChatHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RowChatHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.row_chat_header, null, false, bindingComponent);
    }
    public static RowChatHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id tells DataBindingUtil which binding class to build for an existing header view
     * tree.
     */
    public static RowChatHeaderBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RowChatHeaderBinding)bind(bindingComponent, view, R.layout.row_chat_header);
    }
}
