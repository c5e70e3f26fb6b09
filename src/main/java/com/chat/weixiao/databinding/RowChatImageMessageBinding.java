/*
 * Exposes the eight views of the row_chat_image_message layout, the profile picture, the image,
 * the name, the time and four layouts, as final fields, along with two variable slots. Static
 * factories inflate the layout or bind an existing tree through DataBindingUtil, with the default
 * component filled in when none is passed. The subclass implements the abstract setters that fill
 * mItem and mOnItemClickListener, and the getters return those fields unchanged.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chat.weixiao.R;
import com.chat.weixiao.appClasses.beans.BeanChat;
import com.chat.weixiao.defaultClasses.adaptors.GRAdapter;

public abstract class RowChatImageMessageBinding extends ViewDataBinding {

    /**
     * The image message shown in this row. It stays null until setItem is called.
     */
    @Bindable
    protected BeanChat mItem;

    /**
     * The row's click callback. It stays null until setOnItemClickListener is called.
     */
    @Bindable
    protected GRAdapter.OnItemClickListener mOnItemClickListener;
    @NonNull
    public final ImageView civProfile;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final LinearLayout llChat;

    @NonNull
    public final LinearLayout llChatBackground;

    @NonNull
    public final LinearLayout llChatImage;

    @NonNull
    public final LinearLayout llParent;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    /**
     * The parameters come in a fixed order: two ImageViews, four LinearLayouts, then two
     * TextViews. A subclass must pass its looked-up views in exactly that sequence, or fields such
     * as llChat and llParent will hold the wrong layouts.
     */
    protected RowChatImageMessageBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView civProfile, ImageView ivImage, LinearLayout llChat, LinearLayout llChatBackground, LinearLayout llChatImage, LinearLayout llParent, TextView tvName, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.civProfile = civProfile;
        this.ivImage = ivImage;
        this.llChat = llChat;
        this.llChatBackground = llChatBackground;
        this.llChatImage = llChatImage;
        this.llParent = llParent;
        this.tvName = tvName;
        this.tvTime = tvTime;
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

    /**
     * Passing a parent lets the inflater take layout parameters from it. attachToRoot decides
     * whether the row is added to that parent at once.
     */
    @NonNull
    public static RowChatImageMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowChatImageMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RowChatImageMessageBinding)DataBindingUtil.inflate(inflater, R.layout.row_chat_image_message, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so the row's root layout parameters are not resolved against any
     * container and the view is not attached.
     */
    @NonNull
    public static RowChatImageMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowChatImageMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RowChatImageMessageBinding)DataBindingUtil.inflate(inflater, R.layout.row_chat_image_message, null, false, bindingComponent);
    }
    public static RowChatImageMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Use this for a view tree that already came from row_chat_image_message. The cast expects the
     * binding built for that layout id.
     */
    public static RowChatImageMessageBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RowChatImageMessageBinding)bind(bindingComponent, view, R.layout.row_chat_image_message);
    }
}
