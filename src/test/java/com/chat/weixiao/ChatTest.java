package com.chat.weixiao;

import static com.chat.weixiao.TestSupport.xmppAccount;
import static com.chat.weixiao.TestSupport.click;
import static com.chat.weixiao.TestSupport.text;
import static com.chat.weixiao.TestSupport.texts;
import static com.chat.weixiao.TestSupport.type;
import static com.chat.weixiao.TestSupport.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaRecorder;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.chat.weixiao.appClasses.activities.ActivityPersonalChatFinal;
import com.chat.weixiao.appClasses.activities.ActivityRecentChat;
import com.chat.weixiao.appClasses.beans.BeanChat;
import com.chat.weixiao.appClasses.beans.BeanCustomer;
import com.chat.weixiao.appClasses.beans.BeanUser;
import com.chat.weixiao.appClasses.enums.MessageType;
import com.chat.weixiao.appClasses.xmppChat.Extensions.FileExtension;
import com.chat.weixiao.appClasses.xmppChat.RoosterConnection;
import com.chat.weixiao.appClasses.xmppChat.RoosterConnectionService;
import com.chat.weixiao.defaultClasses.utils.PrefSetup;

import java.io.ByteArrayInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jivesoftware.smack.chat2.ChatManager;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.roster.Roster;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smackx.vcardtemp.VCardManager;
import org.jivesoftware.smackx.vcardtemp.packet.VCard;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.jxmpp.jid.BareJid;
import org.jxmpp.jid.impl.JidCreate;
import org.jxmpp.jid.parts.Localpart;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * Personal chat between the app user and a second user on the running Prosody: the second user's
 * phone is a plain Smack connection.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ChatTest.Microphone.class)
public class ChatTest {
    private final String uniq = Long.toString(System.nanoTime(), 36);
    private final List<Message> phoneGot = new CopyOnWriteArrayList<>();
    private final List<XMPPTCPConnection> phones = new ArrayList<>();
    private final List<ActivityController<?>> screens = new ArrayList<>();
    private ServiceController<RoosterConnectionService> service;
    private BeanUser peer;
    private BeanUser me;
    private XMPPTCPConnection phone;

    /** The recorder writes what it heard into its output file, as the device's encoder does. */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        @Implementation
        @Override
        protected void stop() {
            super.stop();
            try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
                out.write("voice".getBytes());
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.startBackend();
        if (RoosterConnectionService.isConnected()) RoosterConnectionService.getRoosterConnection().disconnect();
        peer = TestSupport.signUp(TestSupport.newMobile());
        me = TestSupport.signUp(TestSupport.newMobile());
        xmppAccount(me).disconnect();
        phone = phone(peer);
    }

    @After
    public void tearDown() {
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
        if (service != null) service.destroy();
        waitUntil(() -> !RoosterConnectionService.isConnected());
        for (XMPPTCPConnection c : phones) c.disconnect();
    }

    @Test
    public void connectionStateReachesChatScreen() {
        ActivityPersonalChatFinal screen = openChat(peer);
        EditText message = screen.findViewById(R.id.etMessage);
        assertFalse(message.isEnabled());
        assertEquals(screen.getString(R.string.messageChatNotConnected), message.getHint().toString());

        Intent started = shadowOf(screen).getNextStartedService();
        assertEquals(RoosterConnectionService.class.getName(), started.getComponent().getClassName());
        service = Robolectric.buildService(RoosterConnectionService.class, started).create().startCommand(0, 0);
        waitUntil(message::isEnabled);
        assertEquals("", message.getHint().toString());
        assertEquals(RoosterConnection.ConnectionState.AUTHENTICATED, RoosterConnectionService.getState());
    }

    @Test
    public void openChatShowsHistoryAndOnlineStatus() throws Exception {
        connectApp();
        // the peer opened a chat with me first: its app asked to see my presence, mine agreed
        Roster contacts = Roster.getInstanceFor(phone);
        BareJid mine = JidCreate.bareFrom(Localpart.from(me.getId()), phone.getXMPPServiceDomain());
        if (contacts.getEntry(mine) != null) contacts.removeEntry(contacts.getEntry(mine));
        contacts.createEntry(mine, me.getName(), null);
        waitUntil(() -> contacts.getEntry(mine) != null && contacts.getEntry(mine).canSeeHisPresence());
        ActivityController<ActivityPersonalChatFinal> first = Robolectric.buildActivity(
                ActivityPersonalChatFinal.class, chatIntent(peer)).setup();
        waitUntil(() -> texts(first.get().findViewById(R.id.tvOnlineStatus)).equals("Online\n"));
        first.pause().stop().destroy();
        String history = "history " + uniq;
        send(phone, me, history);
        waitUntil(() -> BeanChat.getUnreadMessageForPersonal(peer.getId()).size() == 1);

        ActivityPersonalChatFinal screen = openChat(peer);
        assertEquals(peer.getName(), screen.getTitle().toString());
        assertEquals("Online\n", texts(screen.findViewById(R.id.tvOnlineStatus)));
        waitUntil(() -> texts(screen.findViewById(R.id.rvDefault)).contains(history));
        waitUntil(() -> BeanChat.getUnreadMessageForPersonal(peer.getId()).isEmpty());
    }

    @Test
    public void sendText() throws Exception {
        connectApp();
        ActivityPersonalChatFinal screen = openChat(peer);
        String hello = "hello " + uniq;
        type(screen, R.id.etMessage, hello);
        click(screen, R.id.ivBtnSend);

        waitUntil(() -> phoneGot.stream().anyMatch(m -> hello.equals(m.getBody())));
        waitUntil(() -> texts(screen.findViewById(R.id.rvDefault)).contains(hello));
        assertEquals("", text(screen, R.id.etMessage));
    }

    @Test
    public void sendImageFromGallery() throws Exception {
        connectApp();
        ActivityPersonalChatFinal screen = openChat(peer);
        screen.findViewById(R.id.llGallery).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        byte[] picture = ("picture " + uniq).getBytes();
        Uri uri = Uri.parse("content://com.android.providers.media.documents/document/image%3A" + uniq);
        shadowOf(screen.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(picture));
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));

        FileExtension file = receivedFile("2");
        assertTrue(file.getMedia_url().startsWith(TestSupport.baseUrl() + "files/"));
        assertArrayEquals(picture, download(file.getMedia_url()));
    }

    @Test
    public void sendVoiceByHoldingRecordButton() throws Exception {
        connectApp();
        ActivityPersonalChatFinal screen = openChat(peer);
        View record = screen.findViewById(R.id.start_record);
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        ShadowSystemClock.advanceBy(Duration.ofMillis(1500));
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));

        FileExtension file = receivedFile("4");
        assertEquals("1", file.getMedia_duration());
        assertArrayEquals("voice".getBytes(), download(file.getMedia_url()));
    }

    @Test
    public void receiveMessagesAndPresence() throws Exception {
        connectApp();
        ActivityPersonalChatFinal screen = openChat(peer);
        waitUntil(() -> texts(screen.findViewById(R.id.tvOnlineStatus)).equals("Online\n"));
        String incoming = "incoming " + uniq;
        send(phone, me, incoming);
        waitUntil(() -> texts(screen.findViewById(R.id.rvDefault)).contains(incoming));
        waitUntil(() -> BeanChat.getUnreadMessageForPersonal(peer.getId()).isEmpty());
        // a type that has no row of its own (a link) shows as text
        String link = "link " + uniq;
        send(phone, me, link, MessageType.MESSAGE_TYPE_LINK.getType() + "");
        waitUntil(() -> texts(screen.findViewById(R.id.rvDefault)).contains(link));

        phone.disconnect();
        waitUntil(() -> texts(screen.findViewById(R.id.tvOnlineStatus)).equals("Offline\n"));
    }

    @Test
    public void clearChatHistory() throws Exception {
        connectApp();
        String old = "old " + uniq;
        send(phone, me, old);
        ActivityPersonalChatFinal screen = openChat(peer);
        waitUntil(() -> texts(screen.findViewById(R.id.rvDefault)).contains(old));
        waitUntil(() -> BeanChat.getUnreadMessageForPersonal(peer.getId()).isEmpty());

        click(screen, R.id.ivBtnDelete);
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> screen.findViewById(R.id.nothing_to_display_parent).getVisibility() == View.VISIBLE);
        assertEquals(0, ((ViewGroup) screen.findViewById(R.id.rvDefault)).getChildCount());
        assertTrue(BeanChat.getPersonalChatById(peer.getId()).isEmpty());
    }

    @Test
    public void recentChatsOneRowPerConversationSearchAndOpen() throws Exception {
        BeanUser friend = TestSupport.signUp(TestSupport.newMobile());
        PrefSetup.getInstance().setUserDetail(me);
        XMPPTCPConnection friendPhone = phone(friend);
        connectApp();
        String hi = "hi " + uniq;
        String question = "question " + uniq;
        String answer = "answer " + uniq;
        send(phone, me, hi);
        send(friendPhone, me, question);
        ActivityController<ActivityPersonalChatFinal> friendChat = Robolectric.buildActivity(
                ActivityPersonalChatFinal.class, chatIntent(friend)).setup();
        waitUntil(() -> texts(friendChat.get().findViewById(R.id.rvDefault)).contains(question));
        type(friendChat.get(), R.id.etMessage, answer);
        click(friendChat.get(), R.id.ivBtnSend);
        waitUntil(() -> phoneGot.stream().anyMatch(m -> answer.equals(m.getBody())));
        friendChat.pause().stop().destroy();
        waitUntil(() -> BeanChat.getUnreadMessageForPersonal(peer.getId()).size() == 1);

        ActivityController<ActivityRecentChat> controller = Robolectric.buildActivity(ActivityRecentChat.class).setup();
        screens.add(controller);
        ActivityRecentChat recent = controller.get();
        ViewGroup list = recent.findViewById(R.id.rvDefault);
        waitUntil(() -> row(list, hi) != null && row(list, answer) != null);
        assertEquals(peer.getName(), rowText(row(list, hi), R.id.tvName));
        assertEquals("1", rowText(row(list, hi), R.id.tvCount));
        assertEquals(friend.getName(), rowText(row(list, answer), R.id.tvName));
        assertEquals(View.GONE, row(list, answer).findViewById(R.id.tvCount).getVisibility());
        assertNull(row(list, question));

        type(recent, R.id.searchView, friend.getName());
        assertNull(row(list, hi));
        row(list, answer).performClick();
        Intent opened = shadowOf(recent).getNextStartedActivity();
        assertEquals(ActivityPersonalChatFinal.class.getName(), opened.getComponent().getClassName());
        BeanCustomer customer = opened.getParcelableExtra("PUT_EXTRA_CUSTOMER");
        assertEquals(friend.getId(), customer.getId());
        assertEquals(friend.getName(), customer.getName());
    }

    /** The row of the list whose last message reads body, or null. */
    private static View row(ViewGroup list, String body) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (body.equals(((TextView) row.findViewById(R.id.tvMessage)).getText().toString())) return row;
        }
        return null;
    }

    private static String rowText(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The chat service as the home screen starts it, logged in. */
    private void connectApp() {
        service = Robolectric.buildService(RoosterConnectionService.class).create().startCommand(0, 0);
        waitUntil(RoosterConnectionService::isConnected);
    }

    private Intent chatIntent(BeanUser user) {
        BeanCustomer customer = new BeanCustomer();
        customer.setId(user.getId());
        customer.setName(user.getName());
        return new Intent(RuntimeEnvironment.getApplication(), ActivityPersonalChatFinal.class)
                .putExtra("PUT_EXTRA_CUSTOMER", customer);
    }

    private ActivityPersonalChatFinal openChat(BeanUser user) {
        ActivityController<ActivityPersonalChatFinal> controller =
                Robolectric.buildActivity(ActivityPersonalChatFinal.class, chatIntent(user)).setup();
        screens.add(controller);
        return controller.get();
    }

    /** The media the peer's phone received with the given media type, once it has arrived. */
    private FileExtension receivedFile(String mediaType) {
        waitUntil(() -> file(mediaType) != null);
        return file(mediaType);
    }

    private FileExtension file(String mediaType) {
        for (Message m : phoneGot) {
            FileExtension f = m.getExtension(FileExtension.ELEMENT_FILE, FileExtension.NAMESPACE_MEDIA);
            if (f != null && mediaType.equals(f.getMedia_type())) return f;
        }
        return null;
    }

    private static byte[] download(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** The user's other phone: online, accepting subscriptions, with its name in its vCard. */
    private XMPPTCPConnection phone(BeanUser user) throws Exception {
        XMPPTCPConnection c = xmppAccount(user);
        phones.add(c);
        Roster.getInstanceFor(c).setSubscriptionMode(Roster.SubscriptionMode.accept_all);
        ChatManager.getInstanceFor(c).addIncomingListener((from, m, chat) -> phoneGot.add(m));
        c.login(user.getId(), user.getChatpassword());
        VCard card = new VCard();
        card.setNickName(user.getName());
        VCardManager.getInstanceFor(c).saveVCard(card);
        return c;
    }

    private static void send(XMPPTCPConnection from, BeanUser to, String body, String... mediaType) throws Exception {
        Message message = new Message();
        message.setBody(body);
        for (String type : mediaType) {
            FileExtension file = new FileExtension();
            file.setMedia_type(type);
            message.addExtension(file);
        }
        ChatManager.getInstanceFor(from).chatWith(JidCreate.entityBareFrom(Localpart.from(to.getId()),
                from.getXMPPServiceDomain())).send(message);
    }
}
