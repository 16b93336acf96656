/*
 * Holds a check result: a car number, a message, and an int type that reads 0 when unset.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class OneBindCheckData implements Serializable {

    private String carNumber;
    private String msg;
    private int type;

    public String getCarNumber() {
        return carNumber;
    }

    public String getMsg() {
        return msg;
    }

    public int getType() {
        return type;
    }
}
