/*
 * Declares the password-settings layout binding with eleven public final view fields: three
 * ImageViews, three LinearLayouts, a Toolbar and four TextViews. A bindable activity reference is
 * held and set through the abstract setActivity. The constructor passes the root and local field
 * count to ViewDataBinding, then stores the views in the order received, so subclasses must supply
 * them in the parameter order shown.
 */
package com.chat.weixiao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chat.weixiao.appClasses.activities.ActivityPasswordSetting;

public abstract class ActivityPasswordSettingsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivBtnDelete;
    @NonNull
    public final ImageView ivBtnMembers;
    @NonNull
    public final LinearLayout llChangeNumber;
    @NonNull
    public final LinearLayout llChangePassword;
    @NonNull
    public final LinearLayout llRecoverPayment;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvAlipayPwd;
    @NonNull
    public final TextView tvRecoverPwd;
    @NonNull
    public final TextView tvToolbarTitle;
    @NonNull
    public final TextView txtChangeNumber;
    @Bindable
    protected ActivityPasswordSetting mActivity;

    /**
     * The parameters are positional. A caller that swaps two views of the same type still compiles
     * but wires the wrong fields.
     */
    protected ActivityPasswordSettingsBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, ImageView ivBack, ImageView ivBtnDelete, ImageView ivBtnMembers,
            LinearLayout llChangeNumber, LinearLayout llChangePassword, LinearLayout llRecoverPayment,
            Toolbar toolbar, TextView tvAlipayPwd, TextView tvRecoverPwd, TextView tvToolbarTitle,
            TextView txtChangeNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivBtnDelete = ivBtnDelete;
        this.ivBtnMembers = ivBtnMembers;
        this.llChangeNumber = llChangeNumber;
        this.llChangePassword = llChangePassword;
        this.llRecoverPayment = llRecoverPayment;
        this.toolbar = toolbar;
        this.tvAlipayPwd = tvAlipayPwd;
        this.tvRecoverPwd = tvRecoverPwd;
        this.tvToolbarTitle = tvToolbarTitle;
        this.txtChangeNumber = txtChangeNumber;
    }

    public abstract void setActivity(@Nullable ActivityPasswordSetting activity);
}
