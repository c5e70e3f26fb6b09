/*
 * Base binding for the my-detail layout. It exposes seventeen views as public final fields so
 * callers reach them without lookups: five LinearLayouts, eight TextViews, and one each of
 * ImageView, ProgressBar, RecyclerView and Spinner. It also declares two bindable variables, an
 * activity and a details bean, set through abstract setters.
 */
package com.chat.weixiao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.chat.weixiao.appClasses.activities.ActivityMyDetail;
import com.chat.weixiao.appClasses.beans.BeanMyDetails;

public abstract class ActivityMyDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout inBilling;
    @NonNull
    public final ImageView ivNothingToDisplay;
    @NonNull
    public final LinearLayout llEndDate;
    @NonNull
    public final LinearLayout llstartDate;
    @NonNull
    public final LinearLayout nothingToDisplayChild;
    @NonNull
    public final LinearLayout nothingToDisplayParent;
    @NonNull
    public final ProgressBar progressBarNothingDisplay;
    @NonNull
    public final RecyclerView rvDefault;
    /**
     * Exposed as a plain Spinner; nothing in this type sets its adapter or selection listener.
     */
    @NonNull
    public final Spinner spin;
    @NonNull
    public final TextView tvDisplayMessage;
    @NonNull
    public final TextView tvDisplaySubMessage;
    @NonNull
    public final TextView tvEndDate;
    @NonNull
    public final TextView tvFreezPoints;
    @NonNull
    public final TextView tvSelectCategory;
    @NonNull
    public final TextView tvStartDate;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final TextView tvTotalAsset;
    @Bindable
    protected ActivityMyDetail mActivity;
    @Bindable
    protected BeanMyDetails mBeanMyDetail;

    /**
     * Parameters follow alphabetical field-name order, not layout order. Many arguments share the
     * LinearLayout or TextView type, so two of them passed in swapped positions still compile but
     * fill the wrong fields.
     */
    protected ActivityMyDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            LinearLayout inBilling, ImageView ivNothingToDisplay, LinearLayout llEndDate,
            LinearLayout llstartDate, LinearLayout nothingToDisplayChild, LinearLayout nothingToDisplayParent,
            ProgressBar progressBarNothingDisplay, RecyclerView rvDefault, Spinner spin,
            TextView tvDisplayMessage, TextView tvDisplaySubMessage, TextView tvEndDate,
            TextView tvFreezPoints, TextView tvSelectCategory, TextView tvStartDate, TextView tvTotal,
            TextView tvTotalAsset) {
        // Stores each view as passed; the fields are final, so the set of views is fixed once
        // constructed.
        super(_bindingComponent, _root, _localFieldCount);
        this.inBilling = inBilling;
        this.ivNothingToDisplay = ivNothingToDisplay;
        this.llEndDate = llEndDate;
        this.llstartDate = llstartDate;
        this.nothingToDisplayChild = nothingToDisplayChild;
        this.nothingToDisplayParent = nothingToDisplayParent;
        this.progressBarNothingDisplay = progressBarNothingDisplay;
        this.rvDefault = rvDefault;
        this.spin = spin;
        this.tvDisplayMessage = tvDisplayMessage;
        this.tvDisplaySubMessage = tvDisplaySubMessage;
        this.tvEndDate = tvEndDate;
        this.tvFreezPoints = tvFreezPoints;
        this.tvSelectCategory = tvSelectCategory;
        this.tvStartDate = tvStartDate;
        this.tvTotal = tvTotal;
        this.tvTotalAsset = tvTotalAsset;
    }

    public abstract void setActivity(@Nullable ActivityMyDetail activity);

    /**
     * Takes a nullable details bean; each implementation decides whether a new value triggers a
     * rebind.
     */
    public abstract void setBeanMyDetail(@Nullable BeanMyDetails beanMyDetail);
}
