/*
 * Methods a screen provides so a request can show and hide progress around it.
 */
package com.chat.weixiao.defaultClasses.base;

public interface BaseView {
    void showProgressBar();

    void hideProgressBar();

    void initView();
}
