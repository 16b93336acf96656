/*
 * Wraps a list of ItemEvaluatedVO entries; the getter returns the stored list, or null if none was
 * set.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.util.List;

public class EvaluatedList implements Serializable{
    private List<ItemEvaluatedVO> list;

    public List<ItemEvaluatedVO> getList() {
        return list;
    }

    public void setList(List<ItemEvaluatedVO> list) {
        this.list = list;
    }
}
