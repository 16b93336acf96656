/*
 * Holds a brand's id and name, which have getters only, plus a select flag. The flag is the only
 * mutable field, so callers can track choices without touching the other fields.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class AllBrandData implements Serializable {

    private Integer id;
    private String name;
    private boolean select;

    public Integer getId() {
        return id;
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
