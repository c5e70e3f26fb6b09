package com.chat.weixiao.appClasses.beans;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.chat.weixiao.appClasses.xmppChat.RoosterConnection;
import com.chat.weixiao.appClasses.xmppChat.RoosterConnectionService;

import java.util.ArrayList;
import java.util.List;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smackx.vcardtemp.VCardManager;
import org.jivesoftware.smackx.vcardtemp.packet.VCard;
import org.jxmpp.jid.impl.JidCreate;
import org.jxmpp.jid.parts.Localpart;

/**
 * Name and picture of a user (type "chat", from the user's vCard on the chat server) or of a group
 * (type "groupchat", kept when the group's room is joined), stored in the chat database.
 */
public class BeanVcard {

    /**
     * Created in BeanChat.Db.onCreate with the key (id, type).
     */
    static final String TABLE = "vcard";

    String id;
    String type;
    String name;
    String imageUrl;

    public BeanVcard(String id, String type, String name, String imageUrl) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Values left null keep what is stored.
     */
    public void save() {
        ContentValues v = new ContentValues();
        v.put("id", id);
        v.put("type", type);
        // Columns left out are untouched by the update below. On insert they start as null.
        if (name != null) v.put("name", name);
        if (imageUrl != null) v.put("image_url", imageUrl);
        SQLiteDatabase db = BeanChat.Db.get().getWritableDatabase();
        // Update first and insert only when no row matched, so stored values are kept for fields
        // this object leaves null. CONFLICT_REPLACE would clear them.
        if (db.update(TABLE, v, "id = ? AND type = ?", new String[]{id, type}) == 0) {
            db.insert(TABLE, null, v);
        }
    }

    /**
     * A user's vCard is fetched from the server when connected; what is stored is returned either
     * way (empty when nothing is known).
     */
    public static List<BeanVcard> getVCardById(String id, String type) {
        // Groups are never fetched. Their rows come only from RoosterConnection.joinGroup.
        if (Message.Type.chat.name().equals(type) && RoosterConnectionService.isConnected()) {
            try {
                RoosterConnection rooster = RoosterConnectionService.getRoosterConnection();
                // loadVCard waits for the server's reply, so this call blocks its thread while
                // connected.
                VCard vCard = VCardManager.getInstanceFor(rooster.getConnection()).loadVCard(
                        JidCreate.entityBareFrom(Localpart.from(id), rooster.getConnection().getXMPPServiceDomain()));
                new BeanVcard(id, type, vCard.getNickName(), vCard.getField(RoosterConnection.VCARD_IMAGE)).save();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        List<BeanVcard> list = new ArrayList<>();
        // The (id, type) key allows at most one row, so the list has 0 or 1 entries.
        try (Cursor c = BeanChat.Db.get().getReadableDatabase().query(TABLE, null, "id = ? AND type = ?",
                new String[]{id, type}, null, null, null)) {
            while (c.moveToNext()) {
                list.add(new BeanVcard(id, type, c.getString(c.getColumnIndexOrThrow("name")),
                        c.getString(c.getColumnIndexOrThrow("image_url"))));
            }
        }
        return list;
    }
}
