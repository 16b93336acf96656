/*
 * Holds two booleans, unifyPay and useDiscount, both false until set; their is-prefixed getters
 * expose them as JavaBean properties.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class CheckPlatformOrderCheckData implements Serializable {

    private boolean unifyPay;
    private boolean useDiscount;

    public boolean isUnifyPay() {
        return unifyPay;
    }

    public void setUnifyPay(boolean unifyPay) {
        this.unifyPay = unifyPay;
    }

    public boolean isUseDiscount() {
        return useDiscount;
    }

    public void setUseDiscount(boolean useDiscount) {
        this.useDiscount = useDiscount;
    }
}
