/*
 * Declares the binding for the ask-common screen. It exposes the input EditText and the
 * word-counter TextView as public final views, and holds three bindable variables: the activity, a
 * hint and the input text. The concrete subclass implements the setters, and getInput reads the
 * stored input back so callers can obtain the current text.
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

import com.chat.weixiao.appClasses.activities.ActivityAskCommon;

public abstract class ActivityAskCommonBinding extends ViewDataBinding {
    @NonNull
    public final EditText edtInput;
    @NonNull
    public final TextView tvWordCounter;
    @Bindable
    protected ActivityAskCommon mActivity;
    @Bindable
    protected String mHint;
    @Bindable
    protected String mInput;

    protected ActivityAskCommonBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, EditText edtInput, TextView tvWordCounter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtInput = edtInput;
        this.tvWordCounter = tvWordCounter;
    }

    public abstract void setActivity(@Nullable ActivityAskCommon activity);

    public abstract void setHint(@Nullable String hint);

    public abstract void setInput(@Nullable String input);

    /**
     * Returns the field directly. It is null until setInput runs or the subclass's text watcher
     * fills it.
     */
    @Nullable
    public String getInput() {
        return mInput;
    }
}
