/*
 * Declares the binding contract for the row_chat_people layout. Its only view reference is the
 * CardView named parent, and its variables are a BeanUser and a click listener. Static inflate and
 * bind methods go through DataBindingUtil with this layout's resource id, and overloads without a
 * component use the default one. A subclass implements the two abstract setters, and the getters
 * return what they stored.
 */
package com.chat.weixiao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chat.weixiao.R;
import com.chat.weixiao.appClasses.beans.BeanUser;
import com.chat.weixiao.defaultClasses.adaptors.GRAdapter;

public abstract class RowChatPeopleBinding extends ViewDataBinding {

    /**
     * The user shown by this row. It is a BeanUser rather than a chat entry and is null until
     * setItem is called.
     */
    @Bindable
    protected BeanUser mItem;

    /**
     * The click callback for the row. It is null until setOnItemClickListener is called.
     */
    @Bindable
    protected GRAdapter.OnItemClickListener mOnItemClickListener;
    /**
     * The CardView supplied by the subclass, exposed so callers can reach the card directly.
     */
    @NonNull
    public final CardView parent;

    /**
     * Stores the card view the subclass found and hands the root and the observable-field count to
     * the base class.
     */
    protected RowChatPeopleBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CardView parent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.parent = parent;
    }
    public abstract void setItem(@Nullable BeanUser Item);

    @Nullable
    public BeanUser getItem() {
        return mItem;
    }

    public abstract void setOnItemClickListener(@Nullable GRAdapter.OnItemClickListener OnItemClickListener);

    @Nullable
    public GRAdapter.OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    @NonNull
    public static RowChatPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowChatPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RowChatPeopleBinding)DataBindingUtil.inflate(inflater, R.layout.row_chat_people, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent and does not attach the view. The caller must add the returned
     * root to a container.
     */
    @NonNull
    public static RowChatPeopleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowChatPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RowChatPeopleBinding)DataBindingUtil.inflate(inflater, R.layout.row_chat_people, null, false, bindingComponent);
    }
    public static RowChatPeopleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an existing row_chat_people view tree in its binding, for example when reusing a row
     * view.
     */
    public static RowChatPeopleBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RowChatPeopleBinding)bind(bindingComponent, view, R.layout.row_chat_people);
    }
}
