/*
 * Exposes the profile screen's image, row and text views as public final handles, so the code that
 * holds this binding sets their content and click handling itself. There are no bindable
 * variables, so nothing here updates the views automatically. The constructor only stores the
 * views the subclass passes in, after the ViewDataBinding base has been set up with the root and
 * the local field count.
 */
package com.chat.weixiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ActivityProfileBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivQr;
    @NonNull
    public final ImageView ivUser;
    @NonNull
    public final LinearLayout llInvitationCode;
    @NonNull
    public final LinearLayout llMyPlayer;
    @NonNull
    public final LinearLayout llQuit;
    @NonNull
    public final LinearLayout llSettings;
    @NonNull
    public final LinearLayout llToolbar;
    @NonNull
    public final LinearLayout llVersion;
    @NonNull
    public final LinearLayout llWantToEarn;
    @NonNull
    public final LinearLayout relImage;
    @NonNull
    public final TextView tvAppVersion;
    @NonNull
    public final TextView tvInvitationCode;
    @NonNull
    public final TextView tvMyPlayer;
    @NonNull
    public final TextView tvSetting;
    @NonNull
    public final TextView tvTotalPoints;
    @NonNull
    public final TextView tvUserId;
    @NonNull
    public final TextView tvUserName;

    /**
     * The parameters follow the alphabetical order of the handle names and must match the order of
     * the casts in the subclass constructor. Swapping two arguments of the same type would still
     * compile but would wire the wrong view to a handle.
     */
    protected ActivityProfileBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView ivQr, ImageView ivUser, LinearLayout llInvitationCode, LinearLayout llMyPlayer,
            LinearLayout llQuit, LinearLayout llSettings, LinearLayout llToolbar, LinearLayout llVersion,
            LinearLayout llWantToEarn, LinearLayout relImage, TextView tvAppVersion, TextView tvInvitationCode,
            TextView tvMyPlayer, TextView tvSetting, TextView tvTotalPoints, TextView tvUserId,
            TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivQr = ivQr;
        this.ivUser = ivUser;
        this.llInvitationCode = llInvitationCode;
        this.llMyPlayer = llMyPlayer;
        this.llQuit = llQuit;
        this.llSettings = llSettings;
        this.llToolbar = llToolbar;
        this.llVersion = llVersion;
        this.llWantToEarn = llWantToEarn;
        this.relImage = relImage;
        this.tvAppVersion = tvAppVersion;
        this.tvInvitationCode = tvInvitationCode;
        this.tvMyPlayer = tvMyPlayer;
        this.tvSetting = tvSetting;
        this.tvTotalPoints = tvTotalPoints;
        this.tvUserId = tvUserId;
        this.tvUserName = tvUserName;
    }
}
