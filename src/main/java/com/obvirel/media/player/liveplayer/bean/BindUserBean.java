package com.obvirel.media.player.liveplayer.bean;

import java.io.Serializable;

/**
 * Result of binding the viewer to a room (bindUser): data.openId identifies the viewer in the
 * room's heartbeats.
 */
public class BindUserBean implements Serializable {
    private String code;
    private String message;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String openId;

        public String getOpenId() {
            return openId;
        }
    }
}
