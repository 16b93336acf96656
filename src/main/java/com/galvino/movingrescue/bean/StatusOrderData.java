/*
 * Holds three int order counts, each of which reads 0 when never assigned.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class StatusOrderData implements Serializable {

    private int cancelNum;
    private int finishNum;
    private int handleNum;

    public int getCancelNum() {
        return cancelNum;
    }

    public int getFinishNum() {
        return finishNum;
    }

    public int getHandleNum() {
        return handleNum;
    }
}
