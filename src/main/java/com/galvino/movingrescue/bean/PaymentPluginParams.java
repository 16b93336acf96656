/*
 * A serializable set of parameters for a payment call: order number, amount, a boolean flag, and
 * version, adapter and channel strings. The members are plain getters and setters with no checks,
 * so unset strings are null, the amount is 0.0 and the flag is false.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class PaymentPluginParams implements Serializable {
    private String orderSn;
    /**
     * Because the field carries the "is" prefix, its accessors are isNewQuick() and
     * setNewQuick(boolean).
     */
    private boolean isNewQuick;
    /**
     * A double amount that this class neither rounds nor checks.
     */
    private double payAmount;
    private String version;
    private String adaptName;
    private String useChannel;

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public boolean isNewQuick() {
        return isNewQuick;
    }

    public void setNewQuick(boolean newQuick) {
        // No "this." is needed here because the parameter name differs from the field name.
        isNewQuick = newQuick;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public String getAdaptName() {
        return adaptName;
    }

    public void setAdaptName(String adaptName) {
        this.adaptName = adaptName;
    }

    public String getUseChannel() {
        return useChannel;
    }

    public void setUseChannel(String useChannel) {
        this.useChannel = useChannel;
    }
}
