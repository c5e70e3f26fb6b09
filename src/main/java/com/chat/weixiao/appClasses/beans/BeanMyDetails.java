/*
 * Holds an account summary read from JSON by Gson: the asset totals, the category and the start
 * and end values of a query, and the list of transactions returned for it. Each transaction is a
 * BeanTranscationDetails. Unlike the parcelable beans, this class only holds data, and all amounts
 * stay strings as received.
 */
package com.chat.weixiao.appClasses.beans;

import com.chat.weixiao.defaultClasses.beansDefault.BaseModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BeanMyDetails extends BaseModel {

    /**
     * totalAssets, freezePoints and total are kept as strings. Any arithmetic on them needs a
     * parse step first, and that step fails if the server sends text that is not a number.
     */
    @SerializedName("total_assets")
    private String totalAssets;
    @SerializedName("freeze_points")
    private String freezePoints;
    @SerializedName("total")
    private String total;
    @SerializedName("select_category")
    private String selectCategory;
    @SerializedName("start")
    private String start;
    @SerializedName("end")
    private String end;
    @SerializedName("transactions")
    private List<BeanTranscationDetails> transactions = null;

    public String getTotalAssets() {
        return totalAssets;
    }

    public void setTotalAssets(String totalAssets) {
        this.totalAssets = totalAssets;
    }

    public String getFreezePoints() {
        return freezePoints;
    }

    public void setFreezePoints(String freezePoints) {
        this.freezePoints = freezePoints;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getSelectCategory() {
        return selectCategory;
    }

    public void setSelectCategory(String selectCategory) {
        this.selectCategory = selectCategory;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public List<BeanTranscationDetails> getTransactions() {
        return transactions;
    }

    public void setTransactions(List<BeanTranscationDetails> transactions) {
        this.transactions = transactions;
    }

}
