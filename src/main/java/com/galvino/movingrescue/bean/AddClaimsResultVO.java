/*
 * Holds an id and a message, readable through getters and filled only by field-level
 * deserialization; an absent id reads as 0.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class AddClaimsResultVO implements Serializable {

    private int id;
    private String msg;

    public int getId() {
        return id;
    }

    public String getMsg() {
        return msg;
    }
}
