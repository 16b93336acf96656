/*
 * Carries a string code and a message with no payload; both getters return null when unset.
 */
package com.galvino.movingrescue.api.bean;

import java.io.Serializable;

public class CommonResponseResult implements Serializable {

    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
