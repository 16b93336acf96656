/*
 * Pairs an int id with a reason text; neither field has a setter.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class ReturnReasonAppVO implements Serializable {

    private int id;
    private String reason;

    public int getId() {
        return id;
    }

    public String getReason() {
        return reason;
    }
}
