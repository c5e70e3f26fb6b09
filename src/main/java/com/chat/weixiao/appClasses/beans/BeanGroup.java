/*
 * Holds one chat group's settings, counters and membership data as Gson reads them from JSON, and
 * carries that data between Android components as a Parcelable. Each field marked @SerializedName
 * is bound to the JSON key named in it. writeToParcel and the protected Parcel constructor are a
 * matched pair: one writes every field in a fixed order and the other reads them back in that same
 * order. CREATOR is the entry point the platform uses to rebuild an instance. Plain getters and
 * setters give access to every field, and only setPoolprize also tells data-binding observers
 * about a change.
 */
package com.chat.weixiao.appClasses.beans;

import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.chat.weixiao.defaultClasses.beansDefault.BaseModel;
import com.google.gson.annotations.SerializedName;

/**
 * notifyPropertyChanged is not declared here, so it comes from BaseModel or one of its ancestors.
 * Parcelable requires this class to supply describeContents, writeToParcel and a CREATOR.
 */
public class BeanGroup extends BaseModel implements Parcelable {

    /**
     * Several settings arrive as min/max pairs: matching-number count, matching number A, player
     * random, admin player random and pool prize. They are stored exactly as received, and nothing
     * here checks that a Min value is at or below its Max partner, so code using a pair must not
     * assume it is ordered.
     */
    @SerializedName("matching_number_count_max")
    private int matchingNumberCountMax;
    /**
     * The random bounds and penalty multiplier are doubles and travel through the parcel with
     * writeDouble and readDouble. Changing a field's type means changing both the write and the
     * read calls for it.
     */
    @SerializedName("player_random_max")
    private double playerRandomMax;
    @SerializedName("penalty_multiplier")
    private double penaltyMultiplier;
    @SerializedName("creationdate")
    private String creationdate;
    @SerializedName("group_name")
    private String groupName;
    @SerializedName("group_image")
    private String groupImage;
    @SerializedName("group_admin")
    private int groupAdmin;
    @SerializedName("matching_number_a_max")
    private int matchingNumberAMax;
    @SerializedName("pool_prize_min")
    private int poolPrizeMin;
    @SerializedName("admin_player_random_min")
    private double adminPlayerRandomMin;
    @SerializedName("created_by")
    private int createdBy;
    @SerializedName("matching_number_count_min")
    private int matchingNumberCountMin;
    @SerializedName("player_min_amount_forgame")
    private int playerMinAmountForgame;
    @SerializedName("pool_prize_range_gap")
    private int poolPrizeRangeGap;
    @SerializedName("player_random_min")
    private double playerRandomMin;
    @SerializedName("member_status")
    private int memberStatus;
    @SerializedName("matching_number_a_min")
    private int matchingNumberAMin;
    @SerializedName("no_of_players")
    private int noOfPlayers;
    @SerializedName("id")
    private String id;
    @SerializedName("creationtime")
    private String creationtime;
    @SerializedName("member_count")
    private int memberCount;
    @SerializedName("status")
    private int status;
    @SerializedName("pool_prize_max")
    private int poolPrizeMax;
    @SerializedName("admin_player_random_max")
    private double adminPlayerRandomMax;

    /**
     * gender and about are declared among the methods but are parceled like the other fields,
     * right after adminPlayerRandomMax.
     */
    @SerializedName("gender")
    private String gender;

    public void setQr_code(String qr_code) {
        this.qr_code = qr_code;
    }

    public String getQr_code() {
        return qr_code;
    }

    @SerializedName("about")
    private String about;

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }
    private float poolprize;

    private String matchingnumbers;
    @SerializedName("game_type")
    private int gameType;
    /**
     * The JSON key "allow_messages" differs from the field name. Renaming the field does not
     * change the key it is read from, as long as the annotation stays.
     */
    @SerializedName("allow_messages")
    private int allowMessage;

    private String group;
    private String password;
    private String game;
    private String qr_code;


    public void setMatchingNumberCountMax(int matchingNumberCountMax) {
        this.matchingNumberCountMax = matchingNumberCountMax;
    }

    public int getMatchingNumberCountMax() {
        return matchingNumberCountMax;
    }

    public void setPlayerRandomMax(double playerRandomMax) {
        this.playerRandomMax = playerRandomMax;
    }

    public double getPlayerRandomMax() {
        return playerRandomMax;
    }

    public void setPenaltyMultiplier(double penaltyMultiplier) {
        this.penaltyMultiplier = penaltyMultiplier;
    }

    public int getAllowMessage() {
        return allowMessage;
    }

    public void setAllowMessage(int allowMessage) {
        this.allowMessage = allowMessage;
    }

    public double getPenaltyMultiplier() {
        return penaltyMultiplier;
    }

    public void setCreationdate(String creationdate) {
        this.creationdate = creationdate;
    }

    public String getCreationdate() {
        return creationdate;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupImage() {
        return groupImage;
    }

    public void setGroupImage(String groupImage) {
        this.groupImage = groupImage;
    }

    public void setGroupAdmin(int groupAdmin) {
        this.groupAdmin = groupAdmin;
    }

    public int getGroupAdmin() {
        return groupAdmin;
    }

    public void setMatchingNumberAMax(int matchingNumberAMax) {
        this.matchingNumberAMax = matchingNumberAMax;
    }

    public int getMatchingNumberAMax() {
        return matchingNumberAMax;
    }

    public void setPoolPrizeMin(int poolPrizeMin) {
        this.poolPrizeMin = poolPrizeMin;
    }

    public int getPoolPrizeMin() {
        return poolPrizeMin;
    }

    public void setAdminPlayerRandomMin(double adminPlayerRandomMin) {
        this.adminPlayerRandomMin = adminPlayerRandomMin;
    }

    public double getAdminPlayerRandomMin() {
        return adminPlayerRandomMin;
    }

    public void setCreatedBy(int createdBy) {
        this.createdBy = createdBy;
    }

    public int getCreatedBy() {
        return createdBy;
    }

    public void setMatchingNumberCountMin(int matchingNumberCountMin) {
        this.matchingNumberCountMin = matchingNumberCountMin;
    }

    public int getMatchingNumberCountMin() {
        return matchingNumberCountMin;
    }

    public void setPlayerMinAmountForgame(int playerMinAmountForgame) {
        this.playerMinAmountForgame = playerMinAmountForgame;
    }

    public int getPlayerMinAmountForgame() {
        return playerMinAmountForgame;
    }

    public void setPoolPrizeRangeGap(int poolPrizeRangeGap) {
        this.poolPrizeRangeGap = poolPrizeRangeGap;
    }

    public int getPoolPrizeRangeGap() {
        return poolPrizeRangeGap;
    }

    public void setPlayerRandomMin(double playerRandomMin) {
        this.playerRandomMin = playerRandomMin;
    }

    public double getPlayerRandomMin() {
        return playerRandomMin;
    }

    public void setMemberStatus(int memberStatus) {
        this.memberStatus = memberStatus;
    }

    public int getMemberStatus() {
        return memberStatus;
    }

    public void setMatchingNumberAMin(int matchingNumberAMin) {
        this.matchingNumberAMin = matchingNumberAMin;
    }

    public int getMatchingNumberAMin() {
        return matchingNumberAMin;
    }

    public void setNoOfPlayers(int noOfPlayers) {
        this.noOfPlayers = noOfPlayers;
    }

    public int getNoOfPlayers() {
        return noOfPlayers;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setCreationtime(String creationtime) {
        this.creationtime = creationtime;
    }

    public String getCreationtime() {
        return creationtime;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setPoolPrizeMax(int poolPrizeMax) {
        this.poolPrizeMax = poolPrizeMax;
    }

    public int getPoolPrizeMax() {
        return poolPrizeMax;
    }

    public void setAdminPlayerRandomMax(double adminPlayerRandomMax) {
        this.adminPlayerRandomMax = adminPlayerRandomMax;
    }

    public double getAdminPlayerRandomMax() {
        return adminPlayerRandomMax;
    }

    @Bindable
    public float getPoolprize() {
        return poolprize;
    }

    /**
     * The value is assigned before notifying, so observers that call getPoolprize read the new
     * value. No other setter in this class notifies, so bound views refresh only when poolprize
     * changes through this method.
     */
    public void setPoolprize(float poolprize) {
        this.poolprize = poolprize;
        // Data binding id of the poolprize property
        notifyPropertyChanged(6);
    }

    public String getMatchingnumbers() {
        return matchingnumbers;
    }

    public void setMatchingnumbers(String matchingnumbers) {
        this.matchingnumbers = matchingnumbers;
    }

    public int getGameType() {
        return gameType;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getGame() {
        return game;
    }

    public void setGame(String game) {
        this.game = game;
    }

    /**
     * Returning 0 declares that none of the written values is a file descriptor, and the fields
     * written are all primitives and strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This method writes 34 values, and the Parcel constructor must read them in the same order
     * with matching types, because a Parcel holds no field names. For example, if the writeInt
     * calls for groupAdmin and matchingNumberAMax were swapped here but not in the constructor,
     * both are ints, so the two values would silently trade places. A read whose type does not
     * match the write would instead shift every later field. flags is not used, since no nested
     * Parcelable is written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.matchingNumberCountMax);
        dest.writeDouble(this.playerRandomMax);
        dest.writeDouble(this.penaltyMultiplier);
        dest.writeString(this.creationdate);
        dest.writeString(this.groupName);
        dest.writeString(this.groupImage);
        dest.writeInt(this.groupAdmin);
        dest.writeInt(this.matchingNumberAMax);
        dest.writeInt(this.poolPrizeMin);
        dest.writeDouble(this.adminPlayerRandomMin);
        dest.writeInt(this.createdBy);
        dest.writeInt(this.matchingNumberCountMin);
        dest.writeInt(this.playerMinAmountForgame);
        dest.writeInt(this.poolPrizeRangeGap);
        dest.writeDouble(this.playerRandomMin);
        dest.writeInt(this.memberStatus);
        dest.writeInt(this.matchingNumberAMin);
        dest.writeInt(this.noOfPlayers);
        dest.writeString(this.id);
        dest.writeString(this.creationtime);
        dest.writeInt(this.memberCount);
        dest.writeInt(this.status);
        dest.writeInt(this.poolPrizeMax);
        dest.writeDouble(this.adminPlayerRandomMax);
        dest.writeString(this.gender);
        dest.writeString(this.about);
        dest.writeFloat(this.poolprize);
        dest.writeString(this.matchingnumbers);
        dest.writeInt(this.gameType);
        dest.writeInt(this.allowMessage);
        dest.writeString(this.group);
        dest.writeString(this.password);
        dest.writeString(this.game);
        dest.writeString(this.qr_code);
    }

    /**
     * A public no-argument constructor leaves every number at 0 and every string at null. Gson
     * uses such a constructor when one exists, before it fills in the fields.
     */
    public BeanGroup() {
    }

    /**
     * Each read consumes the next value in the Parcel, so this sequence must match writeToParcel
     * exactly, from matchingNumberCountMax down to qr_code. Adding a field means adding it at the
     * same position in both methods.
     */
    protected BeanGroup(Parcel in) {
        this.matchingNumberCountMax = in.readInt();
        this.playerRandomMax = in.readDouble();
        this.penaltyMultiplier = in.readDouble();
        this.creationdate = in.readString();
        this.groupName = in.readString();
        this.groupImage = in.readString();
        this.groupAdmin = in.readInt();
        this.matchingNumberAMax = in.readInt();
        this.poolPrizeMin = in.readInt();
        this.adminPlayerRandomMin = in.readDouble();
        this.createdBy = in.readInt();
        this.matchingNumberCountMin = in.readInt();
        this.playerMinAmountForgame = in.readInt();
        this.poolPrizeRangeGap = in.readInt();
        this.playerRandomMin = in.readDouble();
        this.memberStatus = in.readInt();
        this.matchingNumberAMin = in.readInt();
        this.noOfPlayers = in.readInt();
        this.id = in.readString();
        this.creationtime = in.readString();
        this.memberCount = in.readInt();
        this.status = in.readInt();
        this.poolPrizeMax = in.readInt();
        this.adminPlayerRandomMax = in.readDouble();
        this.gender = in.readString();
        this.about = in.readString();
        this.poolprize = in.readFloat();
        this.matchingnumbers = in.readString();
        this.gameType = in.readInt();
        this.allowMessage = in.readInt();
        this.group = in.readString();
        this.password = in.readString();
        this.game = in.readString();
        this.qr_code = in.readString();
    }

    /**
     * The platform looks this object up by the name CREATOR, so it must stay public, static and
     * final to unparcel a BeanGroup.
     */
    public static final Parcelable.Creator<BeanGroup> CREATOR = new Parcelable.Creator<BeanGroup>() {
        @Override
        public BeanGroup createFromParcel(Parcel source) {
            return new BeanGroup(source);
        }

        @Override
        public BeanGroup[] newArray(int size) {
            return new BeanGroup[size];
        }
    };
}
