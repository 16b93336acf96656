/*
 * Holds one invite token string, filled by reflection or deserialization.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class InviteToken implements Serializable {

    private String inviteToken;

    public String getInviteToken() {
        return inviteToken;
    }
}
