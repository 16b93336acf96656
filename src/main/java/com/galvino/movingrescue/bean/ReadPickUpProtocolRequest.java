/*
 * Serializable request body holding one boolean, pickUpProtocol, which defaults to false until
 * setPickUpProtocol(true) is called.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class ReadPickUpProtocolRequest implements Serializable{

    private boolean pickUpProtocol;

    public boolean isPickUpProtocol() {
        return pickUpProtocol;
    }

    public void setPickUpProtocol(boolean pickUpProtocol) {
        this.pickUpProtocol = pickUpProtocol;
    }
}
