/*
 * Gson fills this read-only holder from the JSON keys id, name, mobile, profile_image, commission
 * and joined. Every value is kept as a String, so commission and joined are shown as received,
 * with no number or date parsing.
 */
package com.chat.weixiao.appClasses.beans;

import com.chat.weixiao.defaultClasses.beansDefault.BaseModel;
import com.google.gson.annotations.SerializedName;

/**
 * Details of one of my players, shown by the player detail screen through data binding.
 */
public class BeanMyPlayerDetail extends BaseModel {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("profile_image")
    private String profileImage;
    @SerializedName("commission")
    private String commission;
    @SerializedName("joined")
    private String joined;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public String getCommission() {
        return commission;
    }

    public String getJoined() {
        return joined;
    }
}
