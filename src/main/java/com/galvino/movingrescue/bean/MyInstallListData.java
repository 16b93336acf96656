/*
 * Wraps a list of ShangCityOrder entries in a Serializable object. The list stays null until
 * setList is called.
 */
package com.galvino.movingrescue.bean;

import gov.lanrario.lunzi.bean.ShangCityOrder;

import java.io.Serializable;
import java.util.List;

public class MyInstallListData implements Serializable {
    private List<ShangCityOrder> list;

    public List<ShangCityOrder> getList() {
        return list;
    }

    public void setList(List<ShangCityOrder> list) {
        this.list = list;
    }

}
