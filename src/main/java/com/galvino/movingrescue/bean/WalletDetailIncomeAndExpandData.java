/*
 * Two amounts, outgoing and incoming, with getters only. They are kept as Strings, so any
 * arithmetic needs parsing first.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class WalletDetailIncomeAndExpandData implements Serializable {

    private String decreaseAmount;
    private String increaseAmount;

    public String getDecreaseAmount() {
        return decreaseAmount;
    }

    public String getIncreaseAmount() {
        return increaseAmount;
    }
}
