/*
 * Names the element, attribute and namespace used for extended stanza addressing (XEP-0033), and
 * holds one address entry made of a type such as to or replyto plus a JID.
 */
package com.chat.weixiao.appClasses.xmppChat.Extensions;

public class AddressExtension {

    public static final String ELEMENT_ADDRESS = "address";
    public static final String ATTRIBUTE_JID = "jid";
    public static final String ATTRIBUTE_TYPE = "type";
    public static final String TYPE_TO = "to";
    public static final String TYPE_REPLY_TO = "replyto";

    public static final String ELEMENT_ADDRESSES = "addresses";
    public static final String NAMESPACE_ADDRESSES = "http://jabber.org/protocol/address";

    String type = null;
    String jid = null;

    /**
     * Stores both arguments as given, with no check for null.
     */
    public AddressExtension(String type, String jid) {
        this.type = type;
        this.jid = jid;
    }

}
