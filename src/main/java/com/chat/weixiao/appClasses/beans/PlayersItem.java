/*
 * Describes one player's entry as parsed by Gson, mapping snake_case JSON keys such as grab_time
 * and number_drawn onto camel-case fields, with a setter and a getter for each. Most values are
 * kept as strings exactly as received; highest and userType are ints, so they stay 0 when the JSON
 * omits them.
 */
package com.chat.weixiao.appClasses.beans;

import com.chat.weixiao.defaultClasses.beansDefault.BaseModel;
import com.google.gson.annotations.SerializedName;

public class PlayersItem extends BaseModel {
    @SerializedName("profile_image")
    private String profileImage;
    /**
     * A primitive int, so a missing key leaves 0 and a real 0 cannot be told apart from an absent
     * value.
     */
    @SerializedName("highest")
    private int highest;
    @SerializedName("user_type")
    private int userType;
    /**
     * Kept as a string, so any numeric work on the drawn number has to parse it first.
     */
    @SerializedName("number_drawn")
    private String numberDrawn;
    @SerializedName("grab_time")
    private String grabTime;
    @SerializedName("name")
    private String name;
    @SerializedName("id")
    private String id;
    @SerializedName("grab_date")
    private String grabDate;

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public void setHighest(int highest) {
        this.highest = highest;
    }

    public int getHighest() {
        return highest;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getUserType() {
        return userType;
    }

    public void setNumberDrawn(String numberDrawn) {
        this.numberDrawn = numberDrawn;
    }

    public String getNumberDrawn() {
        return numberDrawn;
    }

    public void setGrabTime(String grabTime) {
        this.grabTime = grabTime;
    }

    public String getGrabTime() {
        return grabTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setGrabDate(String grabDate) {
        this.grabDate = grabDate;
    }

    public String getGrabDate() {
        return grabDate;
    }
}
