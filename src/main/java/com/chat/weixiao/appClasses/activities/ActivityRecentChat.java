/*
 * Lists recent conversations with a live name filter. On each resume a background thread loads the
 * recent chat list and fills in each entry's name and thumbnail from the cached vCard of the other
 * party or the group. It then hands the list to the UI thread, which replaces chats and refreshes
 * the adapter, applying any filter already typed. Each edit to the search field re-filters chats
 * into the adapter by case-insensitive name match. While started, the activity listens on EventBus
 * and redraws the row matching an incoming BeanChat.
 */
package com.chat.weixiao.appClasses.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chat.weixiao.R;
import com.chat.weixiao.appClasses.adaptors.AdapterRecent;
import com.chat.weixiao.appClasses.beans.BeanChat;
import com.chat.weixiao.appClasses.beans.BeanVcard;
import com.chat.weixiao.databinding.ActivityRecentChatBinding;
import com.chat.weixiao.defaultClasses.base.BaseProject;
import com.chat.weixiao.defaultClasses.utils.PrefSetup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jivesoftware.smack.packet.Message;

// 最近聊天
public class ActivityRecentChat extends BaseProject {

    ActivityRecentChatBinding binding;

    @BindView(R.id.searchView)
    EditText searchView;
    @BindView(R.id.rvDefault)
    RecyclerView rvDefault;

    AdapterRecent adapter;

    /**
     * Holds the full unfiltered list; the adapter only shows the subset picked by filterList.
     */
    ArrayList<BeanChat> chats = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recent_chat);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Matches are case-insensitive substrings: "an" keeps "Anna" and "Jan". Empty text keeps every
     * named entry because contains("") is true, but entries with an empty name are dropped even
     * then.
     */
    public synchronized void filterList(String text) {
        ArrayList<BeanChat> tempList = new ArrayList<>();

        for (BeanChat d : chats) {
            if (!TextUtils.isEmpty(d.getName()) && d.getName().toLowerCase().contains(text.toLowerCase())) {
                tempList.add(d);
            }
        }

        adapter.clearList();
        adapter.insertItemsInList(tempList);
    }

    @Override
    public void initView() {
        setAdapter();
        setSearchView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setActivityTitle(getString(R.string.recent_chat));
        // Reloads on every resume so names, images and order reflect messages received while the
        // screen was away.
        loadSavedMessage();
    }

    public void loadSavedMessage() {
        new Thread(() -> {
            ArrayList<BeanChat> recentChatList = (ArrayList<BeanChat>) BeanChat.getRecentChatList();
            for (BeanChat beanChat : recentChatList) {

                // Direct chats look up the vCard of the other party, and group chats by group id.
                List<BeanVcard> vcardList = BeanVcard.getVCardById(beanChat.getType().equals(Message.Type.chat.name()) ? (beanChat.getFromJid().equals(PrefSetup.getInstance().getUserDetail().getId()) ? beanChat.getToJid() : beanChat.getFromJid()) : beanChat.getGid(), beanChat.getType());

                // An entry with no cached vCard keeps its existing name; if that name is empty,
                // filterList will hide it.
                if (vcardList != null && vcardList.size() > 0) {
                    BeanVcard beanVcard = vcardList.get(0);
                    beanChat.setName(beanVcard.getName());
                    beanChat.setThumb_image(beanVcard.getImageUrl());
                }
            }

            // Assigned on the UI thread, where filterList runs; a filter already typed is applied.
            runOnUiThread(() -> {
                chats = recentChatList;
                if (searchView.getText().length() > 0) {
                    filterList(searchView.getText().toString());
                    return;
                }
                adapter.clearList();
                adapter.insertItemsInList(recentChatList);
            });
        }).start();
    }

    private void setSearchView() {
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied field goes through the same filterList call, which restores all named
                // chats.
                if (!TextUtils.isEmpty(s)) {
                    filterList(s.toString());
                } else {
                    filterList(s.toString());
                }
            }
        });
    }

    private void setAdapter() {
        adapter = new AdapterRecent(this);
        rvDefault.setAdapter(adapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BeanChat beanChat) {
        for (BeanChat c : adapter.getList()) {
            if (beanChat.getType().equals(Message.Type.groupchat.name())) {
                if (c.getGid().equals(beanChat.getGid())) {
                    adapter.notifyItemChanged(adapter.getList().indexOf(c));
                    return;
                }
            } else if (beanChat.getType().equals(Message.Type.chat.name())) {
                if (c.getFromJid().equals(beanChat.getFromJid())) {
                    adapter.notifyItemChanged(adapter.getList().indexOf(c));
                    return;
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so events reach this screen only while it is
        // started; EventBus rejects a second registration of the same subscriber.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Unregistered before the base onStop runs, so no event is delivered to a stopping screen.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
