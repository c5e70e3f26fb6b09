/*
 * Pairs a jid string with an integer status code in a plain mutable holder; it has no Gson
 * annotations, and both values come in through the constructor or the setters.
 */
package com.chat.weixiao.appClasses.beans;

public class BeanUserStatus {

    String jid;
    int statusCode;

    public BeanUserStatus(String jid, int statusCode) {
        this.jid = jid;
        this.statusCode = statusCode;
    }

    public String getJid() {
        return jid;
    }

    public void setJid(String jid) {
        this.jid = jid;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
