/*
 * Points each view field of ActivityLogin at its view in the layout by id, and clears those fields
 * again on unbind. The one-argument constructor searches the activity's decor view.
 * findRequiredViewAsType fails with the quoted field name when an id is missing or the view has a
 * different type.
 */
package com.chat.weixiao.appClasses.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chat.weixiao.R;

public class ActivityLogin_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value afterwards marks the bindings as cleared.
     */
    private ActivityLogin target;

    @UiThread
    public ActivityLogin_ViewBinding(ActivityLogin target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivityLogin_ViewBinding(ActivityLogin target, View source) {
        this.target = target;

        target.etUsername = Utils.findRequiredViewAsType(source, R.id.etUsername, "field 'etUsername'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
        target.textLogin = Utils.findRequiredViewAsType(source, R.id.tvBtnLogin, "field 'textLogin'", TextView.class);
        target.textWeChatLogin = Utils.findRequiredViewAsType(source, R.id.tvBtnWechat, "field 'textWeChatLogin'", TextView.class);
        target.textToolLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'textToolLogin'", TextView.class);
        target.textToolRegister = Utils.findRequiredViewAsType(source, R.id.tv_Register, "field 'textToolRegister'", TextView.class);
        target.textForgotPassword = Utils.findRequiredViewAsType(source, R.id.tv_forget_password, "field 'textForgotPassword'", TextView.class);
        target.ivWeChat = Utils.findRequiredViewAsType(source, R.id.ivWechat, "field 'ivWeChat'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ActivityLogin target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etUsername = null;
        target.etPassword = null;
        target.textLogin = null;
        target.textWeChatLogin = null;
        target.textToolLogin = null;
        target.textToolRegister = null;
        target.textForgotPassword = null;
        target.ivWeChat = null;
    }
}
