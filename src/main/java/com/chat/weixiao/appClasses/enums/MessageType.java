/*
 * Message kinds paired with integer codes. The enum holds two separate numbering sets, so one code
 * can belong to two constants, e.g. 0 is the code of both TextMessage and MESSAGE_TYPE_TEXT.
 */
package com.chat.weixiao.appClasses.enums;

public enum  MessageType {
    TextMessage(0),
    PostRedPacket(1),
    GrabRedPacket(2),
    VoiceMessage(3),
    ImageMessage(4),
    MESSAGE_TYPE_TEXT(0),
    MESSAGE_TYPE_LINK(1),
    MESSAGE_TYPE_IMAGE(2),
    MESSAGE_TYPE_VIDEO(3),
    MESSAGE_TYPE_AUDIO(4),
    MESSAGE_TYPE_LOCATION(5),
    MESSAGE_TYPE_CONTACT(6),
    MESSAGE_TYPE_DOCUMENT(7),
    MESSAGE_TYPE_NO_FOUND(8),
    MESSAGE_TYPE_POST_RED_PACKET(9),
    MESSAGE_TYPE_GRAB_RED_PACKET(10);


    int type;

    public int getType() {
        return type;
    }

    MessageType(int _type) {
        this.type = _type;
    }
}
