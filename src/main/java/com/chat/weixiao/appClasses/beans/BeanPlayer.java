package com.chat.weixiao.appClasses.beans;

import com.chat.weixiao.defaultClasses.beansDefault.BaseModel;
import com.google.gson.annotations.SerializedName;

/**
 * A player or group member as the server lists it; the id is a String so it can key maps and
 * travel as a string extra.
 */
public class BeanPlayer extends BaseModel {
    /**
     * Set by Gson from JSON or through the setters below.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("profile_image")
    private String profileImage;
    /**
     * commission has no setter, so it only comes from the server's JSON.
     */
    @SerializedName("commission")
    private String commission;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public String getCommission() {
        return commission;
    }
}
