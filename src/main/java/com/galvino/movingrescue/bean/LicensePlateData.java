/*
 * Carries five values as a plain bean: a nullable existence flag, a wheel position string, a
 * message and two primitive flags. Each accessor reads or writes its field unchanged.
 */
package com.galvino.movingrescue.bean;

public class LicensePlateData {
    /**
     * Boxed, so it has a third state, null, until set. Unboxing getExists() before a value arrives
     * throws NullPointerException.
     */
    private Boolean exists;
    private String wheelPosition;
    private String msg;
    private boolean isInventory;
    private boolean secondConfirm;

    public Boolean getExists() {
        return exists;
    }

    public void setExists(Boolean exists) {
        this.exists = exists;
    }

    public String getWheelPosition() {
        return wheelPosition;
    }

    public void setWheelPosition(String wheelPosition) {
        this.wheelPosition = wheelPosition;
    }

    public boolean isSecondConfirm() {
        return secondConfirm;
    }

    public void setSecondConfirm(boolean secondConfirm) {
        this.secondConfirm = secondConfirm;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isInventory() {
        return isInventory;
    }

    public void setInventory(boolean inventory) {
        isInventory = inventory;
    }
}
