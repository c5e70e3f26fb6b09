/*
 * Base fragment that passes web-service results, progress-bar calls and title changes to its host
 * activity, typed as BaseProject. The host is stored in onAttach or, failing that, cast lazily
 * from getActivity. setupViewPager fills a ViewPagerAdapter from a list of title and fragment
 * pairs, attaches it, and then gives each tab a custom TextView built from the same list.
 */
package com.chat.weixiao.defaultClasses.fragmentsBase;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.widget.TextView;
import android.widget.Toast;

import com.chat.weixiao.R;
import com.chat.weixiao.defaultClasses.adaptors.ViewPagerAdapter;
import com.chat.weixiao.defaultClasses.base.BaseProject;
import com.chat.weixiao.defaultClasses.base.BaseView;
import com.chat.weixiao.defaultClasses.beansDefault.BeanViewPager;
import com.chat.weixiao.defaultClasses.webserviceRetro.OnResponseListenerRetro;
import com.chat.weixiao.defaultClasses.webserviceRetro.response.BaseResponse;
import com.chat.weixiao.defaultClasses.webserviceVolley.ErrorType;

import java.util.ArrayList;

public class BaseProjectFragment extends BaseFragment implements BaseView, OnResponseListenerRetro {
    private BaseProject baseProject;

    /**
     * Falls back to casting getActivity when onAttach did not store the host. A host that is not a
     * BaseProject throws ClassCastException.
     */
    public BaseProject getBaseProject() {
        if(baseProject==null)
            baseProject = (BaseProject)getActivity();
        return baseProject;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof BaseProject)
            baseProject = (BaseProject) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setActivityTitle(String string){
        getBaseProject().setActivityTitle(string);
    }

    public void setActivityTitle(int resId){
        getBaseProject().setActivityTitle(resId);
    }

    /**
     * Forwards only when the field is already set, by onAttach or by an earlier getBaseProject
     * call. Otherwise the response is dropped, and onError does the same.
     */
    @Override
    public void onSuccess(String reqTag, BaseResponse response) {
        if(baseProject!=null)
            getBaseProject().onSuccess(reqTag, response);
    }

    @Override
    public void onError(String reqTag, ErrorType errorType) {
        if(baseProject!=null)
            getBaseProject().onError(reqTag,errorType);
    }

    public void showProgressBar(){
        if(baseProject!=null)
            baseProject.showProgressBar();
    }

    public void hideProgressBar(){
        if(baseProject!=null)
            baseProject.hideProgressBar();
    }

    public void initView() {

    }

    /**
     * Child fragments are added in list order, so tab i shows beanViewPagers item i. setupTabs
     * runs after the adapter is attached, so it sees the tabs that attachment produced.
     */
    public void setupViewPager(ViewPager viewPager, TabLayout tabLayout, ArrayList<BeanViewPager> beanViewPagers) {
        tabLayout.setupWithViewPager(viewPager);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        for (BeanViewPager beanViewPager : beanViewPagers) {
            adapter.addFrag(beanViewPager.getFragment(), beanViewPager.getTitle());
        }
        viewPager.setAdapter(adapter);
        setupTabs(tabLayout, beanViewPagers);
    }

    /**
     * Inflates through the inherited baseAppCompatActivity. For three items and three tabs, each
     * of tabs 0 to 2 gets its title view. With only two tabs, the third item's view is built but
     * not used.
     */
    private void setupTabs(TabLayout tabLayout, ArrayList<BeanViewPager> beanViewPagers) {
        for (BeanViewPager beanViewPager : beanViewPagers) {
            TextView tv = (TextView) LayoutInflater.from(baseAppCompatActivity).inflate(R.layout.layout_tab_bar_textview, null);
            tv.setText(beanViewPager.getTitle());
            // indexOf returns the first matching position, so an item that appears twice sets its
            // view on the first matching tab only.
            if (tabLayout.getTabCount() > beanViewPagers.indexOf(beanViewPager))
                tabLayout.getTabAt(beanViewPagers.indexOf(beanViewPager)).setCustomView(tv);
        }
    }

    @Override
    public void toast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }


    public void showToast(int resId) {
        Toast.makeText(getContext(), getString(resId), Toast.LENGTH_SHORT).show();
    }
}
