/*
 * Presence states, each with a numeric code and a display label; getUserStatusByCode finds a state
 * from its code, 0 to 3.
 */
package com.chat.weixiao.appClasses.enums;

public enum UserStatus
{
    Offline(0, "Offline"),
    Online(1, "Online"),
    Away(2, "Away"),
    Busy(3, "Busy");

    private int code;
    private String statusString;

    private UserStatus(int code, String statusString) {
        this.code = code;
        this.statusString = statusString;
    }

    public int getCode() {
        return code;
    }

    public String getStatusString() {
        return statusString;
    }

    /**
     * Changes the label on the one shared constant, so every later reader of that status sees the
     * new text.
     */
    public void setStatusString(String statusString) {
        this.statusString = statusString;
    }

    public static UserStatus getUserStatusByCode(int parseCode)
    {
        for (UserStatus status : UserStatus.values()) {
            if(status.getCode() == parseCode)
            {
                return status;
            }
        }

        // Reached for any code outside 0 to 3, e.g. 7, so callers must handle null.
        return null;
    }
}
