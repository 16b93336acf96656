/*
 * Request body for replying to an order: a state, the order id, a platform code, a remark and the
 * store's coordinates as strings. Each int field defaults to 0 if not set, and only state can be
 * read back.
 */
package com.galvino.movingrescue.bean.mine;

import java.io.Serializable;

public class VtisReplyRequest implements Serializable {

    private int state;
    private int id;
    private int platform;
    private String remark;
    private String storeLat;
    private String storeLng;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStoreLat(String storeLat) {
        this.storeLat = storeLat;
    }

    public void setStoreLng(String storeLng) {
        this.storeLng = storeLng;
    }
}
