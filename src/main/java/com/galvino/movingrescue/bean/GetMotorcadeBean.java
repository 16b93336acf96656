/*
 * Holds one named record for serialization: a name, a day count with a separate on/off flag, and a
 * list of Items entries, each read and written only through its plain getter and setter pair.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.util.List;

public class GetMotorcadeBean implements Serializable {

    private String name;
    /**
     * Primitive, so an unset value reads 0, and the flag below reads false; the two are stored
     * independently and nothing here checks one against the other.
     */
    private int motorcadeSecurityDays;
    private boolean motorcadeSecurityEnable;
    private List<Items> sellItemForAppVO;

    public List<Items> getSellItemForAppVO() {
        return sellItemForAppVO;
    }

    public void setSellItemForAppVO(List<Items> sellItemForAppVO) {
        this.sellItemForAppVO = sellItemForAppVO;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getMotorcadeSecurityDays() {
        return motorcadeSecurityDays;
    }

    public void setMotorcadeSecurityDays(int motorcadeSecurityDays) {
        this.motorcadeSecurityDays = motorcadeSecurityDays;
    }

    public boolean isMotorcadeSecurityEnable() {
        return motorcadeSecurityEnable;
    }

    public void setMotorcadeSecurityEnable(boolean motorcadeSecurityEnable) {
        this.motorcadeSecurityEnable = motorcadeSecurityEnable;
    }
}
