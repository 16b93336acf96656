/*
 * Event object carrying one HomeButtonControlData payload, which is set at construction, can be
 * replaced later, and may be null.
 */
package com.galvino.movingrescue.util.event;

import com.galvino.movingrescue.bean.HomeButtonControlData;

public class RentDataEvent {

    private HomeButtonControlData data;

    public RentDataEvent(HomeButtonControlData data) {
        this.data = data;
    }

    public HomeButtonControlData getData() {
        return data;
    }

    public void setData(HomeButtonControlData data) {
        this.data = data;
    }

}
