/*
 * Declares the settings screen's sound switch and two text views, plus a bindable ActivitySetting
 * reference whose setter the subclass provides. There is no getter, so only subclasses can read
 * the reference.
 */
package com.chat.weixiao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.chat.weixiao.appClasses.activities.ActivitySetting;

public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final Switch switchSound;
    @NonNull
    public final TextView tvId;
    @NonNull
    public final TextView tvPwdSetting;
    /**
     * Protected and bindable; the concrete setter stores it without refreshing any view.
     */
    @Bindable
    protected ActivitySetting mActivity;

    protected ActivitySettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            Switch switchSound, TextView tvId, TextView tvPwdSetting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchSound = switchSound;
        this.tvId = tvId;
        this.tvPwdSetting = tvPwdSetting;
    }

    public abstract void setActivity(@Nullable ActivitySetting activity);
}
