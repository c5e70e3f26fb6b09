/*
 * One-to-one chat screen for a single customer passed in the launching intent. Stored messages are
 * read from the database on a worker thread and inserted into the adapter on the UI thread, then
 * marked read and saved back. Text is posted straight to the EventBus as a chat event. Picked
 * images and recorded audio are first uploaded through the Retrofit service, and the returned URL
 * is wrapped in a chat event. Incoming messages, presence changes and connection states arrive as
 * EventBus events on the main thread; they update the list, the status line and whether input is
 * enabled.
 */
package com.chat.weixiao.appClasses.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chat.weixiao.R;
import com.chat.weixiao.appClasses.ApplicationContext;
import com.chat.weixiao.appClasses.adaptors.AdapterChat;
import com.chat.weixiao.appClasses.beans.BeanChat;
import com.chat.weixiao.appClasses.beans.BeanCustomer;
import com.chat.weixiao.appClasses.beans.BeanFileSent;
import com.chat.weixiao.appClasses.beans.BeanPlayer;
import com.chat.weixiao.appClasses.beans.BeanUserStatus;
import com.chat.weixiao.appClasses.enums.ActionMessage;
import com.chat.weixiao.appClasses.enums.MessageType;
import com.chat.weixiao.appClasses.enums.UserStatus;
import com.chat.weixiao.appClasses.utils.CustomBottomSheetBehavior;
import com.chat.weixiao.appClasses.utils.UtilProject;
import com.chat.weixiao.appClasses.xmppChat.Extensions.FileExtension;
import com.chat.weixiao.appClasses.xmppChat.RoosterConnection;
import com.chat.weixiao.appClasses.xmppChat.RoosterConnectionService;
import com.chat.weixiao.databinding.ActivitySingleChatBinding;
import com.chat.weixiao.defaultClasses.base.BaseAppCompatSecondaryActivity;
import com.chat.weixiao.defaultClasses.base.BaseProject;
import com.chat.weixiao.defaultClasses.utils.PrefSetup;
import com.chat.weixiao.defaultClasses.utils.Utilities;
import com.chat.weixiao.defaultClasses.utils.UtilitiesV2;
import com.chat.weixiao.defaultClasses.webserviceRetro.OnResponseListenerRetro;
import com.chat.weixiao.defaultClasses.webserviceRetro.RetroService;
import com.chat.weixiao.defaultClasses.webserviceRetro.response.JsonObjectResponse;
import com.chat.weixiao.defaultClasses.webserviceVolley.ErrorType;
import com.esafirm.imagepicker.model.Image;
import com.vanniktech.emoji.EmojiPopup;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class ActivityPersonalChatFinal extends BaseHoldingButtonActivity {

    @BindView(R.id.bottomSheet)
    View bottomSheet;
    @BindView(R.id.iv_keyboard)
    ImageView iv_keyboard;
    @BindView(R.id.rvDefault)
    RecyclerView rvDefault;
    @BindView(R.id.tvOnlineStatus)
    TextView tvOnlineStatus;
    @BindView(R.id.llBottomView)
    View llBottomView;
    @BindView(R.id.includeRecycle)
    View includeRecycle;
    ActivitySingleChatBinding binding;
    AdapterChat adapterChat;
    BeanCustomer beanCustomer;
    /**
     * Image picker callback shared by openCamera and openGallery: each selected image path goes to
     * sendFileApi for upload, and a removal does nothing.
     */
    BaseAppCompatSecondaryActivity.OnImageSelected selected = new BaseAppCompatSecondaryActivity.OnImageSelected() {
        @Override
        public void onSelected(Image path) {
            sendFileApi(path.getPath());
        }

        @Override
        public void onRemoved() {

        }
    };
    EmojiPopup emojiPopup;
    /**
     * Replaced with a new list by getSavedMessages on every load, so a reference taken earlier
     * will not see later loads.
     */
    List<BeanChat> chatList = new ArrayList<>();
    /**
     * Holds the batch most recently passed to updateChatList.
     */
    ArrayList<BeanChat> listForOperation = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is inflated and the views bound before super.onCreate, so the bound fields
        // are already set when initView runs below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_single_chat);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        startXmppService();
        // beanCustomer is read by nearly every handler, so the screen is only set up when this
        // extra is present.
        if (getIntent().hasExtra("PUT_EXTRA_CUSTOMER")) {
            beanCustomer = getIntent().getParcelableExtra("PUT_EXTRA_CUSTOMER");
            initView();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeated on resume so the connection service is started again if the connection dropped
        // while the screen was in the background.
        startXmppService();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate; events posted after this point no longer reach
        // the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    private void startXmppService() {
        if (!RoosterConnectionService.isConnected()) {
            startService(new Intent(this, RoosterConnectionService.class));
        }
    }

    @Override
    public void initView() {
        super.initView();
        setActivityTitle(beanCustomer.getName());
        setVisibleView(R.id.ivBtnDelete);
        setVisibilityGone(R.id.ivBtnMembers);
        setClick(R.id.ivBtnDelete);
        setClick(R.id.ivBtnSend);
        setClick(R.id.ivEmoji);
        // The emoji popup is attached to the root view and types into etMessage.
        emojiPopup = EmojiPopup.Builder.fromRootView(binding.getRoot()).build(etMessage);
        setBottomSheet();
        setTouchNClickSrc(R.id.iv_keyboard);
        setAdapter();
        // Input starts disabled unless the device is online and the service also reports a
        // connection. When connected, the status line is read once from the connection, and
        // BeanUserStatus events keep it current after that.
        if (!Utilities.getInstance().isOnline(this) || !RoosterConnectionService.isConnected()) {
            disableChat(R.string.messageChatNotConnected);
        } else {
            enableChat();
            tvOnlineStatus.setText(RoosterConnectionService.getRoosterConnection()
                    .getUserStatus(beanCustomer.getId())
                    .getStatusString());
        }
        setOnRecordingDone(new OnRecordingDone() {
            @Override
            public void onRecorded(File file, long durationMillis) {
                // The duration is stored before the upload starts because sendAudioMessage reads
                // it only when the upload returns.
                recordedMillis = durationMillis;
                sendFileApi(file.getPath());
            }

            @Override
            public void lessThanOneSecond(File file) {

            }
        });
        // Opening the soft keyboard collapses the bottom sheet so the two never cover the screen
        // together.
        KeyboardVisibilityEvent.setEventListener(this, isOpen -> {
            if (isOpen)
                hideBottomSheet();
        });
        loadSavedMessage();
    }

    private void setAdapter() {
        // Only taps on an image bubble are handled; they open the media URL full screen.
        adapterChat = new AdapterChat(this, (v, object) -> {
            if (v.getId() == R.id.llChatImage) {
                openLargeImage(object.getMedia_url());
            }
        });
        // The adapter gets a one-member map keyed by the customer's id, built from the customer's
        // name and image, so it can label that sender.
        HashMap<String, BeanPlayer> members = new HashMap<>();
        BeanPlayer player = new BeanPlayer();
        player.setName(beanCustomer.getName());
        player.setId(beanCustomer.getId());
        player.setProfileImage(beanCustomer.getImage());
        members.put(player.getId(), player);
        adapterChat.setMembers(members);
        UtilProject.getInstance().setRecyclerViewDefaultProperties(this, rvDefault);
        rvDefault.setAdapter(adapterChat);

    }

    private void openLargeImage(String mediaUrl) {
        Intent intent = new Intent(this, ActivityImageLarger.class);
        intent.putExtra("beanimage", mediaUrl);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ivEmoji:
                emojiPopup.toggle();
                hideBottomSheet();
                break;

            case R.id.ivBtnSend:
                // Empty input is ignored. When offline, a toast is shown and the text is kept. The
                // field is cleared before sending, so it is already empty if the button is tapped
                // again.
                if (!isEmpty(etMessage)) {
                    if (Utilities.getInstance().isOnline(this)) {
                        String message = getText(etMessage);
                        etMessage.setText("");
                        sendTextMessage(message);
                    } else {
                        toast(R.string.noConnectionError);
                    }
                }
                break;
            case R.id.iv_keyboard:
                // The keyboard is hidden first, and the 500 ms delay defers reading and toggling
                // the sheet state until after that request. Collapsed or hidden expands the sheet,
                // dismissing the emoji popup first; expanded collapses it; dragging and settling
                // states do nothing.
                Utilities.getInstance().hideKeyboard(this);
                new Handler().postDelayed(() -> {
                    switch (behavior.getState()) {
                        case BottomSheetBehavior.STATE_COLLAPSED:
                        case BottomSheetBehavior.STATE_HIDDEN:
                            if (emojiPopup.isShowing()) emojiPopup.dismiss();
                            showBottomSheet();
                            break;
                        case BottomSheetBehavior.STATE_EXPANDED:
                            hideBottomSheet();
                            break;
                    }
                }, 500);

                break;
            case R.id.ivBtnDelete:
                showDialog("", getString(R.string.clear_chat), getString(R.string.no), getString(R.string.yes), false, true, new BaseProject.OnDismissListener() {
                    @Override
                    public void onDismiss(int button) {
                        // 2 is the "yes" button
                        if (button == 2) {
                            // Each message currently in the adapter is deleted from storage. The
                            // list is then cleared and reloaded, so it shows whatever storage
                            // still holds.
                            for (BeanChat chat : adapterChat.getList()) {
                                chat.delete();
                            }
                            adapterChat.clearList();
                            loadSavedMessage();
                        }
                    }
                });
                break;
        }
    }

    private void hideBottomSheet() {
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    private void showBottomSheet() {
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // The keyboard is hidden whenever the sheet expands, mirroring the keyboard listener that
        // collapses the sheet.
        Utilities.getInstance().hideKeyboard(this);
    }

    private void setBottomSheet() {

        // The cast requires the layout to attach CustomBottomSheetBehavior to the sheet. Dragging
        // is turned off so the sheet only moves through showBottomSheet and hideBottomSheet.
        behavior = (CustomBottomSheetBehavior) BottomSheetBehavior.from(bottomSheet);
        behavior.setAllowDragging(false);
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // The toggle icon turns with the sheet: offset 0 (collapsed) gives 0 degrees, 0.5
                // gives 90, and 1 (expanded) gives 180.
                iv_keyboard.setRotation(slideOffset * 180);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back closes the sheet first, then the emoji popup, and leaves the screen only when
        // neither is open.
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            hideBottomSheet();
        } else if (emojiPopup.isShowing()) {
            emojiPopup.dismiss();
        } else {
            super.onBackPressed();

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void openMyDetail(View v) {
        startActivity(new Intent(this, ActivityMyDetail.class));
    }

    public void openCamera(View v) {
        openCamera(selected);
    }

    public void openGallery(View v) {
        openGallery(selected);
    }

    /**
     * @description File Send Api, sends the uploaded file as an image or audio message
     */
    private void sendFileApi(String filePath) {
        Utilities.getInstance().hideKeyboard(this);
        final File sendFile = new File(filePath);
        // Multipart request: the default params for "uploadfileinchat", a "file" part typed with
        // the file's MIME type, and a "group" field of "1".
        Map<String, RequestBody> params = ApplicationContext.buildDefaultParamsRetroMultiPart("uploadfileinchat");
        final String mimeType = UtilitiesV2.getMimeType(filePath);

        MultipartBody.Part file = MultipartBody.Part.createFormData(
                "file", sendFile.getName(), RequestBody.create(MediaType.parse(mimeType), sendFile));
        params.put("group", RequestBody.create(MediaType.parse("text/plain"), "1"));


        Call<JsonObjectResponse<BeanFileSent>> call = ApplicationContext.getInstance().getApiServices().postFileInChat(file, params);
        new RetroService().call(this, call, new OnResponseListenerRetro<JsonObjectResponse<BeanFileSent>>() {
            @Override
            public void onSuccess(String message, JsonObjectResponse<BeanFileSent> response) {
                // Both success and failure are passed to the base activity's handlers before the
                // response is inspected here.
                ActivityPersonalChatFinal.super.onSuccess(message, response);
                // A successful upload that returns no URL shows a toast and sends nothing.
                if (response.isSuccess()) {
                    if (response.getData().getUrl() != null) {
                        if ("image/*".startsWith(mimeType.split("/")[0])) {
                            sendImageMessage(sendFile, response.getData().getUrl(), mimeType);
                        } else if ("audio/*".startsWith(mimeType.split("/")[0])) {
                            sendAudioMessage(sendFile, response.getData().getUrl(), mimeType);
                        }
                    } else {
                        toast(getString(R.string.return_url));
                    }

                }
            }

            @Override
            public void onError(String msg, ErrorType errorType) {
                ActivityPersonalChatFinal.super.onError(msg, errorType);
            }
        });
    }

    /**
     * @description get the url surrounded by spaces for the message body
     */
    public String getAnchorURL(String body, String title) {
        // Pads the URL with one space on each side, so the callers' bodies become "Image" + " " +
        // url + " ".
        return " " + body + " ";
    }

    /**
     * @description getting chat model to send/ broadcast message
     */
    public BeanChat getBasicChatModel(@Nullable String body) {
        // fromJid is set to the customer's id and the action marks the model for sending. Callers
        // fill in the body and any attachment afterwards.
        BeanChat chatModel = new BeanChat();
        chatModel.setBody(body);
        chatModel.setFromJid(beanCustomer.getId());
        chatModel.setAction(ActionMessage.ACTION_SEND_PERSONAL_MESSAGE);
        return chatModel;
    }

    public void sendTextMessage(String body) {
        BeanChat chatModel = getBasicChatModel(body);
        // The send action does not match the filter in this class's BeanChat subscriber, so
        // posting here does not add the message to the list directly.
        EventBus.getDefault().post(chatModel);
    }

    private long recordedMillis;

    public void sendAudioMessage(File sendFile, String mediaUrl, String mimeType) {
        BeanChat chatModel = getBasicChatModel(null);
        String body = "Audio";
        chatModel.setBody(body + getAnchorURL(mediaUrl, body));
        FileExtension fileExtension = new FileExtension();
        fileExtension.setMedia_url(mediaUrl);
        fileExtension.setMedia_hash("-");
        fileExtension.setThumb_image("-");
        fileExtension.setMedia_mime_type(mimeType);
        // The size is the local file length in bytes, written as a decimal string.
        fileExtension.setMedia_size(sendFile.length() + "");
        fileExtension.setMedia_origin("1");
        // Duration in whole seconds from the last recording; integer division turns 4500 ms into
        // "4".
        fileExtension.setMedia_duration(recordedMillis / 1000 + "");
        fileExtension.setMedia_type(MessageType.MESSAGE_TYPE_AUDIO.getType() + "");
        chatModel.setFileExtension(fileExtension);

        EventBus.getDefault().post(chatModel);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The popup, the sheet and the keyboard are all closed when the screen leaves the
        // foreground.
        emojiPopup.dismiss();
        hideBottomSheet();
        Utilities.getInstance().hideKeyboard(this);
    }

    public void sendImageMessage(File sendFile, String mediaUrl, String mimeType) {
        BeanChat chatModel = getBasicChatModel(null);
        String body = "Image";
        chatModel.setBody(body + getAnchorURL(mediaUrl, body));
        FileExtension fileExtension = new FileExtension();
        fileExtension.setMedia_url(mediaUrl);
        fileExtension.setMedia_mime_type(mimeType);
        fileExtension.setMedia_hash("-");
        fileExtension.setThumb_image("-");
        fileExtension.setMedia_size(sendFile.length() + "");
        fileExtension.setMedia_origin("1");
        // Images carry a duration of "0" and the image message type.
        fileExtension.setMedia_duration("0");
        fileExtension.setMedia_type(MessageType.MESSAGE_TYPE_IMAGE.getType() + "");
        chatModel.setFileExtension(fileExtension);

        EventBus.getDefault().post(chatModel);

    }

    /**
     * @description Loading messages from database
     */
    private List<BeanChat> getSavedMessages() {
        // Reset first, so a failed query returns an empty list rather than the previous one.
        chatList = new ArrayList<>();
        try {
            chatList = BeanChat.getPersonalChatById(beanCustomer.getId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return chatList;
    }

    public void loadSavedMessage() {
        // The database is read on a new thread, and the adapter update is posted back to the UI
        // thread because views may only be touched there.
        new Thread(() -> {
            chatList = getSavedMessages();
            runOnUiThread(() ->
                    updateChatList((ArrayList<BeanChat>) chatList));
        }).start();
    }

    @Nullable
    private long getTimeSinceToLoadChat() {
        long timeOfRecentSavedMessage = 0;
        List<BeanChat> list = getSavedMessages();
        if (list != null && list.size() > 0) {
            // Takes the last element's sent time; returns 0 when nothing is stored.
            timeOfRecentSavedMessage = list.get(list.size() - 1).getTimeSent();
        }
        return timeOfRecentSavedMessage;
    }

    boolean isLastItemInChatVisible() {
        LinearLayoutManager manager = (LinearLayoutManager) rvDefault.getLayoutManager();
        // findLastCompletelyVisibleItemPosition returns -1 when no item is fully shown; with an
        // empty adapter that equals 0 - 1, so the result is true. With 10 items, position 9 gives
        // true and position 7 gives false.
        int lastPosition = manager.findLastCompletelyVisibleItemPosition();
        int totalItemCount = rvDefault.getAdapter().getItemCount();
        return ((lastPosition > totalItemCount) | (lastPosition == (totalItemCount - 1)));
    }

    private void updateChatList(@Nullable ArrayList<BeanChat> list) {
        // Measured before the insert, because the newly added item would sit below the visible
        // area and make the check fail.
        boolean isLastItemVisible = isLastItemInChatVisible();
        if (list == null) {
            list = new ArrayList<>();
        }
        listForOperation = list;
        adapterChat.insert(list);
        if (adapterChat.getList().size() == 0)
            UtilProject.getInstance().showNothingToDisplayLayout(this);
        else {
            // The view also scrolls when the batch's first item was sent by the logged-in user, so
            // the user's own messages come into view even after scrolling up.
            isLastItemVisible |= (list.size() > 0 && list.get(0).fromJid != null && list.get(0).fromJid.equals(PrefSetup.getInstance().getUserDetail().getId()));
            if (isLastItemVisible) scrollToBottom();
            UtilProject.getInstance().hideNothingToDisplayAndProgressBar(this);
        }
        // Marking as read and saving happen off the UI thread, on the batch just inserted.
        ArrayList<BeanChat> batch = list;
        new Thread(() -> {
            // Every item in the batch is written back with read set to true, including items just
            // loaded from storage.
            for (BeanChat o : batch) {
                o.setRead(true);
                o.save();
            }
        }).start();
    }

    private void scrollToBottom() {
        // The last adapter position is item count minus one.
        rvDefault.scrollToPosition(rvDefault.getAdapter().getItemCount() - 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BeanChat chat) {

        // Only received personal messages whose sender or recipient is the customer are shown;
        // each one is inserted as a one-item batch.
        if (chat.action.equals(ActionMessage.ACTION_RECEIVED_PERSONAL_MESSAGE) &&
                (chat.fromJid.equals(beanCustomer.getId()) | chat.toJid.equals(beanCustomer.getId()))) {
            ArrayList<BeanChat> list = new ArrayList<>();
            list.add(chat);
            updateChatList(list);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BeanUserStatus userStatus) {

        // Presence for other contacts is ignored. A match makes the status line visible again
        // after disableChat hid it.
        if (userStatus.getJid().equals(beanCustomer.getId())) {
            tvOnlineStatus.setVisibility(View.VISIBLE);
            tvOnlineStatus.setText(UserStatus.getUserStatusByCode(userStatus.getStatusCode()).getStatusString());

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RoosterConnection.ConnectionState connectionState) {

        // AUTHENTICATED is the only state that enables input. The three disconnect-like states,
        // no-response and connecting each disable it with their own hint, and any other state
        // leaves input unchanged.
        if (connectionState == RoosterConnection.ConnectionState.AUTHENTICATED) {
            enableChat();

        } else {
            switch (connectionState) {
                case DISCONNECTED:
                case ERROR_OCCURRED:
                case DISCONNECTING:
                    disableChat(R.string.messageChatNotConnected);
                    break;
                case NO_RESPONSE:
                    disableChat(R.string.messageChatNoResponse);
                    break;
                case CONNECTING:
                    disableChat(R.string.messageChatConnecting);
                    break;
            }
        }

    }

    private void enableChat() {
        ivBtnSend.setClickable(true);
        etMessage.setEnabled(true);
        // The hint is cleared so no connection message stays behind after reconnecting.
        etMessage.setHint("");
    }

    private void disableChat(int string) {
        // Being offline overrides the requested hint, and a hint id of 0 keeps the current hint.
        if (!Utilities.getInstance().isOnline(this))
            etMessage.setHint(getString(R.string.messageChatNotConnected));
        else {
            if (string != 0) {
                etMessage.setHint(string);
            }
        }
        ivBtnSend.setClickable(false);
        etMessage.setEnabled(false);
        // Any draft text is discarded, and the status line stays hidden until a presence event
        // shows it again.
        etMessage.setText("");


        tvOnlineStatus.setVisibility(View.GONE);
    }

}
