/*
 * Declares the two data variables of the transaction-detail layout: an activity reference and a
 * transaction bean. The @Bindable fields are protected so a subclass can read them during its
 * binding pass. Callers set them only through the abstract setters.
 */
package com.chat.weixiao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.chat.weixiao.appClasses.activities.ActivityTransactionDetail;
import com.chat.weixiao.appClasses.beans.BeanTranscationDetails;

public abstract class ActivityTransactionDetailBinding extends ViewDataBinding {
    @Bindable
    protected ActivityTransactionDetail mActivity;
    @Bindable
    protected BeanTranscationDetails mBeanTranscationDetail;

    protected ActivityTransactionDetailBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setActivity(@Nullable ActivityTransactionDetail activity);

    public abstract void setBeanTranscationDetail(@Nullable BeanTranscationDetails beanTranscationDetail);
}
