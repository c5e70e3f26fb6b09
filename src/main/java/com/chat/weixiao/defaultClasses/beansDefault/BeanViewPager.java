/*
 * Holds a fragment and a title together; both are set once in the constructor and read back
 * unchanged through the two getters.
 */
package com.chat.weixiao.defaultClasses.beansDefault;

import android.support.v4.app.Fragment;

public class BeanViewPager {
    private Fragment fragment;
    private String title;

    public BeanViewPager(Fragment fragment, String title) {
        this.fragment = fragment;
        this.title = title;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public String getTitle() {
        return title;
    }
}
