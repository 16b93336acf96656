package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.util.Objects;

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

    /** The order's items and the region's list are matched by the service's name (the order details pre-fill counts so). */
    @Override
    public boolean equals(Object o) {
        return o instanceof ServiceItemVO && Objects.equals(name, ((ServiceItemVO) o).name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }
}
