/*
 * Holds five values for one red popup: one float amount and four int fields, each with a plain
 * getter and setter. Nothing is validated or defaulted, so an unset field reads as zero.
 */
package com.qs.moduleshop.model.bean;

public class RedPopupData {
    private int redId;
    /**
     * A float cannot hold most decimal amounts exactly; 0.1, for example, is stored as a nearby
     * binary value.
     */
    private float redMoney;
    private int redNum;
    /**
     * The class gives no meaning to these int codes. It stores and returns whatever value is set.
     */
    private int redIsCash;

    private int redReceiveType;

    public void setRedId(int redId) {
        this.redId = redId;
    }

    public int getRedId() {
        return redId;
    }

    public void setRedMoney(float redMoney) {
        this.redMoney = redMoney;
    }

    public float getRedMoney() {
        return redMoney;
    }

    public void setRedNum(int redNum) {
        this.redNum = redNum;
    }

    public int getRedNum() {
        return redNum;
    }

    public void setRedIsCash(int redIsCash) {
        this.redIsCash = redIsCash;
    }

    public int getRedIsCash() {
        return redIsCash;
    }

    public int getRedReceiveType() {
        return redReceiveType;
    }

    public void setRedReceiveType(int redReceiveType) {
        this.redReceiveType = redReceiveType;
    }
}
