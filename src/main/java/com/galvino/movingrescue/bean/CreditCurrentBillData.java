/*
 * Carries what the current credit bill view shows: a title, the repayment amount, the available
 * amount, the amount due and a banner string. All values arrive through the single constructor and
 * can be replaced afterwards through the setters.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class CreditCurrentBillData implements Serializable{
    private String title;
    private double repaymentAmount;
    private double available;
    private double should;
    private String banner;

    /**
     * The three doubles sit next to each other in the order repaymentAmount, available, should, so
     * swapped arguments still compile and only surface as wrong figures.
     */
    public CreditCurrentBillData(String title, double repaymentAmount, double available, double should, String banner) {
        this.title = title;
        this.repaymentAmount = repaymentAmount;
        this.available = available;
        this.should = should;
        this.banner = banner;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getRepaymentAmount() {
        return repaymentAmount;
    }

    public void setRepaymentAmount(double repaymentAmount) {
        this.repaymentAmount = repaymentAmount;
    }

    public double getAvailable() {
        return available;
    }

    public void setAvailable(double available) {
        this.available = available;
    }

    public double getShould() {
        return should;
    }

    public void setShould(double should) {
        this.should = should;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }
}
