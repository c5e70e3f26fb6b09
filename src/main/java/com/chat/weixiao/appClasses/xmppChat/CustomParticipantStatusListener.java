/*
 * Base listener for multi-user chat participant events in which every callback defined here has an
 * empty body. Role, affiliation, nickname, ban and kick events are ignored unless a subclass
 * overrides the matching method. Any interface callbacks not defined here stay abstract and must
 * be written by each concrete subclass. A subclass therefore reacts to room events by overriding
 * only the methods it needs.
 */
package com.chat.weixiao.appClasses.xmppChat;

import org.jivesoftware.smackx.muc.ParticipantStatusListener;
import org.jxmpp.jid.EntityFullJid;
import org.jxmpp.jid.Jid;
import org.jxmpp.jid.parts.Resourcepart;

/**
 * Participant status listener with empty callbacks; subclasses override only the ones they need.
 */
public abstract class CustomParticipantStatusListener implements ParticipantStatusListener {

    public void nicknameChanged(EntityFullJid participant, Resourcepart newNickname) {
    }

    public void adminGranted(EntityFullJid participant) {
    }

    public void adminRevoked(EntityFullJid participant) {
    }

    /**
     * The actor and reason for bans and kicks are passed in, but this default discards them.
     */
    public void banned(EntityFullJid participant, Jid actor, String reason) {
    }

    public void kicked(EntityFullJid participant, Jid actor, String reason) {
    }

    public void membershipGranted(EntityFullJid participant) {
    }

    public void membershipRevoked(EntityFullJid participant) {
    }

    public void moderatorGranted(EntityFullJid participant) {
    }

    public void moderatorRevoked(EntityFullJid participant) {
    }

    public void ownershipGranted(EntityFullJid participant) {
    }

    public void ownershipRevoked(EntityFullJid participant) {
    }

    public void voiceGranted(EntityFullJid participant) {
    }

    public void voiceRevoked(EntityFullJid participant) {
    }
}
