/*
 * Base fragment that keeps a typed reference to its host activity when that host is a
 * BaseAppCompatActivity, and offers a short toast helper.
 */
package com.chat.weixiao.defaultClasses.fragmentsBase;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.chat.weixiao.defaultClasses.base.BaseAppCompatActivity;

public class BaseFragment extends Fragment {
    public BaseAppCompatActivity baseAppCompatActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host of another type leaves the field as it was, which is null on first attach, so
        // subclasses must check it before use.
        if (context instanceof BaseAppCompatActivity)
            baseAppCompatActivity = (BaseAppCompatActivity) context;
    }

    public void toast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }
}
