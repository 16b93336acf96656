/*
 * A named choice with a selection flag, created through the constructor. name has no setter, so
 * after construction only select can change through this class.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class CustomerPropData implements Serializable {

    private String name;
    private boolean select;

    public CustomerPropData(String name, boolean select) {
        this.name = name;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
