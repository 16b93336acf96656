/*
 * Holds a single userSig string, read through its only getter.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class TimData implements Serializable {

    private String userSig;

    public String getUserSig() {
        return userSig;
    }
}
