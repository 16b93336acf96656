/*
 * Serializable holder for three lists of AllPropData: tyre size, suitable position and suitable
 * road condition. Each list is stored and returned by reference through plain accessors, with no
 * copying or null replacement.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.util.List;

public class PropsData implements Serializable {

    //轮胎大小
    private List<AllPropData> tyreSize;
    //适用位置
    private List<AllPropData> suitPosition;
    //适用路况
    private List<AllPropData> suitRoad;

    /**
     * Returns null if the list was never set; callers must check for null before iterating.
     */
    public List<AllPropData> getTyreSize() {
        return tyreSize;
    }

    public void setTyreSize(List<AllPropData> tyreSize) {
        this.tyreSize = tyreSize;
    }

    public List<AllPropData> getSuitPosition() {
        return suitPosition;
    }

    public void setSuitPosition(List<AllPropData> suitPosition) {
        this.suitPosition = suitPosition;
    }

    public List<AllPropData> getSuitRoad() {
        return suitRoad;
    }

    public void setSuitRoad(List<AllPropData> suitRoad) {
        this.suitRoad = suitRoad;
    }
}
