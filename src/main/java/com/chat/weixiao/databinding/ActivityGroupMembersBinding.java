/*
 * Base binding for the group-members layout. It exposes nine views as public final fields so
 * callers use them directly: a search EditText, a RecyclerView, a ProgressBar, an ImageView, two
 * TextViews and three LinearLayouts. It declares one bindable activity variable, set through an
 * abstract setter.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chat.weixiao.appClasses.activities.ActivityGroupMembers;

public abstract class ActivityGroupMembersBinding extends ViewDataBinding {
    /**
     * Exposed as a plain EditText; the implementation binds no expression to it, so any text
     * handling is attached by callers.
     */
    @NonNull
    public final EditText edtSearchGroupMembers;
    @NonNull
    public final LinearLayout inMembers;
    @NonNull
    public final ImageView ivNothingToDisplay;
    @NonNull
    public final LinearLayout nothingToDisplayChild;
    @NonNull
    public final LinearLayout nothingToDisplayParent;
    @NonNull
    public final ProgressBar progressBarNothingDisplay;
    @NonNull
    public final RecyclerView rvDefault;
    @NonNull
    public final TextView tvDisplayMessage;
    @NonNull
    public final TextView tvDisplaySubMessage;
    @Bindable
    protected ActivityGroupMembers mActivity;

    /**
     * Each argument is stored as passed, in the order the subclass casts its bindings array. The
     * fields are final, so the set of views cannot change after construction.
     */
    protected ActivityGroupMembersBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, EditText edtSearchGroupMembers, LinearLayout inMembers,
            ImageView ivNothingToDisplay, LinearLayout nothingToDisplayChild,
            LinearLayout nothingToDisplayParent, ProgressBar progressBarNothingDisplay, RecyclerView rvDefault,
            TextView tvDisplayMessage, TextView tvDisplaySubMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtSearchGroupMembers = edtSearchGroupMembers;
        this.inMembers = inMembers;
        this.ivNothingToDisplay = ivNothingToDisplay;
        this.nothingToDisplayChild = nothingToDisplayChild;
        this.nothingToDisplayParent = nothingToDisplayParent;
        this.progressBarNothingDisplay = progressBarNothingDisplay;
        this.rvDefault = rvDefault;
        this.tvDisplayMessage = tvDisplayMessage;
        this.tvDisplaySubMessage = tvDisplaySubMessage;
    }

    /**
     * Takes a nullable activity; the implementation only stores it.
     */
    public abstract void setActivity(@Nullable ActivityGroupMembers activity);
}
