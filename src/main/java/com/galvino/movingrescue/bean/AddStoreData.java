/*
 * Holds only an int id, readable but never set in this class, so it is filled by deserialization
 * and reads 0 when absent.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class AddStoreData implements Serializable {

    private int id;

    public int getId() {
        return id;
    }
}
