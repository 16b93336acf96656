package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class ServiceItemVO implements Serializable {

    private String name;
    private int number;
    private MoneyUnit price;
    private String unit;

    public String getName() {
        return name;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public MoneyUnit getPrice() {
        return price;
    }

    public String getUnit() {
        return unit;
    }
}
