package com.chat.weixiao.appClasses.enums;

/**
 * Game type of a group, matched against BeanGroup.getGameType by id.
 */
public enum GamesTypes {
    /**
     * Compare by getId, not ordinal: BankerVsPlayer has ordinal 0 but id 1.
     */
    BankerVsPlayer(1),
    BankerVsAdmin(2);

    int id;

    GamesTypes(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
