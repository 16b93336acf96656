/*
 * Carries the single amount due for a repayment confirmation; it must be passed to the constructor
 * because there is no no-argument constructor, and the setter can change it later.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class CreditConfirmRepaymentData implements Serializable{
    private double shouldRepayment;

    public CreditConfirmRepaymentData(double shouldRepayment) {
        this.shouldRepayment = shouldRepayment;
    }

    public double getShouldRepayment() {
        return shouldRepayment;
    }

    public void setShouldRepayment(double shouldRepayment) {
        this.shouldRepayment = shouldRepayment;
    }
}
