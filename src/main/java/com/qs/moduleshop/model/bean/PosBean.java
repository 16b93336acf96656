package com.qs.moduleshop.model.bean;

/**
 * Chosen option index within one spec group.
 */
public class PosBean {

    private int pos;

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public PosBean(int pos) {
        this.pos = pos;
    }
}
