/*
 * Opens the group room passed in the PUT_EXTRA_GROUP extra, then loads the group's full record,
 * its member list and the messages saved on the device. Once the chat connection reports
 * AUTHENTICATED, or right away on resume if it is already connected, it joins the room. Outgoing
 * text, uploaded files and red-packet announcements are all posted on the EventBus as BeanChat
 * objects tagged ACTION_SEND_GROUP_MESSAGE with the group id. Rows reach the list only through
 * received-group-message events and the saved-message load, and every row added is then marked
 * read and saved. Online counts come from the connection on join and later from a local broadcast.
 */
package com.chat.weixiao.appClasses.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chat.weixiao.R;
import com.chat.weixiao.appClasses.ApplicationContext;
import com.chat.weixiao.appClasses.adaptors.AdapterChat;
import com.chat.weixiao.appClasses.beans.BeanChat;
import com.chat.weixiao.appClasses.beans.BeanFileSent;
import com.chat.weixiao.appClasses.beans.BeanGroup;
import com.chat.weixiao.appClasses.beans.BeanPlayer;
import com.chat.weixiao.appClasses.beans.BeanRedPacketDrawn;
import com.chat.weixiao.appClasses.dialogs.DialogRedPacket;
import com.chat.weixiao.appClasses.enums.ActionMessage;
import com.chat.weixiao.appClasses.enums.MessageType;
import com.chat.weixiao.appClasses.utils.UtilProject;
import com.chat.weixiao.appClasses.xmppChat.ConstantsXmpp;
import com.chat.weixiao.appClasses.xmppChat.Extensions.FileExtension;
import com.chat.weixiao.appClasses.xmppChat.RoosterConnection;
import com.chat.weixiao.appClasses.xmppChat.RoosterConnectionService;
import com.chat.weixiao.databinding.ActivityChattingNewBinding;
import com.chat.weixiao.defaultClasses.base.BaseAppCompatSecondaryActivity;
import com.chat.weixiao.defaultClasses.utils.PrefSetup;
import com.chat.weixiao.defaultClasses.utils.Utilities;
import com.chat.weixiao.defaultClasses.utils.UtilitiesV2;
import com.chat.weixiao.defaultClasses.webserviceRetro.OnResponseListenerRetro;
import com.chat.weixiao.defaultClasses.webserviceRetro.RetroService;
import com.chat.weixiao.defaultClasses.webserviceRetro.response.JsonArrayResponse;
import com.chat.weixiao.defaultClasses.webserviceRetro.response.JsonObjectResponse;
import com.chat.weixiao.defaultClasses.webserviceVolley.ErrorType;
import com.esafirm.imagepicker.model.Image;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * Chat screen for one group room: the group counterpart of ActivityPersonalChatFinal, plus red
 * packets and the room's online count.
 */
public class ActivityGroupChat extends BaseHoldingButtonActivity {

    /**
     * Lets onActivityResult recognise the result coming back from ActivityPostRedPacket.
     */
    private static final int REQUEST_POST_RED_PACKET = 1;

    @BindView(R.id.bottomSheet)
    View bottomSheet;
    @BindView(R.id.iv_keyboard)
    ImageView iv_keyboard;
    @BindView(R.id.rvDefault)
    RecyclerView rvDefault;
    @BindView(R.id.tvOnlineUsers)
    TextView tvOnlineUsers;
    @BindView(R.id.llBottomView)
    View llBottomView;
    @BindView(R.id.lin_message)
    LinearLayout llMessage;
    @BindView(R.id.llGallery)
    LinearLayout llGallery;
    @BindView(R.id.llCapture)
    LinearLayout llCapture;
    @BindView(R.id.includeRecycle)
    View includeRecycle;
    ActivityChattingNewBinding binding;
    AdapterChat adapterChat;
    BeanGroup beanGroup;
    /**
     * Camera and gallery picks both land here; the chosen image is uploaded at once with a
     * duration of 0, and removal does nothing.
     */
    BaseAppCompatSecondaryActivity.OnImageSelected selected = new BaseAppCompatSecondaryActivity.OnImageSelected() {
        @Override
        public void onSelected(Image path) {
            sendFileApi(path.getPath(), 0);
        }

        @Override
        public void onRemoved() {

        }
    };
    /**
     * The broadcast covers every room, so only counts for this group are shown; the count is the
     * size of the online-users list.
     */
    BroadcastReceiver onlineReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Registered in onCreate and removed in onDestroy, so updates also arrive while the
            // screen is paused.
            if (beanGroup.getId().equals(intent.getStringExtra(ConstantsXmpp.EXTRA_FROM_GROUP))) {
                showOnlineUsers(intent.getStringArrayListExtra(ConstantsXmpp.EXTRA_ONLINE_USERS_LIST).size());
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and views bound before super.onCreate, so they already exist when the
        // base class's onCreate runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chatting_new);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        // Unregistered only in onDestroy, so messages keep updating the list while the screen is
        // in the background.
        EventBus.getDefault().register(this);
        LocalBroadcastManager.getInstance(this).registerReceiver(onlineReceiver, new IntentFilter(ConstantsXmpp.ACTION_ONLINE_MEMBERS_FETCHED));
        // Without the extra, initView never runs and beanGroup stays null, which is why onResume
        // checks it before joining.
        if (getIntent().hasExtra("PUT_EXTRA_GROUP")) {
            beanGroup = getIntent().getParcelableExtra("PUT_EXTRA_GROUP");
            initView();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When offline, only the service is started; the join then happens in onMessageEvent once
        // AUTHENTICATED is posted. When already connected, the room is joined on every resume.
        if (!RoosterConnectionService.isConnected()) {
            startService(new Intent(this, RoosterConnectionService.class));
        } else if (beanGroup != null) {
            joinRoom();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(onlineReceiver);
    }

    @Override
    public void initView() {
        super.initView();
        setActivityTitle(beanGroup.getGroupName());
        setClick(R.id.ivBtnSend);
        setClick(R.id.tvBtnGroupInfo);
        setClick(R.id.tvBtnPostRedPacket);
        setClick(R.id.tvBtnContact);
        setTouchNClickSrc(R.id.iv_keyboard);
        // The attachment sheet opens only through the keyboard button and closes through it or
        // Back, not by dragging.
        behavior.setAllowDragging(false);
        // Image rows open the full-size viewer with the row's media URL; red-packet rows fetch the
        // packet's state first.
        adapterChat = new AdapterChat(this, (v, object) -> {
            if (v.getId() == R.id.llChatImage) {
                Intent intent = new Intent(this, ActivityImageLarger.class);
                intent.putExtra("beanimage", object.getMedia_url());
                startActivity(intent);
            } else if (v.getId() == R.id.llPacket) {
                openRedPacket(object);
            }
        });
        UtilProject.getInstance().setRecyclerViewDefaultProperties(this, rvDefault);
        rvDefault.setAdapter(adapterChat);
        // A recording is uploaded together with its length in milliseconds; recordings shorter
        // than one second are dropped.
        setOnRecordingDone(new OnRecordingDone() {
            @Override
            public void onRecorded(File file, long durationMillis) {
                sendFileApi(file.getPath(), durationMillis);
            }

            @Override
            public void lessThanOneSecond(File file) {

            }
        });
        // The three loads run independently; the member map can arrive after the saved messages,
        // and notifyDataSetChanged then redraws the rows already shown.
        groupInfoApi();
        groupMembersApi();
        loadSavedMessage();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ivBtnSend:
                // Empty input is ignored. While offline the text stays in the box so it can be
                // sent again.
                if (!isEmpty(etMessage)) {
                    if (RoosterConnectionService.isConnected()) {
                        String message = getText(etMessage);
                        etMessage.setText("");
                        // The message is not added to the list here; this screen adds rows only
                        // from received-group-message events in onMessageEvent.
                        EventBus.getDefault().post(getBasicChatModel(message));
                    } else {
                        toast(R.string.noConnectionError);
                    }
                }
                break;
            case R.id.iv_keyboard:
                // Toggles the attachment sheet, hiding the keyboard first so it does not cover the
                // expanded sheet.
                if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    hideBottomSheet();
                } else {
                    Utilities.getInstance().hideKeyboard(this);
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                break;
            case R.id.tvBtnGroupInfo:
                Intent info = new Intent(this, ActivityGroupInfo.class);
                // Only the group id is passed here, under "group"; the other screens get the whole
                // parcelable group.
                info.putExtra("group", beanGroup.getId());
                startActivity(info);
                break;
            case R.id.tvBtnPostRedPacket:
                Intent post = new Intent(this, ActivityPostRedPacket.class);
                post.putExtra("PUT_EXTRA_GROUP", beanGroup);
                startActivityForResult(post, REQUEST_POST_RED_PACKET);
                break;
            case R.id.tvBtnContact:
                Intent contact = new Intent(this, ActivityContact.class);
                contact.putExtra("PUT_EXTRA_GROUP", beanGroup);
                startActivity(contact);
                break;
        }
    }

    private void hideBottomSheet() {
        // Collapsing is used both for the keyboard toggle and before opening the camera or
        // gallery.
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open attachment sheet before it leaves the screen.
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            hideBottomSheet();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The posted packet is announced in the room so the members can grab it
        if (requestCode == REQUEST_POST_RED_PACKET && resultCode == RESULT_OK && data != null) {
            // The result carries the new packet's game id, type, pool prize and matching number;
            // the banker is the current user.
            BeanRedPacketDrawn drawn = data.getParcelableExtra("PUT_EXTRA_BUNDLE");
            BeanChat chatModel = getBasicChatModel(getString(R.string.posted_red_packet));
            FileExtension fileExtension = new FileExtension();
            // Numeric type and game type are sent as strings through concatenation with "".
            fileExtension.setMedia_type(MessageType.MESSAGE_TYPE_POST_RED_PACKET.getType() + "");
            fileExtension.setGame_id(drawn.getGameId());
            fileExtension.setGame_type(drawn.getGametype() + "");
            fileExtension.setPool_prise(drawn.getPoolPrize());
            fileExtension.setMatching_no(drawn.getMatchingNumber());
            fileExtension.setMedia_bankerId(PrefSetup.getInstance().getUserDetail().getId());
            chatModel.setFileExtension(fileExtension);
            EventBus.getDefault().post(chatModel);
        }
    }

    /**
     * The View argument is unused; the sheet is collapsed before the picker opens and the result
     * goes to selected.
     */
    public void openCamera(View v) {
        hideBottomSheet();
        openCamera(selected);
    }

    public void openGallery(View v) {
        hideBottomSheet();
        openGallery(selected);
    }

    /**
     * The packet's current state comes from the server; a grab made in the dialog is announced in
     * the room as a claimed-packet line.
     */
    private void openRedPacket(BeanChat chat) {
        // The server looks the packet up by the tapped row's group and game ids.
        Map<String, String> params = ApplicationContext.buildDefaultParamsRetro("redpacketnumbersdrawn");
        params.put("group", chat.getGid());
        params.put("game", chat.getGame_id());
        Call<JsonObjectResponse<BeanRedPacketDrawn>> call = ApplicationContext.getInstance().getApiServices().postFormObjectRedPacketDrawn(params);
        new RetroService().call(this, call, new OnResponseListenerRetro<JsonObjectResponse<BeanRedPacketDrawn>>() {
            @Override
            public void onSuccess(String message, JsonObjectResponse<BeanRedPacketDrawn> response) {
                // The base activity's handler runs first for every response, then this screen's
                // handling.
                ActivityGroupChat.super.onSuccess(message, response);
                // A failed or empty response shows no dialog.
                if (response.isSuccess() && response.getData() != null) {
                    DialogRedPacket dialog = new DialogRedPacket(ActivityGroupChat.this);
                    dialog.setBeanChat(chat);
                    dialog.setBeanDrawn(response.getData());
                    // The grab announcement carries only the game id, with the grabber's name in
                    // the body text.
                    dialog.setOnGrabbed(drawn -> {
                        BeanChat chatModel = getBasicChatModel(getString(R.string.home_grabbed_red_packet, PrefSetup.getInstance().getUserDetail().getName()));
                        FileExtension fileExtension = new FileExtension();
                        fileExtension.setMedia_type(MessageType.MESSAGE_TYPE_GRAB_RED_PACKET.getType() + "");
                        fileExtension.setGame_id(chat.getGame_id());
                        chatModel.setFileExtension(fileExtension);
                        EventBus.getDefault().post(chatModel);
                    });
                    dialog.show();
                }
            }

            @Override
            public void onError(String message, ErrorType errorType) {
                ActivityGroupChat.super.onError(message, errorType);
            }
        });
    }

    private void groupInfoApi() {
        Map<String, String> params = ApplicationContext.buildDefaultParamsRetro("groupinfo");
        params.put("group", beanGroup.getId());
        Call<JsonObjectResponse<BeanGroup>> call = ApplicationContext.getInstance().getApiServices().postFormObjectGroupInfo(params);
        new RetroService().call(this, call, new OnResponseListenerRetro<JsonObjectResponse<BeanGroup>>() {
            @Override
            public void onSuccess(String message, JsonObjectResponse<BeanGroup> response) {
                ActivityGroupChat.super.onSuccess(message, response);
                // A group opened from the recent chats carries only its id and name
                if (response.isSuccess() && response.getData() != null) {
                    // The whole bean is replaced with the server's copy; the input row shows only
                    // when allowMessage is exactly 1, and any other value hides it.
                    beanGroup = response.getData();
                    llMessage.setVisibility(beanGroup.getAllowMessage() == 1 ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onError(String message, ErrorType errorType) {
                ActivityGroupChat.super.onError(message, errorType);
            }
        });
    }

    /**
     * The members give the rows their sender names and pictures.
     */
    private void groupMembersApi() {
        Map<String, String> params = ApplicationContext.buildDefaultParamsRetro("groupmembers");
        params.put("group", beanGroup.getId());
        Call<JsonArrayResponse<BeanPlayer>> call = ApplicationContext.getInstance().getApiServices().postFormArrayGroupmember(params);
        new RetroService().call(this, call, new OnResponseListenerRetro<JsonArrayResponse<BeanPlayer>>() {
            @Override
            public void onSuccess(String message, JsonArrayResponse<BeanPlayer> response) {
                ActivityGroupChat.super.onSuccess(message, response);
                if (response.isSuccess() && response.getData() != null) {
                    // Keyed by player id so rows can look up their sender; a duplicate id keeps
                    // the last player in the response.
                    HashMap<String, BeanPlayer> members = new HashMap<>();
                    for (BeanPlayer player : response.getData()) {
                        members.put(player.getId(), player);
                    }
                    adapterChat.setMembers(members);
                    adapterChat.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String message, ErrorType errorType) {
                ActivityGroupChat.super.onError(message, errorType);
            }
        });
    }

    /**
     * @description File Send Api, sends the uploaded file as an image or audio message
     */
    private void sendFileApi(String filePath, long durationMillis) {
        Utilities.getInstance().hideKeyboard(this);
        final File sendFile = new File(filePath);
        Map<String, RequestBody> params = ApplicationContext.buildDefaultParamsRetroMultiPart("uploadfileinchat");
        // The MIME type worked out from the path sets both the upload part's content type and
        // which message type is sent afterwards.
        final String mimeType = UtilitiesV2.getMimeType(filePath);
        MultipartBody.Part file = MultipartBody.Part.createFormData(
                "file", sendFile.getName(), RequestBody.create(MediaType.parse(mimeType), sendFile));
        // The group id goes as an extra text part beside the default fields.
        params.put("group", RequestBody.create(MediaType.parse("text/plain"), beanGroup.getId()));

        Call<JsonObjectResponse<BeanFileSent>> call = ApplicationContext.getInstance().getApiServices().postFileInChat(file, params);
        new RetroService().call(this, call, new OnResponseListenerRetro<JsonObjectResponse<BeanFileSent>>() {
            @Override
            public void onSuccess(String message, JsonObjectResponse<BeanFileSent> response) {
                ActivityGroupChat.super.onSuccess(message, response);
                if (response.isSuccess()) {
                    // A successful upload without a URL only shows a toast; nothing is posted to
                    // the room.
                    if (response.getData().getUrl() == null) {
                        toast(getString(R.string.return_url));
                    } else if (mimeType.startsWith("image/")) {
                        sendFileMessage("Image", sendFile, response.getData().getUrl(), mimeType, MessageType.MESSAGE_TYPE_IMAGE, 0);
                    } else if (mimeType.startsWith("audio/")) {
                        // Milliseconds become whole seconds by integer division: 2500 ms is sent
                        // as 2.
                        sendFileMessage("Audio", sendFile, response.getData().getUrl(), mimeType, MessageType.MESSAGE_TYPE_AUDIO, durationMillis / 1000);
                    }
                }
            }

            @Override
            public void onError(String message, ErrorType errorType) {
                ActivityGroupChat.super.onError(message, errorType);
            }
        });
    }

    /**
     * @description getting chat model to send to the group's room
     */
    public BeanChat getBasicChatModel(@Nullable String body) {
        BeanChat chatModel = new BeanChat();
        chatModel.setBody(body);
        // The gid binds the message to this room; the body may be null.
        chatModel.setGid(beanGroup.getId());
        chatModel.setAction(ActionMessage.ACTION_SEND_GROUP_MESSAGE);
        return chatModel;
    }

    private void sendFileMessage(String body, File sendFile, String mediaUrl, String mimeType, MessageType type, long seconds) {
        // The body is the label, the URL and a trailing space: "Audio" with URL u gives "Audio u
        // ".
        BeanChat chatModel = getBasicChatModel(body + " " + mediaUrl + " ");
        FileExtension fileExtension = new FileExtension();
        fileExtension.setMedia_url(mediaUrl);
        fileExtension.setMedia_mime_type(mimeType);
        // Hash and thumbnail are sent as "-"; nothing here computes either.
        fileExtension.setMedia_hash("-");
        fileExtension.setThumb_image("-");
        // The local file's length in bytes, sent as a string.
        fileExtension.setMedia_size(sendFile.length() + "");
        fileExtension.setMedia_origin("1");
        fileExtension.setMedia_duration(seconds + "");
        fileExtension.setMedia_type(type.getType() + "");
        chatModel.setFileExtension(fileExtension);
        EventBus.getDefault().post(chatModel);
    }

    /**
     * @description Loading the room's saved messages from the database, off the UI thread
     */
    public void loadSavedMessage() {
        // A database failure is only printed and leaves the list empty, so the UI update still
        // runs with no rows.
        new Thread(() -> {
            List<BeanChat> list = new ArrayList<>();
            try {
                list = BeanChat.getGroupChatById(beanGroup.getId());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The list variable is reassigned above, so a final copy is needed before the lambda
            // can capture it.
            List<BeanChat> saved = list;
            runOnUiThread(() -> updateChatList(saved));
        }).start();
    }

    private void updateChatList(List<BeanChat> list) {
        // The adapter gets its own copy because the same list is walked by the marking thread
        // below.
        adapterChat.insert(new ArrayList<>(list));
        // Scrolls to the newest row; skipped when the list is empty, where index -1 would be out
        // of range.
        if (adapterChat.getItemCount() > 0)
            rvDefault.scrollToPosition(adapterChat.getItemCount() - 1);
        // Marking as read and saving happen off the UI thread after the rows are shown; these are
        // the same objects the adapter holds.
        new Thread(() -> {
            for (BeanChat o : list) {
                o.setRead(true);
                o.save();
            }
        }).start();
    }

    /**
     * Joins the room once chat is connected; the room then reports its online members.
     */
    private void joinRoom() {
        RoosterConnectionService.getRoosterConnection().joinGroup(beanGroup);
        // The first count comes from the connection straight away; later changes arrive through
        // onlineReceiver.
        showOnlineUsers(RoosterConnectionService.getRoosterConnection().getOnlineCount(beanGroup.getId()));
    }

    private void showOnlineUsers(int count) {
        // The home_online_users string takes the count as its format argument.
        tvOnlineUsers.setText(getString(R.string.home_online_users, count));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BeanChat chat) {
        // Only received group messages for this room are shown; messages for other rooms are
        // ignored.
        if (chat.action == ActionMessage.ACTION_RECEIVED_GROUP_MESSAGE && beanGroup.getId().equals(chat.getGid())) {
            ArrayList<BeanChat> list = new ArrayList<>();
            list.add(chat);
            updateChatList(list);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RoosterConnection.ConnectionState connectionState) {
        // Fires after every authentication, including reconnects, so the room is joined again each
        // time.
        if (connectionState == RoosterConnection.ConnectionState.AUTHENTICATED) {
            joinRoom();
        }
    }
}
