/*
 * Holds an id, name and image URL with plain getters and setters. writeToParcel writes the three
 * strings, the Parcel constructor reads them back in the same order, and CREATOR uses that
 * constructor on the receiving side.
 */
package com.chat.weixiao.appClasses.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The other party of a personal chat, passed to the chat screen as an extra.
 */
public class BeanCustomer implements Parcelable {
    private String id;
    private String name;
    private String image;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order (id, name, image) the same as the constructor's reads; any of the three
        // may be null.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.image);
    }

    public BeanCustomer() {
    }

    protected BeanCustomer(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.image = in.readString();
    }

    public static final Parcelable.Creator<BeanCustomer> CREATOR = new Parcelable.Creator<BeanCustomer>() {
        @Override
        public BeanCustomer createFromParcel(Parcel source) {
            return new BeanCustomer(source);
        }

        @Override
        public BeanCustomer[] newArray(int size) {
            return new BeanCustomer[size];
        }
    };
}
