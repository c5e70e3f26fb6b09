package com.chat.weixiao;

import static org.junit.Assert.assertEquals;

import com.chat.weixiao.appClasses.beans.BeanChat;
import com.chat.weixiao.appClasses.beans.BeanUser;
import com.chat.weixiao.defaultClasses.utils.PrefSetup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The chat store's queries behind the unread badges and the recent chats list. */
@RunWith(RobolectricTestRunner.class)
public class ChatStoreTest {
    private final String uniq = Long.toString(System.nanoTime(), 36);
    private final long now = System.currentTimeMillis();

    @Test
    public void unreadCountsAndOneRecentRowPerConversation() {
        String me = "me" + uniq, ann = "ann" + uniq, bob = "bob" + uniq, group = "g" + uniq;
        BeanUser user = new BeanUser();
        user.setId(me);
        PrefSetup.getInstance().setUserDetail(user);
        save(1, "chat", ann, me, null, false);
        save(2, "chat", me, ann, null, true);
        save(3, "chat", ann, me, null, false);
        save(4, "groupchat", ann, group, group, false);
        save(5, "groupchat", bob, group, group, true);
        save(6, "chat", bob, me, null, false);
        save(7, "chat", me, bob, null, true);

        assertEquals(2, BeanChat.getUnreadMessageForPersonal(ann).size());
        assertEquals(1, BeanChat.getUnreadMessageForPersonal(bob).size());
        assertEquals(1, BeanChat.getUnreadMessageForGroup(group).size());
        List<String> recent = new ArrayList<>();
        for (BeanChat chat : BeanChat.getRecentChatList()) {
            if (String.valueOf(chat.getBody()).endsWith(uniq)) recent.add(chat.getBody());
        }
        assertEquals(Arrays.asList("7 " + uniq, "5 " + uniq, "3 " + uniq), recent);
    }

    private void save(int n, String type, String from, String to, String gid, boolean read) {
        BeanChat chat = new BeanChat();
        chat.setId(n + uniq);
        chat.setType(type);
        chat.setFromJid(from);
        chat.setToJid(to);
        chat.setGid(gid);
        chat.setBody(n + " " + uniq);
        chat.setTimeSent(now + n);
        chat.setRead(read);
        chat.save();
    }
}
