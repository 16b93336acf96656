package com.galvino.movingrescue.bean;

import java.io.Serializable;

/**
 * Holds one trade number string, filled by reflection or deserialization.
 */
public class KuaiJiePayResultData implements Serializable {

    private String outTradeNo;

    public String getOutTradeNo() {
        return outTradeNo;
    }
}
