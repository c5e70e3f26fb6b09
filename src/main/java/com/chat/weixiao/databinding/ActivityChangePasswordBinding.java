/*
 * Declares the binding for the change-password screen. It exposes the old, new and confirm
 * password fields and the complete button as public final views, and holds a bindable activity
 * variable. The concrete subclass passes the views in constructor order and implements
 * setActivity.
 */
package com.chat.weixiao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chat.weixiao.appClasses.activities.ActivityChangePassword;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
    @NonNull
    public final EditText etConfirmPassword;
    @NonNull
    public final EditText etNewPassword;
    @NonNull
    public final EditText etOldPassword;
    @NonNull
    public final TextView tvBtnComplete;
    /**
     * Set through setActivity; the subclass stores it without applying anything to the views.
     */
    @Bindable
    protected ActivityChangePassword mActivity;

    protected ActivityChangePasswordBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, EditText etConfirmPassword, EditText etNewPassword, EditText etOldPassword,
            TextView tvBtnComplete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etConfirmPassword = etConfirmPassword;
        this.etNewPassword = etNewPassword;
        this.etOldPassword = etOldPassword;
        this.tvBtnComplete = tvBtnComplete;
    }

    public abstract void setActivity(@Nullable ActivityChangePassword activity);
}
