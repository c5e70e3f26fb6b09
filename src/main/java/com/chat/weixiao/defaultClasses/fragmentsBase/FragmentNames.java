/*
 * Enumerates fragment names, each with a fixed int tag and a getFragment factory marked @Nullable.
 */
package com.chat.weixiao.defaultClasses.fragmentsBase;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

public enum FragmentNames
{
    FragmentChat(0);

    private int tag;

    FragmentNames(int tag)
    {
        this.tag = tag;
    }

    public int getTag()
    {
        return tag;
    }

    /**
     * Callers must handle null, because a constant with no assigned fragment leaves the result
     * null.
     */
    @Nullable
    public Fragment getFragment(){
        Fragment fragment = null;
        switch (this){

            case FragmentChat:

                break;

            default:

        }
        return fragment;
    }

}
