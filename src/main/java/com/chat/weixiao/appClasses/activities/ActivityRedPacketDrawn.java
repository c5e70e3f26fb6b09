/*
 * Shows the outcome of one red-packet draw for a given game in a given group. onCreate reads both
 * IDs from the launching intent, and initView posts them to the redpacketnumbersdrawn action. On a
 * successful reply the bean is kept in drawn and handed to the data binding. The viewer's own
 * amount, the banker's name and picture and the received/players count are filled in, and the
 * player list goes to a RecyclerView adapter. Views are reached through both the data binding and
 * Butter Knife @BindView fields.
 */
package com.chat.weixiao.appClasses.activities;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chat.weixiao.R;
import com.chat.weixiao.appClasses.ApplicationContext;
import com.chat.weixiao.appClasses.adaptors.AdapterRPDrawn;
import com.chat.weixiao.appClasses.beans.BeanRedPacketDrawn;
import com.chat.weixiao.appClasses.beans.PlayersItem;
import com.chat.weixiao.appClasses.utils.DataBindingAdapter;
import com.chat.weixiao.databinding.ActivityRedPacketDrawnBinding;
import com.chat.weixiao.defaultClasses.base.BaseProject;
import com.chat.weixiao.defaultClasses.webserviceRetro.OnResponseListenerRetro;
import com.chat.weixiao.defaultClasses.webserviceRetro.RetroService;
import com.chat.weixiao.defaultClasses.webserviceRetro.response.JsonObjectResponse;
import com.chat.weixiao.defaultClasses.webserviceVolley.ErrorType;
import com.github.siyamed.shapeimageview.CircularImageView;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class ActivityRedPacketDrawn extends BaseProject {
    @BindView(R.id.tvNumberGrabbed)
    TextView tvNumberGrabbed;
    @BindView(R.id.tvNumberPlayer)
    TextView tvNumberPlayer;
    @BindView(R.id.ivProfile)
    CircularImageView ivProfile;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvValues)
    TextView tvValues;
    @BindView(R.id.tvRedPacket)
    TextView tvRedPacket;
    @BindView(R.id.rvDefault)
    RecyclerView rvDefault;
    String gameId, groupId;
    AdapterRPDrawn adapter;
    BeanRedPacketDrawn drawn;
    List<PlayersItem> players;
    ActivityRedPacketDrawnBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_red_packet_drawn);
        // Butter Knife searches the window's views, so it can bind only after setContentView has
        // inflated the layout.
        ButterKnife.bind(this);
        // Without extras, both IDs stay null and are still put into the request.
        if (getIntent().getExtras() != null) {
            gameId = getIntent().getStringExtra("game");
            groupId = getIntent().getStringExtra("group");
        }
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        redPacketInfoApi(groupId, gameId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setActivityTitle(getString(R.string.red_packet_detail));
    }


    private void redPacketInfoApi(String group, String game) {
        // Starts from the app's default parameter map for this action, then adds the group and
        // game IDs.
        Map<String, String> params = ApplicationContext.buildDefaultParamsRetro("redpacketnumbersdrawn");
        params.put("group", group);
        params.put("game", game);

        Call call = ApplicationContext.getInstance().getApiServices().postFormObjectRedPacketDrawn(params);

        new RetroService().call(ActivityRedPacketDrawn.this, call, new OnResponseListenerRetro<JsonObjectResponse<BeanRedPacketDrawn>>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(final String tag, final JsonObjectResponse<BeanRedPacketDrawn> response) {
                // The base class sees every reply first. The UI is updated only when the server
                // reports success and sends data; otherwise the screen keeps its unfilled state.
                ActivityRedPacketDrawn.super.onSuccess(tag, response);
                if (response.isSuccess() && response.getData() != null) {
                    drawn = response.getData();
                    binding.setBeanRPDrawn(response.getData());
                    // checkNumberDrawnValue reads the drawn field, so drawn must be assigned
                    // before this call.
                    checkNumberDrawnValue();
                    // With 3 packets grabbed out of 5 players, the text is the received string,
                    // then " - 3/5", then the people string with no space before it.
                    tvNumberPlayer.setText(getString(R.string.received) + " - " + drawn.getRedpacketsGrabbed() + "/" + drawn.getNoOfPlayers() + getString(R.string.people));
                    players = response.getData().getPlayers();
                    setAdapter();
                }
            }

            @Override
            public void onError(final String tag, final ErrorType error) {
                ActivityRedPacketDrawn.super.onError(tag, error);
            }
        });

    }

    private void checkNumberDrawnValue() {
        // Only a positive amount is shown, with two decimals: 1.5 becomes "1.50", and the
        // separator follows the default locale. Zero or less hides both the amount and its label.
        if (drawn.getMyNumberDrawn() > 0) {
            tvNumberGrabbed.setText(String.format("%.2f", drawn.getMyNumberDrawn()));
        } else {
            tvNumberGrabbed.setVisibility(View.GONE);
            tvRedPacket.setVisibility(View.GONE);
        }
        // The banker's name and picture are set whether or not the viewer drew anything.
        tvUserName.setText(drawn.getBanker().getName());
        DataBindingAdapter.loadImageFromUrl(ivProfile, drawn.getBanker().getProfileImage());
    }


    private void setAdapter() {
        // A new adapter is built on each successful reply. It uses the player list stored in the
        // binding, which comes from the same reply.
        adapter = new AdapterRPDrawn(ActivityRedPacketDrawn.this, binding.getBeanRPDrawn().getPlayers());
        rvDefault.setAdapter(adapter);
    }


}
