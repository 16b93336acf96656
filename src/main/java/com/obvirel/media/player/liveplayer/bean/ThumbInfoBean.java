package com.obvirel.media.player.liveplayer.bean;

import java.io.Serializable;

/**
 * Result of a like (thumb): {code, message, success, data}; also posted on EventBus, one per like
 * seen in the room.
 */
public class ThumbInfoBean implements Serializable {
    private String code;
    private String message;
    private boolean success;
    private int data;

    public boolean isSuccess() {
        return success;
    }

    public void setData(int data) {
        this.data = data;
    }
}
