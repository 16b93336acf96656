/*
 * Pairs a show text with a value; both are set only in the constructor, which is the sole way to
 * create an instance.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class SearchMonth implements Serializable {

    private String show;
    private String value;

    public SearchMonth(String show, String value) {
        this.show = show;
        this.value = value;
    }

    public String getShow() {
        return show;
    }

    public String getValue() {
        return value;
    }
}
