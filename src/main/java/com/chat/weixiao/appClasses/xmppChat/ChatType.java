/*
 * Tells group conversations apart from one-to-one personal conversations.
 */
package com.chat.weixiao.appClasses.xmppChat;

public enum ChatType {
    GROUP,          /* 0 */
    PERSONAL;   /* 1 */
}
