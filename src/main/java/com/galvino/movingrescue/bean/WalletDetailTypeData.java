/*
 * A name and type pair fixed at construction: the constructor sets both fields and there is no
 * setter, so an instance never changes.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class WalletDetailTypeData implements Serializable {

    private String name;
    private String type;

    public WalletDetailTypeData(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
