/*
 * Holds one user's profile and session data as parsed by Gson from JSON and passed around the app.
 * Each @SerializedName maps a lower-case JSON key to a field, so renaming a Java field is harmless
 * but changing an annotation string changes what gets parsed. Only gender, about and name are
 * observable: their setters call notifyPropertyChanged and their getters carry @Bindable, so
 * data-bound views refresh on those three alone, while every other setter just assigns.
 */
package com.chat.weixiao.appClasses.beans;

import android.databinding.Bindable;

import com.chat.weixiao.defaultClasses.beansDefault.BaseModel;
import com.google.gson.annotations.SerializedName;

public class BeanUser extends BaseModel {
    @SerializedName("about")
    private String about;
    @SerializedName("appversion")
    private String appversion;
    @SerializedName("credits")
    private String credits;
    @SerializedName("email")
    private String email;
    @SerializedName("gender")
    private String gender;
    @SerializedName("id")
    private String id;
    @SerializedName("joined")
    private String joined;
    @SerializedName("lastlogin")
    private String lastlogin;
    /**
     * Has no annotation, so Gson reads and writes it under its own field name, localImagePath;
     * inside this class only setLocalImagePath assigns it.
     */
    private String localImagePath;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("name")
    private String name;
    @SerializedName("profileimage")
    private String profileimage;
    @SerializedName("referralcode")
    private String referralcode;
    /**
     * The JSON key is all lower case while the Java name is camel case; only the annotation string
     * has to match the server's key.
     */
    @SerializedName("referredby")
    private String referredBy;
    @SerializedName("sessiontoken")
    private String sessiontoken;
    @SerializedName("status")
    private String status;
    @SerializedName("qr_code")
    private String qrCode;
    @SerializedName("myplayers")
    private String myplayers;
    /**
     * Has a getter but no setter, so it gets its value through Gson parsing rather than through
     * any call in this class.
     */
    @SerializedName("chatpassword")
    private String chatpassword;

    /**
     * Has no annotation, so Gson maps it under the key password; otherwise it is filled by
     * setPassword.
     */
    private String password;

    public BeanUser() {
    }

    public void setGender(String gender) {
        this.gender = gender;
        // Assigns first and then passes a literal property id to the inherited
        // notifyPropertyChanged, so views bound to the @Bindable getGender re-read the new value
        // rather than the old one.
        notifyPropertyChanged(4);
    }

    @Bindable
    public String getGender() {
        return gender;
    }

    public void setReferralcode(String referralcode) {
        this.referralcode = referralcode;
    }

    public String getReferralcode() {
        return referralcode;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setJoined(String joined) {
        this.joined = joined;
    }

    public String getJoined() {
        return joined;
    }

    public String getReferredBy() {
        return referredBy;
    }

    public String getMyplayers() {
        return myplayers;
    }

    public void setMyplayers(String myplayers) {
        this.myplayers = myplayers;
    }

    public void setLastlogin(String lastlogin) {
        this.lastlogin = lastlogin;
    }

    public void setReferredBy(String referredBy) {
        this.referredBy = referredBy;
    }

    public String getLastlogin() {
        return lastlogin;
    }

    public void setAbout(String about) {
        this.about = about;
        // Same pattern as setGender with its own literal id, paired with the @Bindable getAbout.
        notifyPropertyChanged(7);
    }

    @Bindable
    public String getAbout() {
        return about;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }

    public void setAppversion(String appversion) {
        this.appversion = appversion;
    }

    public String getAppversion() {
        return appversion;
    }

    public void setProfileimage(String profileimage) {
        this.profileimage = profileimage;
    }

    public String getProfileimage() {
        return profileimage;
    }

    public void setCredits(String credits) {
        this.credits = credits;
    }

    public String getCredits() {
        return credits;
    }

    public void setName(String name) {
        this.name = name;
        // Notifies with a third literal id; this is the last of the three setters here that
        // refresh bound views.
        notifyPropertyChanged(16);
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public String getSessiontoken() {
        return sessiontoken;
    }

    public void setSessiontoken(String sessiontoken) {
        this.sessiontoken = sessiontoken;
    }

    public String getLocalImagePath() {
        return localImagePath;
    }

    public void setLocalImagePath(String localImagePath) {
        this.localImagePath = localImagePath;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getChatpassword() {
        return chatpassword;
    }
}
