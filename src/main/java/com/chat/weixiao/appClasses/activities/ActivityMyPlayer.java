/*
 * Loads the user's players once, shows them in a list, and filters them by name as the user types
 * in the search box. The full server list stays in players, and each text change rebuilds the
 * adapter's content from it, so narrowing and then widening the search brings entries back.
 * Tapping a card opens the player detail screen with that player's name and id as extras.
 */
package com.chat.weixiao.appClasses.activities;

import android.content.Intent;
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
import com.chat.weixiao.appClasses.ApplicationContext;
import com.chat.weixiao.appClasses.beans.BeanPlayer;
import com.chat.weixiao.databinding.ActivityMyPlayerBinding;
import com.chat.weixiao.defaultClasses.adaptors.GRAdapter;
import com.chat.weixiao.defaultClasses.base.BaseProject;
import com.chat.weixiao.defaultClasses.webserviceRetro.OnResponseListenerRetro;
import com.chat.weixiao.defaultClasses.webserviceRetro.RetroService;
import com.chat.weixiao.defaultClasses.webserviceRetro.response.JsonArrayResponse;
import com.chat.weixiao.defaultClasses.webserviceVolley.ErrorType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class ActivityMyPlayer extends BaseProject {
    ActivityMyPlayerBinding binding;

    @BindView(R.id.rvDefault)
    RecyclerView rvDefault;

    @BindView(R.id.edtSearchMyPlayer)
    EditText edtSearchMyPlayer;

    GRAdapter<BeanPlayer> adapter;

    /**
     * Assigned together with players from the same response.
     */
    List<BeanPlayer> beanPlayers;

    /**
     * Starts empty, so filtering before the response arrives shows an empty list instead of
     * failing.
     */
    List<BeanPlayer> players= new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(ActivityMyPlayer.this, R.layout.activity_my_player);
        binding.setActivity(this);
        ButterKnife.bind(this);

        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setActivityTitle(R.string.my_player);
        setAdapter();
        myPlayerApi();
        // The request is asynchronous, so text typed before the response filters the initial empty
        // list.
        setSearchView();
    }

    private void setSearchView() {


        edtSearchMyPlayer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Both branches pass the text on; an empty string matches every name, because
                // contains("") is true, which restores the full list.
                if(!TextUtils.isEmpty(editable)){
                    filterList(editable.toString());
                }
                else{
                    filterList(editable.toString());
                }
            }
            // Other methods implementation left as blank intentionally.
        });
    }

    /**
     * Each call builds a fresh list and leaves players itself unchanged.
     */
    public synchronized void filterList(String filterString) {
        List<BeanPlayer> filterList = new ArrayList<>();
        /*Searching word from all list*/

        for (BeanPlayer player : players) {
            // Both sides are lowercased, so the match ignores case; for example "AB" matches
            // "cabin".
            if (player.getName().toLowerCase().contains(filterString.toLowerCase())) {
                filterList.add(player);
            }
        }

        // The adapter is cleared before inserting, so the view shows only the matches.
        adapter.clear();
        adapter.insertMultiple(filterList);
    }

    private void setAdapter() {
        adapter = new GRAdapter<BeanPlayer>(R.layout.row_my_players, new ArrayList<>(), (view, item) -> {
            BeanPlayer player = item;
            switch (view.getId()) {
                case R.id.cvMyPlayer: {
                    Intent mIntent= new Intent(this,ActivityMyPlayerDetail.class);
                    // These extra keys are the ones ActivityMyPlayerDetail reads.
                    mIntent.putExtra("player_name",player.getName());
                    mIntent.putExtra("player_id",player.getId());
                    startActivity(mIntent);
                    break;
                }
            }
        });
        rvDefault.setAdapter(adapter);
    }

    private void myPlayerApi() {
        Map<String, String> mapHeader = ApplicationContext.buildDefaultParamsRetro("myplayers");
        Call<JsonArrayResponse<BeanPlayer>> call = ApplicationContext.getInstance().getApiServices().postFormArrayPlayer(mapHeader);
        new RetroService().call(this, call, new OnResponseListenerRetro<JsonArrayResponse<BeanPlayer>>() {
            @Override
            public void onSuccess(String message, JsonArrayResponse<BeanPlayer> response) {
                ActivityMyPlayer.super.onSuccess(message, response);
                if (response.isSuccess()) {
                    // players and beanPlayers refer to the same list from getData, which
                    // filterList then searches.
                    players = response.getData();
                    beanPlayers=response.getData();
                    // Rows are inserted without clearing, which matches the single call made from
                    // initView.
                    adapter.insertMultiple(response.getData());
                }
            }

            @Override
            public void onError(String message, ErrorType errorType) {
                ActivityMyPlayer.super.onError(message, errorType);
            }
        });
    }
}
