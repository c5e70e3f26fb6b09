/*
 * Four action names for sending or receiving personal and group messages.
 */
package com.chat.weixiao.appClasses.enums;

public enum ActionMessage {
    ACTION_SEND_GROUP_MESSAGE,
    ACTION_SEND_PERSONAL_MESSAGE,
    ACTION_RECEIVED_PERSONAL_MESSAGE,
    ACTION_RECEIVED_GROUP_MESSAGE
}
