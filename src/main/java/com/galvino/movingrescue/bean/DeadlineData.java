/*
 * Holds one date-time value as a String, readable only; any parsing is done by callers.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class DeadlineData implements Serializable {

    private String dateTime;

    public String getDateTime() {
        return dateTime;
    }
}
