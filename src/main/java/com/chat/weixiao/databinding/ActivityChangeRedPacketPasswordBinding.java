/*
 * Declares the binding for the red-packet password change screen. It exposes the toolbar views
 * (container, toolbar, back and action icons, title and update text), the three password fields
 * and the complete button as public final views, and keeps a bindable activity variable. The
 * concrete subclass resolves the views and passes them in constructor order, which follows the
 * field names alphabetically, and it implements setActivity.
 */
package com.chat.weixiao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chat.weixiao.appClasses.activities.ActivityChangeRedPacketPassword;

public abstract class ActivityChangeRedPacketPasswordBinding extends ViewDataBinding {
    @NonNull
    public final EditText etConfirmPassword;
    @NonNull
    public final EditText etNewPassword;
    @NonNull
    public final EditText etOldPassword;
    /**
     * The field name differs from its layout id, which is written with an underscore; the subclass
     * maps that id to this field.
     */
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivBtnDelete;
    @NonNull
    public final ImageView ivBtnMembers;
    @NonNull
    public final LinearLayout llToolbar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvBtnComplete;
    @NonNull
    public final TextView tvBtnUpdate;
    @NonNull
    public final TextView tvToolbarTitle;
    /**
     * Only stored by the subclass; no view reads it during binding.
     */
    @Bindable
    protected ActivityChangeRedPacketPassword mActivity;

    protected ActivityChangeRedPacketPasswordBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, EditText etConfirmPassword, EditText etNewPassword, EditText etOldPassword,
            ImageView ivBack, ImageView ivBtnDelete, ImageView ivBtnMembers, LinearLayout llToolbar,
            Toolbar toolbar, TextView tvBtnComplete, TextView tvBtnUpdate, TextView tvToolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etConfirmPassword = etConfirmPassword;
        this.etNewPassword = etNewPassword;
        this.etOldPassword = etOldPassword;
        this.ivBack = ivBack;
        this.ivBtnDelete = ivBtnDelete;
        this.ivBtnMembers = ivBtnMembers;
        this.llToolbar = llToolbar;
        this.toolbar = toolbar;
        this.tvBtnComplete = tvBtnComplete;
        this.tvBtnUpdate = tvBtnUpdate;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    public abstract void setActivity(@Nullable ActivityChangeRedPacketPassword activity);
}
