/*
 * On every resume, hands this fragment to the application singleton's setLiveFragment after the
 * superclass resume has run.
 */
package com.chat.weixiao.defaultClasses.fragmentsBase;

import com.chat.weixiao.appClasses.ApplicationContext;

public class BaseProjectFragmentParent extends BaseProjectFragment
{
    @Override
    public void onResume() {
        super.onResume();
        ApplicationContext.getInstance().setLiveFragment(this);
    }
}
