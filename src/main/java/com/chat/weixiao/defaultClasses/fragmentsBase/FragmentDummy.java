/*
 * Minimal fragment that sets the app name as the activity title on each resume. Its progress-bar
 * overrides do nothing, so those calls never reach the host activity.
 */
package com.chat.weixiao.defaultClasses.fragmentsBase;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chat.weixiao.R;

public class FragmentDummy extends BaseProjectFragment
{
    public View fragmentView;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        initView();
        return fragmentView;
    }

    @Override
    public void initView()
    {

    }


    @Override
    public void onResume(){
        super.onResume();
        // Runs on every resume, so coming back to this fragment puts the title back after another
        // screen has changed it.
        setActivityTitle(getString(R.string.app_name));
    }


    @Override
    public void showProgressBar() {
    }

    @Override
    public void hideProgressBar() {

    }
}
