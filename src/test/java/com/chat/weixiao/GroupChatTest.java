package com.chat.weixiao;

import static com.chat.weixiao.TestSupport.xmppAccount;
import static com.chat.weixiao.TestSupport.find;
import static com.chat.weixiao.TestSupport.click;
import static com.chat.weixiao.TestSupport.newMobile;
import static com.chat.weixiao.TestSupport.signUp;
import static com.chat.weixiao.TestSupport.started;
import static com.chat.weixiao.TestSupport.type;
import static com.chat.weixiao.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.chat.weixiao.appClasses.ApplicationContext;
import com.chat.weixiao.appClasses.activities.ActivityGroupChat;
import com.chat.weixiao.appClasses.activities.ActivityGroupsListHome;
import com.chat.weixiao.appClasses.activities.ActivityPostRedPacket;
import com.chat.weixiao.appClasses.adaptors.AdapterChat;
import com.chat.weixiao.appClasses.beans.BeanChat;
import com.chat.weixiao.appClasses.beans.BeanGroup;
import com.chat.weixiao.appClasses.beans.BeanRedPacketDrawn;
import com.chat.weixiao.appClasses.beans.BeanUser;
import com.chat.weixiao.appClasses.xmppChat.Extensions.FileExtension;
import com.chat.weixiao.appClasses.xmppChat.RoosterConnectionService;
import com.chat.weixiao.defaultClasses.webserviceRetro.response.JsonObjectResponse;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.jivesoftware.smackx.muc.MultiUserChatManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.jxmpp.jid.impl.JidCreate;
import org.jxmpp.jid.parts.Resourcepart;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

/** J30: two accounts in a group's room; the app's user chats and posts a red packet that the other one grabs. J31: unread counts. */
@RunWith(RobolectricTestRunner.class)
public class GroupChatTest {
    private BeanUser other;
    private BeanUser me;
    private XMPPTCPConnection phone;
    private ServiceController<RoosterConnectionService> service;

    /** The other account logs in from its phone; the app's user signs up and its chat service starts. */
    private void startChatOfTwoAccounts() throws Exception {
        TestSupport.startBackend();
        other = signUp(newMobile());
        me = signUp(newMobile());
        phone = xmppAccount(other);
        phone.login(other.getId(), other.getChatpassword());
        xmppAccount(me).disconnect();
        // The chat connection is static: one left by an earlier test belongs to another user
        if (RoosterConnectionService.getRoosterConnection() != null) {
            RoosterConnectionService.getRoosterConnection().disconnect();
        }
        service = Robolectric.buildService(RoosterConnectionService.class).create().startCommand(0, 1);
    }

    @Test
    public void twoAccountsChatAndShareARedPacket() throws Exception {
        startChatOfTwoAccounts();
        BeanGroup group = new BeanGroup();
        group.setId("1");
        group.setGroupName("Lucky Mines");
        ActivityController<ActivityGroupChat> controller = Robolectric.buildActivity(ActivityGroupChat.class,
                new Intent(ApplicationContext.getInstance(), ActivityGroupChat.class).putExtra("PUT_EXTRA_GROUP", group)).setup();
        try {
            ActivityGroupChat chat = controller.get();
            MultiUserChat room = MultiUserChatManager.getInstanceFor(phone).getMultiUserChat(JidCreate.entityBareFrom("1@conference.localhost"));
            List<Message> heard = new CopyOnWriteArrayList<>();
            room.addMessageListener(heard::add);
            room.join(Resourcepart.from(other.getId()));
            TextView online = chat.findViewById(R.id.tvOnlineUsers);
            waitUntil(() -> room.getOccupantsCount() >= 2
                    && online.getText().toString().equals(chat.getString(R.string.home_online_users, room.getOccupantsCount())));

            String nonce = newMobile();
            type(chat, R.id.etMessage, "Hi all " + nonce);
            click(chat, R.id.ivBtnSend);
            waitUntil(() -> heard.stream().anyMatch(m -> ("Hi all " + nonce).equals(m.getBody())));
            room.sendMessage("Hello " + nonce);
            AdapterChat rows = (AdapterChat) ((RecyclerView) chat.findViewById(R.id.rvDefault)).getAdapter();
            waitUntil(() -> rows.getList().stream().anyMatch(c -> ("Hello " + nonce).equals(c.getBody()) && other.getId().equals(c.getFromJid())));
            // a row bound again for a sender not among the members loaded (the next to sign up) keeps no earlier name
            BeanChat hello = rows.getList().stream().filter(c -> ("Hello " + nonce).equals(c.getBody())).findFirst().get();
            BeanChat stranger = new BeanChat();
            stranger.setFromJid(String.valueOf(Integer.parseInt(me.getId()) + 1));
            stranger.setBody("Joined " + nonce);
            stranger.setTimeSent(System.currentTimeMillis());
            rows.insert(stranger);
            RecyclerView.ViewHolder holder = rows.onCreateViewHolder(chat.findViewById(R.id.rvDefault), 0);
            TextView name = holder.itemView.findViewById(R.id.tvName);
            waitUntil(() -> {
                rows.onBindViewHolder(holder, rows.getList().indexOf(hello));
                return other.getName().equals(name.getText().toString());
            });
            rows.onBindViewHolder(holder, rows.getList().indexOf(stranger));
            assertEquals("", name.getText().toString());

            click(chat, R.id.tvBtnPostRedPacket);
            Intent postIntent = started(chat);
            ActivityPostRedPacket post = Robolectric.buildActivity(ActivityPostRedPacket.class, postIntent).setup().get();
            ((EditText) find(post.findViewById(android.R.id.content), post.getString(R.string.scr_hint_matching_number))).setText("3");
            type(post, R.id.etPoolPrize, "20");
            find(post.findViewById(android.R.id.content), post.getString(R.string.post_red_packet)).performClick();
            Dialog pin = ShadowDialog.getLatestDialog();
            ((EditText) ((ViewGroup) pin.findViewById(R.id.pinview)).getChildAt(0)).setText(TestSupport.PASSWORD);
            waitUntil(post::isFinishing);
            shadowOf(chat).receiveResult(postIntent, shadowOf(post).getResultCode(), shadowOf(post).getResultIntent());
            waitUntil(() -> packetFrom(heard, me.getId()) != null);
            FileExtension packet = packetFrom(heard, me.getId());
            assertEquals("9", packet.getMedia_type());

            Map<String, String> grab = ApplicationContext.buildDefaultParamsRetro("redpacketgrab");
            grab.put("user_id", other.getId());
            grab.put("sessiontoken", other.getSessiontoken());
            grab.put("group", "1");
            grab.put("game", packet.getGame_id());
            JsonObjectResponse<BeanRedPacketDrawn> grabbed = ApplicationContext.getInstance().getApiServices().postObjectBeanRedPacketDrawn(grab).execute().body();
            assertTrue(grabbed.getMessage(), grabbed.isSuccess());
            assertEquals("20.00", grabbed.getData().getPoolPrize());
        } finally {
            controller.pause().stop().destroy();
            service.destroy();
            phone.disconnect();
        }
    }

    @Test
    public void homeCountsUnreadMessagesOfRoomsJoinedAtLogin() throws Exception {
        startChatOfTwoAccounts();
        MultiUserChat room = MultiUserChatManager.getInstanceFor(phone).getMultiUserChat(JidCreate.entityBareFrom("2@conference.localhost"));
        room.join(Resourcepart.from(other.getId()));
        try {
            waitUntil(() -> room.getOccupants().stream().anyMatch(o -> o.getResourceOrEmpty().toString().equals(me.getId())));
            String nonce = newMobile();
            room.sendMessage("Unread " + nonce);
            waitUntil(() -> BeanChat.getUnreadMessageForGroup("2").stream().anyMatch(c -> ("Unread " + nonce).equals(c.getBody())));

            ActivityGroupsListHome home = Robolectric.buildActivity(ActivityGroupsListHome.class).setup().get();
            RecyclerView list = home.findViewById(R.id.rvDefault);
            waitUntil(() -> list.getChildCount() == 2);
            TextView count = (TextView) ((ViewGroup) list.getChildAt(1)).getChildAt(1);
            assertEquals(String.valueOf(BeanChat.getUnreadMessageForGroup("2").size()), count.getText().toString());
            assertEquals(View.VISIBLE, count.getVisibility());
        } finally {
            service.destroy();
            phone.disconnect();
        }
    }

    private static FileExtension packetFrom(List<Message> heard, String banker) {
        return heard.stream().map(m -> (FileExtension) m.getExtension(FileExtension.ELEMENT_FILE, FileExtension.NAMESPACE_MEDIA))
                .filter(f -> f != null && banker.equals(f.getMedia_bankerId())).findFirst().orElse(null);
    }
}
