/*
 * Update request for one vehicle, carrying its id, a rim size string and five int state codes. It
 * does not implement Serializable.
 */
package com.galvino.movingrescue.bean.mine;

public class VtisMountCarrierUptRequest {

    /**
     * An unset id is sent as 0, since the field is a primitive int.
     */
    private int carrierId;

    /**
     * The state fields are plain ints with no constants or checks in this class. Each one defaults
     * to 0 unless its setter runs.
     */
    private int tpmsState;

    private int deviceState;

    /**
     * The only non-int field, so it stays null until set.
     */
    private String rimSize;

    private int entryInfoState;

    private int gpsState;

    private int receiveState;

    public int getCarrierId() {
        return carrierId;
    }

    public void setCarrierId(int carrierId) {
        this.carrierId = carrierId;
    }

    public int getDeviceState() {
        return deviceState;
    }

    public void setDeviceState(int deviceState) {
        this.deviceState = deviceState;
    }

    public int getEntryInfoState() {
        return entryInfoState;
    }

    public void setEntryInfoState(int entryInfoState) {
        this.entryInfoState = entryInfoState;
    }

    public int getGpsState() {
        return gpsState;
    }

    public void setGpsState(int gpsState) {
        this.gpsState = gpsState;
    }

    public int getReceiveState() {
        return receiveState;
    }

    public void setReceiveState(int receiveState) {
        this.receiveState = receiveState;
    }

    public String getRimSize() {
        return rimSize;
    }

    public void setRimSize(String rimSize) {
        this.rimSize = rimSize;
    }

    public int getTpmsState() {
        return tpmsState;
    }

    public void setTpmsState(int tpmsState) {
        this.tpmsState = tpmsState;
    }
}
