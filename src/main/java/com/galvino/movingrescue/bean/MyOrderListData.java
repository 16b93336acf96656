/*
 * Same shape as MyInstallListData: a Serializable wrapper whose only field is a list of
 * ShangCityOrder entries.
 */
package com.galvino.movingrescue.bean;

import gov.lanrario.lunzi.bean.ShangCityOrder;

import java.io.Serializable;
import java.util.List;

public class MyOrderListData implements Serializable {
    private List<ShangCityOrder> list;

    public List<ShangCityOrder> getList() {
        return list;
    }

    public void setList(List<ShangCityOrder> list) {
        this.list = list;
    }
}
