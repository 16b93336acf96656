package com.obvirel.media.player.liveplayer.bean;

import java.io.Serializable;

/**
 * The red packet received (receiveRedPackets): data.redMoney, and data.redIsCash 1 for cash,
 * otherwise rebate.
 */
public class RedPacketsBean implements Serializable {
    private String code;
    private String message;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int redIsCash;
        private String redMoney;

        public int getRedIsCash() {
            return redIsCash;
        }

        public String getRedMoney() {
            return redMoney;
        }
    }
}
