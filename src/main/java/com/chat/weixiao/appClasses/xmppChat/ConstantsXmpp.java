/*
 * Shared names and codes for the chat layer: map keys for the fields of a chat message, a
 * timestamp pattern, integer message-type codes, and string names under EXTRA_ and ACTION_
 * prefixes.
 */
package com.chat.weixiao.appClasses.xmppChat;

public interface ConstantsXmpp {

    /**
     * Keys naming each field of a chat message; every value here equals its constant's name.
     */
    interface BeanChatParams {
        String MESSAGE_ID = "ID";
        String SENDER_UID = "SENDER_UID";
        String RECEIVER_UID = "RECEIVER_UID";
        String MESSAGE_TYPE = "MESSAGE_TYPE";
        String MESSAGE = "MESSAGE";

        String TIME_SEND = "TIME_SEND";
        String TIME_RECEIEVE = "TIME_RECEIEVE";

        String NAME = "NAME";
        String MOBILE = "MOBILE";
        String IMAGE = "IMAGE";
        String LINK = "LINK";

        String GID = "GID";

        String RED_PACKET_DATA = "RED_PACKET_DATA";
    }

    /**
     * Pattern in java.text.SimpleDateFormat syntax: a literal T between date and time,
     * milliseconds after the seconds, and Z for a numeric zone offset such as +0800.
     */
    String DATE_FORMAT_XMPP = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
    /**
     * Codes run from 0 to 9 without gaps, so a new message type must take an unused value or it
     * will be read as an existing type.
     */
    int MESSAGE_TYPE_TXT = 0,
            MESSAGE_TYPE_LINK = 1,
            MESSAGE_TYPE_IMAGE = 2,
            MESSAGE_TYPE_VIDEO = 3,
            MESSAGE_TYPE_AUDIO = 4,
            MESSAGE_TYPE_LOACTION = 5,
            MESSAGE_TYPE_CONTACT = 6,
            MESSAGE_TYPE_DOCUMENT = 7,
            MESSAGE_TYPE_NOFOUND = 8,
            MESSAGE_TYPE_REDPAKET = 9;

    String EXTRA_USERNAME = "EXTRA_USERNAME";
    String EXTRA_PASSWORD = "EXTRA_PASSWORD";
    String EXTRA_TO = "b_to";
    String EXTRA_FROM_JID = "b_from";
    String EXTRA_MESSAGE_BODY = "b_body";
    String EXTRA_MESSAGE_TYPE = "EXTRA_MESSAGE_TYPE";
    String EXTRA_NEW_STATE = "EXTRA_NEW_STATE";
    String EXTRA_START_SERVICE = "EXTRA_START_SERVICE";
    String EXTRA_FROM_GROUP = "EXTRA_FROM_GROUP";
    String EXTRA_CHAT_TYPE = "EXTRA_CHAT_TYPE";
    String EXTRA_SINCE = "EXTRA_SINCE";
    String EXTRA_ONLINE_USERS_LIST = "EXTRA_ONLINE_USERS_LIST";

    /**
     * Unlike the other action names, this value is a dotted namespaced string rather than a copy
     * of the constant's name.
     */
    String ACTION_NEW_MESSAGE = "com.blikoon.rooster.newmessage";
    String ACTION_STATE_CHANGED = "ACTION_STATE_CHANGED";
    String ACTION_START_STOP_SERVICE = "ACTION_START_STOP_SERVICE";
    String ACTION_SEND_PERSONAL_MESSAGE = "ACTION_SEND_PERSONAL_MESSAGE";
    String ACTION_SEND_GROUP_MESSAGE = "ACTION_SEND_GROUP_MESSAGE";
    String ACTION_ONLINE_MEMBERS_FETCHED = "ACTION_ONLINE_MEMBERS_FETCHED";
}
