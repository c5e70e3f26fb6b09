/*
 * Base binding for the official-notice layout, with no public views or bindable variables. The
 * constructor just passes its arguments to ViewDataBinding.
 */
package com.chat.weixiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ActivityOfficialNoticeBinding extends ViewDataBinding {

    protected ActivityOfficialNoticeBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
