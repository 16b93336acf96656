/*
 * Holds a payment reply made of a message and an outTradeNo, both as text with no setters.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class OrderPayResultData implements Serializable {

    private String message;
    private String outTradeNo;

    public String getMessage() {
        return message;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }
}
