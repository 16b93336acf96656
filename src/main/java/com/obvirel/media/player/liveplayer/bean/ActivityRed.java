package com.obvirel.media.player.liveplayer.bean;

import java.io.Serializable;

/**
 * A user a red packet is assigned to (request body of receiveRedPackets: users[]).
 */
public class ActivityRed implements Serializable {
    private int userId;
    private String userName;
    private String userPhone;
    private String userType;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
