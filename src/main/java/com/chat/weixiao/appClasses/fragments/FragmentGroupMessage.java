/*
 * Shows a groups screen. onCreateView inflates the data-bound layout, binds the annotated views
 * with ButterKnife and then fills the RecyclerView through initView. The list is backed by a
 * GRAdapter of BeanUser, and onResume sets the activity title to the groups string each time the
 * fragment returns to the foreground. The nothing-to-display views bound here carry the same ids
 * that UtilProject's empty-state and progress helpers switch.
 */
package com.chat.weixiao.appClasses.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chat.weixiao.R;
import com.chat.weixiao.appClasses.beans.BeanUser;
import com.chat.weixiao.databinding.FragmentGroupMessageBinding;
import com.chat.weixiao.defaultClasses.adaptors.GRAdapter;
import com.chat.weixiao.defaultClasses.fragmentsBase.BaseProjectFragment;

import java.util.ArrayList;

public class FragmentGroupMessage extends BaseProjectFragment {

    public View fragmentView;
    FragmentGroupMessageBinding binding;
    @BindView(R.id.rvDefault)
    RecyclerView rvDefault;
    @BindView(R.id.tv_display_message)
    TextView tvDisplayMessage;
    @BindView(R.id.tv_display_sub_message)
    TextView tvDisplaySubMessage;
    @BindView(R.id.ivNothingToDisplay)
    ImageView ivNothingToDisplay;
    @BindView(R.id.nothing_to_display_child)
    LinearLayout nothingToDisplayChild;
    @BindView(R.id.progressBarNothingDisplay)
    ProgressBar progressBarNothingDisplay;
    @BindView(R.id.nothing_to_display_parent)
    LinearLayout nothingToDisplayParent;

    GRAdapter<BeanUser> adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_group_message, container, false);
        binding.setFrag(this);
        fragmentView = binding.getRoot();
        // Binding has to run before initView, because setAdapter uses rvDefault and would
        // otherwise find that field still null.
        ButterKnife.bind(this, fragmentView);
        initView();
        return fragmentView;
    }

    @Override
    public void initView() {
        setAdapter();
    }

    private void setAdapter() {
        ArrayList<BeanUser> list = new ArrayList<>();
        // The list holds four null elements, so its size is four while no BeanUser stands behind
        // any entry.
        list.add(null);
        list.add(null);
        list.add(null);
        list.add(null);

        // The listener body is empty, so a call from a row click does nothing here.
        adapter = new GRAdapter<BeanUser>(R.layout.row_group_message, list, (view, o) -> {

        });

        rvDefault.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        setActivityTitle(getString(R.string.groups));
    }
}
