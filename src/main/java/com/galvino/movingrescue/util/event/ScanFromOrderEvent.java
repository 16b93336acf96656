package com.galvino.movingrescue.util.event;

/**
 * EventBus message sent when a stock-in scan started from an order ends; carries the result code.
 */
public class ScanFromOrderEvent {

    private final int resultCode;

    public ScanFromOrderEvent(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }
}
