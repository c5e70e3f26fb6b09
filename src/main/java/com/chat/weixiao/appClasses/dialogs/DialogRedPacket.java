/*
 * Shows a red packet dialog with the banker's name and picture, and lets the user grab the packet
 * or open its detail screen. Callers must set the BeanRedPacketDrawn and the BeanChat before the
 * dialog is first shown, because onCreate inflates the layout, binds the views through ButterKnife
 * and then reads both objects in init and setApiData. The drawn status decides whether the grab
 * view or the see-luck button is visible. A grab posts the redpacketgrab request, and its result
 * goes first to the hosting BaseProject, then on success to the OnGrabbed callback and the detail
 * screen.
 */
package com.chat.weixiao.appClasses.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chat.weixiao.R;
import com.chat.weixiao.appClasses.ApplicationContext;
import com.chat.weixiao.appClasses.activities.ActivityRedPacketDrawn;
import com.chat.weixiao.appClasses.beans.Banker;
import com.chat.weixiao.appClasses.beans.BeanChat;
import com.chat.weixiao.appClasses.beans.BeanRedPacketDrawn;
import com.chat.weixiao.appClasses.enums.GamesStatus;
import com.chat.weixiao.appClasses.utils.DataBindingAdapter;
import com.chat.weixiao.defaultClasses.base.BaseProject;
import com.chat.weixiao.defaultClasses.base.BaseView;
import com.chat.weixiao.defaultClasses.utils.PrefSetup;
import com.chat.weixiao.defaultClasses.utils.UtilitiesV2;
import com.chat.weixiao.defaultClasses.webserviceRetro.OnResponseListenerRetro;
import com.chat.weixiao.defaultClasses.webserviceRetro.RetroService;
import com.chat.weixiao.defaultClasses.webserviceRetro.response.JsonObjectResponse;
import com.chat.weixiao.defaultClasses.webserviceVolley.ErrorType;
import com.github.siyamed.shapeimageview.CircularImageView;

import java.util.Currency;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;

public class DialogRedPacket extends Dialog implements BaseView {

    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.civProfile)
    CircularImageView civProfile;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.pb)
    ProgressBar pb;
    @BindView(R.id.tvMessage)
    TextView tvMessage;
    @BindView(R.id.tvBtnSeeLuck)
    TextView tvBtnSeeLuck;
    /**
     * The host screen; it supplies strings and receives every grab response and error before this
     * dialog handles it.
     */
    private BaseProject context;
    @BindView(R.id.viewGrab)
    View viewGrab;
    private OnGrabbed onGrabbed;
    private BeanChat beanChat;
    /**
     * Status and banker data read by setApiData; it must be non-null when onCreate runs.
     */
    BeanRedPacketDrawn drawn;

    @Override
    public void showProgressBar() {
        pb.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        pb.setVisibility(View.GONE);
    }

    public void setBeanChat(BeanChat beanChat) {
        this.beanChat = beanChat;
    }

    public void setBeanDrawn(BeanRedPacketDrawn drawn) {
        this.drawn = drawn;
    }

    public void setOnGrabbed(OnGrabbed onGrabbed) {
        this.onGrabbed = onGrabbed;
    }

    public DialogRedPacket(@NonNull BaseProject context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = ((LayoutInflater) getContext().getSystemService(Activity.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_red_packet,
                null, false);
        setContentView(view);
        // Binding has to follow setContentView and come before init, which touches the bound
        // views.
        ButterKnife.bind(this, view);
        init();
        UtilitiesV2.getInstance().setCustomDialogStyle(this);
    }


    /**
     * Starts ActivityRedPacketDrawn with the chat under the key beanchat and its game and group
     * ids; beanChat must be set, or reading its fields throws a NullPointerException.
     */
    private void openDetail() {
        Intent intent = new Intent(getContext(), ActivityRedPacketDrawn.class);
        intent.putExtra("beanchat", beanChat);
        intent.putExtra("game", beanChat.game_id);
        intent.putExtra("group", beanChat.gid);
        getContext().startActivity(intent);
    }


    private void init() {
        setApiData();
        viewGrab.setOnClickListener(v -> {
            grabPacketApi(beanChat);
        });
        tvBtnSeeLuck.setOnClickListener(v -> {
            dismiss();
            openDetail();
        });
        ivClose.setOnClickListener(view -> {
            this.dismiss();
        });
    }

    private void setApiData() {
        setData(drawn.getBanker());
        // A status matching none of the three ids leaves the layout's default visibility and
        // message text.
        if (drawn.getStatus() == GamesStatus.GameInProgress.getId()) {
            // For a pool prize of 100 and a matching number of 5, this yields the CNY symbol
            // followed by " 100-5"; the currency code comes from Locale.CHINA whatever the device
            // locale is.
            String text = UtilitiesV2.getCurrencySymbol(Currency.getInstance(Locale.CHINA).getCurrencyCode()) + " "
                    + drawn.getPoolPrize() + "-" + drawn.getMatchingNumber();
            tvMessage.setText(context.getString(R.string.posted_red_packet) + " " + text);
            viewGrab.setVisibility(View.VISIBLE);
            tvBtnSeeLuck.setVisibility(View.GONE);
        } else if (drawn.getStatus() == GamesStatus.GameOver.getId()) {
            tvMessage.setText(R.string.red_packet_finished);
            viewGrab.setVisibility(View.GONE);
            tvBtnSeeLuck.setVisibility(View.VISIBLE);
        } else if (drawn.getStatus() == GamesStatus.GameAbandoned.getId()) {
            tvMessage.setText(R.string.game_abandond);
            viewGrab.setVisibility(View.GONE);
            tvBtnSeeLuck.setVisibility(View.GONE);
        }
    }

    private void setData(Banker banker) {
        tvName.setText(banker.getName());
        DataBindingAdapter.loadImageFromUrl(civProfile, banker.getProfileImage());
    }

    private boolean isSelf() {
        return beanChat.getFromJid().equals(PrefSetup.getInstance().getUserDetail().getId());
    }

    public interface OnGrabbed {
        void onGrabbed(BeanRedPacketDrawn drawn);
    }

    @Override
    public void initView() {

    }

    public void grabPacketApi(BeanChat chat) {
        // Starts from the shared default parameters for the redpacketgrab action and adds the
        // chat's group and game ids.
        Map<String, String> map = ApplicationContext.buildDefaultParamsRetro("redpacketgrab");
        map.put("group", chat.getGid());
        map.put("game", chat.getGame_id());
        Call<JsonObjectResponse<BeanRedPacketDrawn>> call = ApplicationContext.getInstance().getApiServices().postObjectBeanRedPacketDrawn(map);
        RetroService<JsonObjectResponse<BeanRedPacketDrawn>> service = new RetroService<>();
        // The dialog itself is the BaseView given to the service; its showProgressBar and
        // hideProgressBar only toggle pb.
        service.call(this, call, new OnResponseListenerRetro<JsonObjectResponse<BeanRedPacketDrawn>>() {
            @Override
            public void onSuccess(String tag, JsonObjectResponse<BeanRedPacketDrawn> object) {
                // The host sees every response, failed ones included, before the dialog reacts to
                // it.
                context.onSuccess(tag, object);
                if (object.isSuccess() && object.getData() != null) {
                    // Without an OnGrabbed listener, a successful grab neither navigates nor
                    // dismisses the dialog.
                    if (onGrabbed != null) {
                        // The callback fires only when the server reports 1 for grabbedThisTime,
                        // but the detail screen opens and the dialog closes for any successful
                        // response.
                        if (object.getData().getGrabbedThisTime() == 1)
                            onGrabbed.onGrabbed(object.getData());
                        openDetail();
                        dismiss();
                    }
                }
            }

            @Override
            public void onError(String tag, ErrorType errorType) {
                context.onError(tag, errorType);
            }
        });
    }
}
