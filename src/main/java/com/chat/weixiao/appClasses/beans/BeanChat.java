/*
 * Maps a message to a row of the chat table and back, and carries it between components as a
 * Parcelable. values() and query() mirror each other column by column. save and saveIfNew differ
 * only in what happens to an existing id. Every static finder is built on query(), which sorts by
 * time_sent ascending. The nested Db helper is one shared instance and creates both the chat and
 * vcard tables. action, name and thumb_image travel only in the Parcel; fileExtension is neither
 * stored nor parcelled.
 */
package com.chat.weixiao.appClasses.beans;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Parcel;
import android.os.Parcelable;

import com.chat.weixiao.appClasses.ApplicationContext;
import com.chat.weixiao.appClasses.enums.ActionMessage;
import com.chat.weixiao.appClasses.xmppChat.Extensions.FileExtension;
import com.chat.weixiao.defaultClasses.utils.PrefSetup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.jivesoftware.smack.packet.Message;

/**
 * One chat message: posted on the EventBus to send or show it, and kept in the app's own SQLite
 * database. fromJid and toJid hold user ids (for a group message toJid is the group id).
 */
public class BeanChat implements Parcelable {

    /**
     * Db.onCreate uses this same name when it creates the table.
     */
    static final String TABLE = "chat";

    /**
     * Tells EventBus subscribers what kind of message this is. It is not a table column, so rows
     * read back by query() have it null.
     */
    public ActionMessage action;
    String id;
    String type;
    public String fromJid;
    public String toJid;
    public String gid;
    String body;
    /**
     * Milliseconds since the epoch; every query sorts by it.
     */
    long timeSent;
    boolean read;
    public String media_type;
    String media_url;
    public String media_duration;
    public String game_id;
    public String matching_no;
    String pool_prise;
    String name;
    String thumb_image;
    /**
     * Added to the outgoing stanza when the message is sent. Objects rebuilt from the table or
     * from a Parcel have only the media fields copied out of it.
     */
    FileExtension fileExtension;

    public BeanChat() {
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFromJid() {
        return fromJid;
    }

    public void setFromJid(String fromJid) {
        this.fromJid = fromJid;
    }

    public String getToJid() {
        return toJid;
    }

    public void setToJid(String toJid) {
        this.toJid = toJid;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public long getTimeSent() {
        return timeSent;
    }

    public void setTimeSent(long timeSent) {
        this.timeSent = timeSent;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setAction(ActionMessage action) {
        this.action = action;
    }

    public String getMedia_url() {
        return media_url;
    }

    public String getGame_id() {
        return game_id;
    }

    public String getPool_prise() {
        return pool_prise;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumb_image() {
        return thumb_image;
    }

    public void setThumb_image(String thumb_image) {
        this.thumb_image = thumb_image;
    }

    public FileExtension getFileExtension() {
        return fileExtension;
    }

    /**
     * Keeps the extension to send and copies the fields the chat rows show.
     */
    public void setFileExtension(FileExtension fileExtension) {
        this.fileExtension = fileExtension;
        // fileExtension must not be null, because its getters are called without a check.
        media_type = fileExtension.getMedia_type();
        media_url = fileExtension.getMedia_url();
        media_duration = fileExtension.getMedia_duration();
        game_id = fileExtension.getGame_id();
        matching_no = fileExtension.getMatching_no();
        pool_prise = fileExtension.getPool_prise();
    }

    private ContentValues values() {
        ContentValues v = new ContentValues();
        v.put("id", id);
        v.put("type", type);
        v.put("from_jid", fromJid);
        v.put("to_jid", toJid);
        v.put("gid", gid);
        v.put("body", body);
        v.put("time_sent", timeSent);
        // SQLite has no boolean type, so read is stored as 1 or 0, and query() turns 1 back into
        // true.
        v.put("is_read", read ? 1 : 0);
        v.put("media_type", media_type);
        v.put("media_url", media_url);
        v.put("media_duration", media_duration);
        v.put("game_id", game_id);
        v.put("matching_no", matching_no);
        v.put("pool_prise", pool_prise);
        return v;
    }

    /**
     * Inserts the message or replaces the stored one with the same id.
     */
    public void save() {
        // CONFLICT_REPLACE removes the row with the same id and inserts this one, so every column
        // takes this object's value, nulls included.
        Db.get().getWritableDatabase().insertWithOnConflict(TABLE, null, values(), SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Stores a received message unless one with its id is already kept; false when it was.
     */
    public boolean saveIfNew() {
        // With CONFLICT_IGNORE a duplicate id inserts nothing and returns -1. That gives false and
        // leaves the stored row as it was.
        return Db.get().getWritableDatabase().insertWithOnConflict(TABLE, null, values(), SQLiteDatabase.CONFLICT_IGNORE) != -1;
    }

    public void delete() {
        Db.get().getWritableDatabase().delete(TABLE, "id = ?", new String[]{id});
    }

    /**
     * A null where selects every row, and args fill the ? marks in order. Rows come back oldest
     * first. Try-with-resources closes the cursor even if a column lookup throws.
     */
    private static ArrayList<BeanChat> query(String where, String... args) {
        ArrayList<BeanChat> list = new ArrayList<>();
        try (Cursor c = Db.get().getReadableDatabase().query(TABLE, null, where, args, null, null, "time_sent")) {
            while (c.moveToNext()) {
                BeanChat chat = new BeanChat();
                chat.id = c.getString(c.getColumnIndexOrThrow("id"));
                chat.type = c.getString(c.getColumnIndexOrThrow("type"));
                chat.fromJid = c.getString(c.getColumnIndexOrThrow("from_jid"));
                chat.toJid = c.getString(c.getColumnIndexOrThrow("to_jid"));
                chat.gid = c.getString(c.getColumnIndexOrThrow("gid"));
                chat.body = c.getString(c.getColumnIndexOrThrow("body"));
                chat.timeSent = c.getLong(c.getColumnIndexOrThrow("time_sent"));
                chat.read = c.getInt(c.getColumnIndexOrThrow("is_read")) == 1;
                chat.media_type = c.getString(c.getColumnIndexOrThrow("media_type"));
                chat.media_url = c.getString(c.getColumnIndexOrThrow("media_url"));
                chat.media_duration = c.getString(c.getColumnIndexOrThrow("media_duration"));
                chat.game_id = c.getString(c.getColumnIndexOrThrow("game_id"));
                chat.matching_no = c.getString(c.getColumnIndexOrThrow("matching_no"));
                chat.pool_prise = c.getString(c.getColumnIndexOrThrow("pool_prise"));
                list.add(chat);
            }
        }
        return list;
    }

    /**
     * The conversation with one user, oldest first.
     */
    public static List<BeanChat> getPersonalChatById(String otherId) {
        // Matching the other user on either side brings in both the messages sent to them and the
        // ones received from them. The type test keeps group rows out.
        return query("type = ? AND (from_jid = ? OR to_jid = ?)", Message.Type.chat.name(), otherId, otherId);
    }

    /**
     * The messages of one group, oldest first.
     */
    public static List<BeanChat> getGroupChatById(String gid) {
        return query("type = ? AND gid = ?", Message.Type.groupchat.name(), gid);
    }

    /**
     * The newest message of each conversation, newest first: personal ones by the other party,
     * group ones by group id.
     */
    public static List<BeanChat> getRecentChatList() {
        // Needs a stored user. Its id decides which side of a personal message is the other party.
        String me = PrefSetup.getInstance().getUserDetail().getId();
        ArrayList<BeanChat> all = query(null);
        ArrayList<BeanChat> recent = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        // query() returns rows oldest first, so walking from the end makes the first row met for
        // each key that conversation's newest.
        for (int i = all.size() - 1; i >= 0; i--) {
            BeanChat chat = all.get(i);
            // The prefixes g and p keep a group id and a user id with the same digits apart. For
            // example, with me = 5, rows 5→7 at time 100 and 7→5 at time 200 both get key p7, and
            // only the row at 200 is kept.
            String key = Message.Type.groupchat.name().equals(chat.type) ? "g" + chat.gid
                    : "p" + (me.equals(chat.fromJid) ? chat.toJid : chat.fromJid);
            // Set.add returns false for a key already met, so older rows of that conversation are
            // skipped.
            if (seen.add(key)) {
                recent.add(chat);
            }
        }
        return recent;
    }

    public static List<BeanChat> getUnreadMessageForGroup(String gid) {
        return query("type = ? AND gid = ? AND is_read = 0", Message.Type.groupchat.name(), gid);
    }

    public static List<BeanChat> getUnreadMessageForPersonal(String fromId) {
        // The filter is on from_jid, so only messages that user sent are counted.
        return query("type = ? AND from_jid = ? AND is_read = 0", Message.Type.chat.name(), fromId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The enum is written as its name, and null is written as null. The constructor maps the
        // name back with valueOf, which throws for a name ActionMessage does not have.
        dest.writeString(action == null ? null : action.name());
        dest.writeString(id);
        dest.writeString(type);
        dest.writeString(fromJid);
        dest.writeString(toJid);
        dest.writeString(gid);
        dest.writeString(body);
        dest.writeLong(timeSent);
        dest.writeInt(read ? 1 : 0);
        dest.writeString(media_type);
        dest.writeString(media_url);
        dest.writeString(media_duration);
        dest.writeString(game_id);
        dest.writeString(matching_no);
        dest.writeString(pool_prise);
        dest.writeString(name);
        dest.writeString(thumb_image);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them.
     */
    protected BeanChat(Parcel in) {
        String actionName = in.readString();
        action = actionName == null ? null : ActionMessage.valueOf(actionName);
        id = in.readString();
        type = in.readString();
        fromJid = in.readString();
        toJid = in.readString();
        gid = in.readString();
        body = in.readString();
        timeSent = in.readLong();
        read = in.readInt() == 1;
        media_type = in.readString();
        media_url = in.readString();
        media_duration = in.readString();
        game_id = in.readString();
        matching_no = in.readString();
        pool_prise = in.readString();
        name = in.readString();
        thumb_image = in.readString();
    }

    public static final Parcelable.Creator<BeanChat> CREATOR = new Parcelable.Creator<BeanChat>() {
        @Override
        public BeanChat createFromParcel(Parcel source) {
            return new BeanChat(source);
        }

        @Override
        public BeanChat[] newArray(int size) {
            return new BeanChat[size];
        }
    };

    /**
     * The app's chat database: messages, and the vCards of BeanVcard.
     */
    static class Db extends SQLiteOpenHelper {
        /**
         * One helper for the whole process. get() is synchronized, so two threads cannot each
         * create one.
         */
        private static Db db;

        static synchronized Db get() {
            return db == null ? db = new Db() : db;
        }

        private Db() {
            // The file chat.db is at version 1. onCreate runs only when the file is first made, so
            // any schema change needs a higher version and matching onUpgrade steps.
            super(ApplicationContext.getInstance(), "chat.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // id is the primary key, and it is what the conflict modes of save and saveIfNew act
            // on.
            db.execSQL("CREATE TABLE " + TABLE + " (id TEXT PRIMARY KEY, type TEXT, from_jid TEXT, to_jid TEXT,"
                    + " gid TEXT, body TEXT, time_sent INTEGER, is_read INTEGER, media_type TEXT, media_url TEXT,"
                    + " media_duration TEXT, game_id TEXT, matching_no TEXT, pool_prise TEXT)");
            // A vCard row is keyed by id and type together, so a user and a group with the same id
            // get separate rows.
            db.execSQL("CREATE TABLE " + BeanVcard.TABLE + " (id TEXT, type TEXT, name TEXT, image_url TEXT,"
                    + " PRIMARY KEY (id, type))");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
