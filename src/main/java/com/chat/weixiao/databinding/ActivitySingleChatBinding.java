/*
 * Holds direct, typed references to the views of the single-chat layout, so callers reach them
 * without looking each one up by id. The abstract class only stores the views. A subclass finds
 * them in the inflated hierarchy and passes them in once through the protected constructor, which
 * assigns each one to a final field. No bindable variables are declared, so the class carries view
 * references only and no data-to-view expressions.
 */
package com.chat.weixiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.vanniktech.emoji.EmojiEditText;

public abstract class ActivitySingleChatBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomSheet;
    @NonNull
    public final EmojiEditText etMessage;
    @NonNull
    public final FrameLayout includeRecycle;
    @NonNull
    public final ImageView ivBtnDelete;
    @NonNull
    public final ImageView ivBtnMembers;
    @NonNull
    public final ImageView ivBtnSend;
    @NonNull
    public final ImageView ivEmoji;
    @NonNull
    public final ImageView ivKeyboard;
    @NonNull
    public final ImageView ivNothingToDisplay;
    @NonNull
    public final LinearLayout llBottomView;
    @NonNull
    public final LinearLayout llCapture;
    @NonNull
    public final LinearLayout llGallery;
    @NonNull
    public final LinearLayout nothingToDisplayChild;
    @NonNull
    public final LinearLayout nothingToDisplayParent;
    @NonNull
    public final ProgressBar progressBarNothingDisplay;
    @NonNull
    public final RecyclerView rvDefault;
    @NonNull
    public final ImageView startRecord;
    @NonNull
    public final TextView tvDisplayMessage;
    @NonNull
    public final TextView tvDisplaySubMessage;
    @NonNull
    public final TextView tvOnlineStatus;

    /**
     * Takes every view already found and cast by the caller. Seven parameters are ImageView and
     * six are LinearLayout, so swapping two arguments of the same type would still compile but
     * would wire the wrong view to a field.
     */
    protected ActivitySingleChatBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, LinearLayout bottomSheet, EmojiEditText etMessage,
            FrameLayout includeRecycle, ImageView ivBtnDelete, ImageView ivBtnMembers, ImageView ivBtnSend,
            ImageView ivEmoji, ImageView ivKeyboard, ImageView ivNothingToDisplay, LinearLayout llBottomView,
            LinearLayout llCapture, LinearLayout llGallery, LinearLayout nothingToDisplayChild,
            LinearLayout nothingToDisplayParent, ProgressBar progressBarNothingDisplay, RecyclerView rvDefault,
            ImageView startRecord, TextView tvDisplayMessage, TextView tvDisplaySubMessage,
            TextView tvOnlineStatus) {
        // The ViewDataBinding base is set up before any field is assigned; _localFieldCount sets
        // how many observed objects its table can track.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheet = bottomSheet;
        this.etMessage = etMessage;
        this.includeRecycle = includeRecycle;
        this.ivBtnDelete = ivBtnDelete;
        this.ivBtnMembers = ivBtnMembers;
        this.ivBtnSend = ivBtnSend;
        this.ivEmoji = ivEmoji;
        this.ivKeyboard = ivKeyboard;
        this.ivNothingToDisplay = ivNothingToDisplay;
        this.llBottomView = llBottomView;
        this.llCapture = llCapture;
        this.llGallery = llGallery;
        this.nothingToDisplayChild = nothingToDisplayChild;
        this.nothingToDisplayParent = nothingToDisplayParent;
        this.progressBarNothingDisplay = progressBarNothingDisplay;
        this.rvDefault = rvDefault;
        this.startRecord = startRecord;
        this.tvDisplayMessage = tvDisplayMessage;
        this.tvDisplaySubMessage = tvDisplaySubMessage;
        this.tvOnlineStatus = tvOnlineStatus;
    }
}
