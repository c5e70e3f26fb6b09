/*
 * Keeps one XMPP connection at a time and everything tied to it: login, vCard publishing, personal
 * chat, group rooms and presence. initConnection builds a new connection, adds its listeners,
 * connects, logs in and then joins rooms. Each listener checks that its connection is still
 * mConnection, so a replaced connection posts nothing. State changes are written to
 * RoosterConnectionService's static fields before being posted. Both incoming and outgoing
 * messages end in a stored BeanChat that is then posted. The groups set lives across connections,
 * and each login rejoins every room in it.
 */
package com.chat.weixiao.appClasses.xmppChat;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.chat.weixiao.R;
import com.chat.weixiao.appClasses.ApplicationContext;
import com.chat.weixiao.appClasses.beans.BeanChat;
import com.chat.weixiao.appClasses.beans.BeanGroup;
import com.chat.weixiao.appClasses.beans.BeanUser;
import com.chat.weixiao.appClasses.beans.BeanUserStatus;
import com.chat.weixiao.appClasses.beans.BeanVcard;
import com.chat.weixiao.appClasses.enums.ActionMessage;
import com.chat.weixiao.appClasses.enums.UserStatus;
import com.chat.weixiao.appClasses.utils.UtilProject;
import com.chat.weixiao.appClasses.xmppChat.Extensions.FileExtension;
import com.chat.weixiao.defaultClasses.utils.PrefSetup;
import com.chat.weixiao.defaultClasses.webserviceRetro.response.JsonArrayResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;

import org.greenrobot.eventbus.EventBus;
import org.jivesoftware.smack.AbstractConnectionListener;
import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.MessageListener;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.chat2.ChatManager;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.provider.ProviderManager;
import org.jivesoftware.smack.roster.AbstractRosterListener;
import org.jivesoftware.smack.roster.Roster;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smackx.delay.DelayInformationManager;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.jivesoftware.smackx.muc.MultiUserChatManager;
import org.jivesoftware.smackx.muc.ParticipantStatusListener;
import org.jivesoftware.smackx.vcardtemp.VCardManager;
import org.jivesoftware.smackx.vcardtemp.packet.VCard;
import org.jivesoftware.smackx.xdata.Form;
import org.jivesoftware.smackx.xdata.packet.DataForm;
import org.jxmpp.jid.BareJid;
import org.jxmpp.jid.EntityFullJid;
import org.jxmpp.jid.impl.JidCreate;
import org.jxmpp.jid.parts.Resourcepart;
import org.jxmpp.stringprep.XmppStringprepException;

/**
 * One XMPP account session: user JID = user id @ xmpp_domain, group room = group id @
 * xmpp_conference with the user id as nickname. States and received messages go out on the
 * EventBus; received and sent messages are stored as BeanChat.
 */
public class RoosterConnection {

    /**
     * NO_RESPONSE is set only when connect or login times out; other failures give ERROR_OCCURRED.
     */
    public enum ConnectionState {
        CONNECTED, AUTHENTICATED, CONNECTING, DISCONNECTING, DISCONNECTED, ERROR_OCCURRED, NO_RESPONSE
    }

    public enum LoggedInState {
        LOGGED_IN, LOGGED_OUT
    }

    /**
     * vCard field holding the profile picture URL.
     */
    public static final String VCARD_IMAGE = "IMAGE";

    static {
        // Runs once, when the class loads. It registers the parser for the file element, so
        // incoming stanzas carry it as a FileExtension that received() can look up by element and
        // namespace.
        ProviderManager.addExtensionProvider(FileExtension.ELEMENT_FILE, FileExtension.NAMESPACE_MEDIA, new FileExtension.Provider());
    }

    private final Context context;
    private XMPPTCPConnection mConnection;
    private String userId;
    /**
     * Groups asked for by joinGroup; their rooms are joined again after each login.
     */
    private final Set<String> groups = new CopyOnWriteArraySet<>();

    public RoosterConnection(Context context) {
        // Keeps the application context, so this object does not hold an activity alive.
        this.context = context.getApplicationContext();
    }

    /**
     * A new connection to the configured server, not yet connected and with no user.
     */
    public XMPPTCPConnection getXmppConnection() throws XmppStringprepException {
        return new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                .setXmppDomain(context.getString(R.string.xmpp_domain))
                .setHost(context.getString(R.string.xmpp_host))
                .setPort(context.getResources().getInteger(R.integer.xmpp_port))
                .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled)
                .build());
    }

    public XMPPTCPConnection getConnection() {
        return mConnection;
    }

    /**
     * The static field is set before posting, so a subscriber that reads it sees the new value.
     */
    private void setState(ConnectionState state) {
        RoosterConnectionService.sConnectionState = state;
        EventBus.getDefault().post(state);
    }

    private void setLoggedInState(LoggedInState state) {
        RoosterConnectionService.sLoggedInState = state;
        EventBus.getDefault().post(state);
    }

    /**
     * Connects and logs in as the stored user, publishes the user's name and picture, and joins
     * the rooms of the groups asked for so far and of the user's groups on the backend.
     */
    public void initConnection() throws IOException, SmackException, XMPPException {
        // Any previous connection is closed before a new one is built.
        if (mConnection != null) {
            mConnection.disconnect();
        }
        setState(ConnectionState.CONNECTING);
        BeanUser user = PrefSetup.getInstance().getUserDetail();
        userId = user.getId();
        XMPPTCPConnection connection = getXmppConnection();
        // mConnection is set before connecting, so the listeners below accept this connection's
        // events. Once a later call replaces mConnection, they ignore everything.
        mConnection = connection;
        connection.addConnectionListener(new AbstractConnectionListener() {
            @Override
            public void connected(XMPPConnection c) {
                if (connection == mConnection) setState(ConnectionState.CONNECTED);
            }

            @Override
            public void authenticated(XMPPConnection c, boolean resumed) {
                if (connection != mConnection) return;
                setLoggedInState(LoggedInState.LOGGED_IN);
                setState(ConnectionState.AUTHENTICATED);
            }

            @Override
            public void connectionClosed() {
                closed(ConnectionState.DISCONNECTED);
            }

            @Override
            public void connectionClosedOnError(Exception e) {
                closed(ConnectionState.ERROR_OCCURRED);
            }

            private void closed(ConnectionState state) {
                if (connection != mConnection) return;
                setLoggedInState(LoggedInState.LOGGED_OUT);
                setState(state);
            }
        });
        // The sender's local part, the bare user id, becomes fromJid, and gid stays null.
        ChatManager.getInstanceFor(connection).addIncomingListener((from, message, chat) ->
                received(message, from.getLocalpart().toString(), null));
        Roster roster = Roster.getInstanceFor(connection);
        // accept_all approves every incoming subscription request, so a subscribe sent by another
        // app user's getUserStatus is granted.
        roster.setSubscriptionMode(Roster.SubscriptionMode.accept_all);
        roster.addRosterListener(new AbstractRosterListener() {
            @Override
            public void presenceChanged(Presence presence) {
                // Posts the user id with the status of the roster's best presence for the bare
                // JID, not of this single presence.
                EventBus.getDefault().post(new BeanUserStatus(presence.getFrom().getLocalpartOrNull().toString(),
                        getStatus(roster.getPresence(presence.getFrom().asBareJid())).getCode()));
            }
        });
        try {
            connection.connect();
            // The username is the user id; the password is the stored chat password.
            connection.login(userId, user.getChatpassword());
        } catch (SmackException.NoResponseException e) {
            setState(ConnectionState.NO_RESPONSE);
            throw e;
        } catch (IOException | SmackException | XMPPException e) {
            setState(ConnectionState.ERROR_OCCURRED);
            throw e;
        } catch (InterruptedException e) {
            setState(ConnectionState.ERROR_OCCURRED);
            return;
        }
        // Reached only after a successful login.
        publishVCard(user);
        // These joins run on the calling thread and block until each room answers.
        for (String gid : groups) {
            join(gid);
        }
        // execute() is synchronous, so initConnection must not run on the main thread. A null or
        // unsuccessful response only skips the backend groups.
        JsonArrayResponse<BeanGroup> myGroups = ApplicationContext.getInstance().getApiServices()
                .postFormArray(ApplicationContext.buildDefaultParamsRetro("grouplist")).execute().body();
        if (myGroups != null && myGroups.isSuccess()) {
            for (BeanGroup group : myGroups.getData()) {
                // A room already joined in the loop above is returned at once by join. The others
                // are joined on new threads.
                joinGroup(group);
            }
        }
    }

    /**
     * Other users read the name and picture from this vCard (BeanVcard).
     */
    private void publishVCard(BeanUser user) {
        VCard vCard = new VCard();
        // Null fields are left out of the vCard that is saved.
        if (user.getName() != null) vCard.setNickName(user.getName());
        if (user.getProfileimage() != null) vCard.setField(VCARD_IMAGE, user.getProfileimage());
        try {
            // A failure is only printed, so the room joins that follow still run.
            VCardManager.getInstanceFor(mConnection).saveVCard(vCard);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void disconnect() {
        if (mConnection != null) {
            // The connection listener then posts LOGGED_OUT and DISCONNECTED.
            setState(ConnectionState.DISCONNECTING);
            mConnection.disconnect();
        }
    }

    private String jidOf(String id) {
        // An id that already contains @ is used as is. Otherwise the domain is added, so 42
        // becomes 42@ followed by the xmpp_domain string.
        return id.contains("@") ? id : id + "@" + context.getString(R.string.xmpp_domain);
    }

    private static UserStatus getStatus(Presence presence) {
        // A missing or unavailable presence is Offline. Available presences map away and xa to
        // Away, dnd to Busy, and available or chat to Online.
        if (presence == null || !presence.isAvailable()) return UserStatus.Offline;
        switch (presence.getMode()) {
            case away:
            case xa:
                return UserStatus.Away;
            case dnd:
                return UserStatus.Busy;
            default:
                return UserStatus.Online;
        }
    }

    /**
     * The user's presence as seen in the roster. A user whose presence is not yet shared with us is
     * asked for a presence subscription (accepted automatically by the app), so later changes arrive as
     * BeanUserStatus events.
     */
    public UserStatus getUserStatus(String id) {
        try {
            BareJid jid = JidCreate.bareFrom(jidOf(id));
            Roster roster = Roster.getInstanceFor(mConnection);
            // Asks only when there is no roster entry, or the entry does not give us the other
            // user's presence. The current status, often Offline, is still returned right away.
            if (roster.getEntry(jid) == null || !roster.getEntry(jid).canSeeHisPresence()) {
                Presence subscribe = new Presence(Presence.Type.subscribe);
                subscribe.setTo(jid);
                mConnection.sendStanza(subscribe);
            }
            return getStatus(roster.getPresence(jid));
        } catch (Exception e) {
            // A bad id, a missing connection or a send failure all give Offline.
            return UserStatus.Offline;
        }
    }

    /**
     * The chat's fromJid is the other user (as ActivityPersonalChatFinal builds it).
     */
    public void sendPersonalMessage(BeanChat chat) throws XmppStringprepException, SmackException.NotConnectedException, InterruptedException {
        Message message = new Message();
        message.setType(Message.Type.chat);
        message.setBody(chat.getBody());
        if (chat.getFileExtension() != null) message.addExtension(chat.getFileExtension());
        // The stanza is sent before anything is stored; if send throws, nothing is saved or
        // posted.
        ChatManager.getInstanceFor(mConnection).chatWith(JidCreate.entityBareFrom(jidOf(chat.fromJid))).send(message);
        saveOwnCopy(chat, message, Message.Type.chat, chat.fromJid, ActionMessage.ACTION_RECEIVED_PERSONAL_MESSAGE);
    }

    /**
     * Sends to the room of the chat's gid, joining it first if needed.
     */
    public void sendGroupMessage(BeanChat chat) throws XmppStringprepException, SmackException.NotConnectedException, InterruptedException {
        // A room already joined on this connection is returned at once.
        MultiUserChat muc = join(chat.gid);
        Message message = muc.createMessage();
        message.setBody(chat.getBody());
        if (chat.getFileExtension() != null) message.addExtension(chat.getFileExtension());
        // If sending throws, the own copy is never saved or posted.
        muc.sendMessage(message);
        saveOwnCopy(chat, message, Message.Type.groupchat, chat.gid, ActionMessage.ACTION_RECEIVED_GROUP_MESSAGE);
    }

    private void saveOwnCopy(BeanChat chat, Message message, Message.Type type, String to, ActionMessage action) {
        BeanChat copy = new BeanChat();
        // The row takes the sent stanza's id.
        copy.setId(message.getStanzaId());
        copy.setType(type.name());
        copy.setFromJid(userId);
        copy.setToJid(to);
        copy.setGid(chat.gid);
        copy.setBody(chat.getBody());
        copy.setTimeSent(System.currentTimeMillis());
        // Stored as read, so own messages never count as unread.
        copy.setRead(true);
        if (chat.getFileExtension() != null) copy.setFileExtension(chat.getFileExtension());
        copy.setAction(action);
        copy.save();
        // The copy is posted with a received action, the same as an incoming message.
        EventBus.getDefault().post(copy);
    }

    /**
     * Stores a message not seen before and posts it. gid is null for a personal message.
     */
    private void received(Message message, String from, String gid) {
        // Stanzas with no body, such as typing notifications, are dropped.
        if (message.getBody() == null) return;
        BeanChat chat = new BeanChat();
        // A message without a stanza id gets a random UUID, which matches no stored row, so it is
        // stored and posted every time it arrives.
        chat.setId(message.getStanzaId() != null ? message.getStanzaId() : UUID.randomUUID().toString());
        chat.setType((gid != null ? Message.Type.groupchat : Message.Type.chat).name());
        chat.setFromJid(from);
        chat.setToJid(gid != null ? gid : userId);
        chat.setGid(gid);
        chat.setBody(message.getBody());
        // Messages kept by the server while offline, and room history, carry their sending time
        Date delay = DelayInformationManager.getDelayTimestamp(message);
        chat.setTimeSent(delay != null ? delay.getTime() : System.currentTimeMillis());
        FileExtension extension = message.getExtension(FileExtension.ELEMENT_FILE, FileExtension.NAMESPACE_MEDIA);
        if (extension != null) chat.setFileExtension(extension);
        chat.setAction(gid != null ? ActionMessage.ACTION_RECEIVED_GROUP_MESSAGE : ActionMessage.ACTION_RECEIVED_PERSONAL_MESSAGE);
        // Only a message not stored before is posted, so room history that is replayed on every
        // join is not shown twice.
        if (chat.saveIfNew()) {
            EventBus.getDefault().post(chat);
        }
    }

    /**
     * Joins the group's room (in the background, when logged in) and again after each login; the
     * group's name and picture are kept for the recent chats. The members online are announced by
     * local broadcasts ConstantsXmpp.ACTION_ONLINE_MEMBERS_FETCHED (EXTRA_FROM_GROUP = group id,
     * EXTRA_ONLINE_USERS_LIST = their user ids).
     */
    public void joinGroup(BeanGroup group) {
        // Added before the login check, so the room is joined on the next login even when it
        // cannot be joined now.
        groups.add(group.getId());
        new BeanVcard(group.getId(), Message.Type.groupchat.name(), group.getGroupName(), group.getGroupImage()).save();
        if (mConnection == null || !mConnection.isAuthenticated()) return;
        // join blocks on the network, so it runs on its own thread. join is synchronized, so
        // several of these threads join one room at a time.
        new Thread(() -> {
            try {
                MultiUserChat muc = join(group.getId());
                // Sends the occupant list once after joining. Later changes come from the
                // participant listener that join adds.
                if (muc.isJoined()) broadcastOnline(group.getId(), muc);
            } catch (XmppStringprepException e) {
                e.printStackTrace();
            }
        }).start();
    }

    private MultiUserChat getRoom(String gid) throws XmppStringprepException {
        // The group id goes through getRoomIdFromGroupId before the conference domain is added.
        // MultiUserChatManager gives back the same object for the same room JID, so isJoined
        // reflects an earlier join on this connection.
        return MultiUserChatManager.getInstanceFor(mConnection).getMultiUserChat(JidCreate.entityBareFrom(
                UtilProject.getInstance().getRoomIdFromGroupId(gid) + "@" + context.getString(R.string.xmpp_conference)));
    }

    /**
     * Joins the room once per connection; a room this user creates is opened to everyone at
     * once. Join failures are logged and leave the room unjoined.
     */
    private synchronized MultiUserChat join(String gid) throws XmppStringprepException {
        MultiUserChat muc = getRoom(gid);
        // Returning early stops a second set of listeners from being added to a joined room.
        if (muc.isJoined()) return muc;
        // A room joined straight from sendGroupMessage is also recorded here, so it is rejoined
        // after the next login.
        groups.add(gid);
        MessageListener messageListener = message -> {
            // In a room the sender's nickname is the resource of the from JID, and nicknames are
            // user ids; an empty nickname comes from the room itself.
            String nick = message.getFrom().getResourceOrEmpty().toString();
            // The room sends a member's own messages back; those are stored when sent
            if (!nick.isEmpty() && !nick.equals(userId)) received(message, nick, gid);
        };
        // Both a join and a leave resend the whole occupant list, not the change.
        ParticipantStatusListener participantListener = new CustomParticipantStatusListener() {
            @Override
            public void joined(EntityFullJid participant) {
                broadcastOnline(gid, muc);
            }

            @Override
            public void left(EntityFullJid participant) {
                broadcastOnline(gid, muc);
            }
        };
        // The listeners are added before joining, so history the room sends during the join is
        // caught and stored.
        muc.addMessageListener(messageListener);
        muc.addParticipantStatusListener(participantListener);
        try {
            // createOrJoin returns a non-null form handle only when this call created the room.
            // Submitting an empty submit form takes the server's default configuration for the new
            // room.
            if (muc.createOrJoin(Resourcepart.from(userId)) != null) {
                muc.sendConfigurationForm(new Form(DataForm.Type.submit));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // After a failed join the listeners are removed, so the next attempt does not add a second
        // pair.
        if (!muc.isJoined()) {
            muc.removeMessageListener(messageListener);
            muc.removeParticipantStatusListener(participantListener);
        }
        return muc;
    }

    private void broadcastOnline(String gid, MultiUserChat muc) {
        ArrayList<String> users = new ArrayList<>();
        for (EntityFullJid occupant : muc.getOccupants()) {
            // The nickname, which is the member's user id.
            users.add(occupant.getResourceOrEmpty().toString());
        }
        Intent intent = new Intent(ConstantsXmpp.ACTION_ONLINE_MEMBERS_FETCHED);
        intent.putExtra(ConstantsXmpp.EXTRA_FROM_GROUP, gid);
        intent.putStringArrayListExtra(ConstantsXmpp.EXTRA_ONLINE_USERS_LIST, users);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Members now in the group's room (0 when it is not joined).
     */
    public int getOnlineCount(String gid) {
        // Before the first initConnection there is no connection, so the count is 0.
        if (mConnection == null) return 0;
        try {
            MultiUserChat muc = getRoom(gid);
            return muc.isJoined() ? muc.getOccupantsCount() : 0;
        } catch (XmppStringprepException e) {
            return 0;
        }
    }
}
