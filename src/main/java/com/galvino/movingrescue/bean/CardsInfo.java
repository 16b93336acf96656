/*
 * Read-only pair of a bound phone and user name, filled only by field-level deserialization.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class CardsInfo implements Serializable {

    private String bindPhone;
    private String userName;

    public String getBindPhone() {
        return bindPhone;
    }

    public String getUserName() {
        return userName;
    }
}
