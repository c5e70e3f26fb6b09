/*
 * Holds one transaction entry, one element of BeanMyDetails' transactions list, as read from JSON
 * by Gson. The fields are its id, the user type, the amount, a detail text, and the creation date
 * and time, all kept as strings.
 */
package com.chat.weixiao.appClasses.beans;

import com.chat.weixiao.defaultClasses.beansDefault.BaseModel;
import com.google.gson.annotations.SerializedName;

public class BeanTranscationDetails extends BaseModel {

    @SerializedName("creationdate")
    private String creationdate;
    @SerializedName("user_type")
    private String userType;
    /**
     * transactionAmount is a string as received, so summing or comparing amounts needs a parse
     * step first, and that step fails on text that is not a number.
     */
    @SerializedName("transaction_amount")
    private String transactionAmount;
    @SerializedName("id")
    private String id;
    /**
     * The creation date and time arrive as two separate strings. Code that needs one moment in
     * time must combine them itself, since nothing here joins them.
     */
    @SerializedName("creationtime")
    private String creationtime;
    @SerializedName("transaction_detail")
    private String transactionDetail;

    public void setCreationdate(String creationdate) {
        this.creationdate = creationdate;
    }

    public String getCreationdate() {
        return creationdate;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getUserType() {
        return userType;
    }

    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public String getTransactionAmount() {
        return transactionAmount;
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

    public void setTransactionDetail(String transactionDetail) {
        this.transactionDetail = transactionDetail;
    }

    public String getTransactionDetail() {
        return transactionDetail;
    }
}
