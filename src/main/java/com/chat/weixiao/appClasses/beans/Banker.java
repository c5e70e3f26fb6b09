/*
 * Gson fills the two fields from the JSON keys name and profile_image. The Parcelable methods
 * write and read those fields in a fixed order, so the object can travel in an Intent or Bundle.
 */
package com.chat.weixiao.appClasses.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.chat.weixiao.defaultClasses.beansDefault.BaseModel;
import com.google.gson.annotations.SerializedName;

/**
 * The player who posted a red packet, as nested in a red packet result.
 */
public class Banker extends BaseModel implements Parcelable {
    @SerializedName("name")
    private String name;
    @SerializedName("profile_image")
    private String profileImage;

    public String getName() {
        return name;
    }

    public String getProfileImage() {
        return profileImage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor must read in this same order (name, then image), or the two
        // values would be swapped.
        dest.writeString(this.name);
        dest.writeString(this.profileImage);
    }

    public Banker() {
    }

    protected Banker(Parcel in) {
        this.name = in.readString();
        this.profileImage = in.readString();
    }

    /**
     * Android looks up this static field to rebuild Banker objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<Banker> CREATOR = new Parcelable.Creator<Banker>() {
        @Override
        public Banker createFromParcel(Parcel source) {
            return new Banker(source);
        }

        @Override
        public Banker[] newArray(int size) {
            return new Banker[size];
        }
    };
}
