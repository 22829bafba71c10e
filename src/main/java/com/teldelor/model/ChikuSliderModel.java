/*
 * A slider entry made of five strings that are read through getters. The static onSliding flag is
 * shared by every instance and caller rather than stored per item.
 */
package com.teldelor.model;

public class ChikuSliderModel {

    /**
     * Public and static, so any code can set it directly; isOnSliding only reads it.
     */
    public static boolean onSliding = false;

    String id, cover, type, data_1, data_2;

    public ChikuSliderModel(String id, String cover, String type, String data_1, String data_2) {
        this.id = id;
        this.cover = cover;
        this.type = type;
        this.data_1 = data_1;
        this.data_2 = data_2;
    }

    public static boolean isOnSliding() {
        return onSliding;
    }

    public String getCover() {
        return cover;
    }

    public String getData_1() {
        return data_1;
    }

    public String getData_2() {
        return data_2;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

}
