/*
 * Holds one inviteToken string. The getter returns an empty string when the field is null.
 */
package com.qs.moduleshop.model.bean;

public class UserTokenBean {

    private String inviteToken;

    public String getInviteToken() {
        return inviteToken == null ? "" : inviteToken;
    }

    public void setInviteToken(String inviteToken) {
        this.inviteToken = inviteToken;
    }
}
