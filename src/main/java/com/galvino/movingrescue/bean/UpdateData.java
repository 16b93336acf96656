/*
 * Describes an available update with a text description, a download address and a force flag, each
 * with a plain getter and setter, and is Serializable so the whole object can be passed along.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class UpdateData implements Serializable {

    private String description;
    private String downUrl;
    /**
     * Primitive boolean, so it reads false unless set.
     */
    private boolean force;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public boolean isForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }
}
