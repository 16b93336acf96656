/*
 * Carries a payment reply as an int code, a message and an int status; the int fields read 0 when
 * unset.
 */
package com.galvino.movingrescue.api.bean;

import java.io.Serializable;

public class PayResponseResult implements Serializable {

    private int code;
    private String message;
    private int status;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
