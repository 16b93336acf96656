/*
 * One entry of a monthly credit bill list, built in one step through its five-argument
 * constructor; none of its getters returns null.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class CreditBillMonthListItemData implements Serializable {
    private String time;
    private Double money;
    private String description;
    private String type;
    private String tip;

    /**
     * The only constructor, so Java generates no no-arg one; every argument may be null and is
     * stored as given.
     */
    public CreditBillMonthListItemData(String time, Double money, String description, String type, String tip) {
        this.time = time;
        this.money = money;
        this.description = description;
        this.type = type;
        this.tip = tip;
    }

    public String getTip() {
        return (tip == null) ? "" : tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getTime() {
        return (time == null) ? "" : time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * A null money yields 0.00, so new CreditBillMonthListItemData(t, null, d, ty, tp).getMoney()
     * returns 0.0 rather than null.
     */
    public Double getMoney() {
        return (money == null) ? 0.00 : money;
    }

    public void setMoney(Double money) {
        this.money = money;
    }

    public String getDescription() {
        return (description == null) ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getType() {
        return (type == null) ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
