/*
 * Request body carrying only an int id, settable but not readable here; when unset it is 0.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class AddPickUpPointRequest implements Serializable {

    private int id;

    public void setId(int id) {
        this.id = id;
    }
}
