/*
 * Holds typed references to the views of the row_chat_claimed layout and the two variable slots
 * its subclass fills. It also offers static factories that inflate or bind that layout through
 * DataBindingUtil. Overloads without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent() to their full counterpart, so every path ends at the same
 * resource id. Subclasses implement setItem and setOnItemClickListener, and the getters here
 * return whatever those setters stored.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chat.weixiao.R;
import com.chat.weixiao.appClasses.beans.BeanChat;
import com.chat.weixiao.defaultClasses.adaptors.GRAdapter;

public abstract class RowChatClaimedBinding extends ViewDataBinding {

    /**
     * The chat entry for this row. It is null until setItem stores one.
     */
    @Bindable
    protected BeanChat mItem;

    /**
     * The click callback for the row. It is null until setOnItemClickListener stores one.
     */
    @Bindable
    protected GRAdapter.OnItemClickListener mOnItemClickListener;
    @NonNull
    public final LinearLayout llChat;

    @NonNull
    public final LinearLayout llClaimedChat;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTime;

    /**
     * Stores views that the subclass has already looked up in the inflated tree. _localFieldCount
     * goes to the base class to size its tracking of observable fields.
     */
    protected RowChatClaimedBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llChat, LinearLayout llClaimedChat, TextView tvMessage, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llChat = llChat;
        this.llClaimedChat = llClaimedChat;
        this.tvMessage = tvMessage;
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

    @NonNull
    public static RowChatClaimedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowChatClaimedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RowChatClaimedBinding)DataBindingUtil.inflate(inflater, R.layout.row_chat_claimed, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a container itself.
     */
    @NonNull
    public static RowChatClaimedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowChatClaimedBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RowChatClaimedBinding)DataBindingUtil.inflate(inflater, R.layout.row_chat_claimed, null, false, bindingComponent);
    }
    public static RowChatClaimedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view tree that was already inflated from row_chat_claimed, such as a recycled row,
     * instead of inflating a new one.
     */
    public static RowChatClaimedBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RowChatClaimedBinding)bind(bindingComponent, view, R.layout.row_chat_claimed);
    }
}
