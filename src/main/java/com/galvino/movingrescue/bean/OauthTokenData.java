/*
 * Holds the result of a token request: access and refresh tokens, the token type, a message, the
 * user id and type, and an enableRent flag.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class OauthTokenData implements Serializable {

    private String accessToken;
    private boolean enableRent;
    private String message;
    private String refreshToken;
    private String tokenType;
    private long userId;
    private String userType;

    public String getAccessToken() {
        return accessToken;
    }

    /**
     * This boolean getter uses the get prefix rather than is, and returns false when the field was
     * never set.
     */
    public boolean getEnableRent() {
        return enableRent;
    }

    public String getMessage() {
        return message;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserType() {
        return userType;
    }
}
