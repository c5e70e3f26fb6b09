/*
 * Game states, each with a fixed numeric id from 0 to 2 that getId returns.
 */
package com.chat.weixiao.appClasses.enums;

public enum GamesStatus {
    GameInProgress(0),
    GameAbandoned(1),
    GameOver(2);

    int id;

    GamesStatus(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
