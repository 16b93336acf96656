/*
 * Holds three separately settable lists of LYB: full-reduce, group-buy and spike. Each getter
 * returns the stored reference, so a list that was never set comes back null.
 */
package com.qs.moduleshop.model.bean;

import java.util.List;

public class ActivityList {
    private List<LYB> fullReduce;
    private List<LYB> groupBuy;
    private List<LYB> spike;

    public List<LYB> getFullReduce() {
        return fullReduce;
    }

    public void setFullReduce(List<LYB> fullReduce) {
        this.fullReduce = fullReduce;
    }

    public List<LYB> getGroupBuy() {
        return groupBuy;
    }

    public void setGroupBuy(List<LYB> groupBuy) {
        this.groupBuy = groupBuy;
    }

    public List<LYB> getSpike() {
        return spike;
    }

    public void setSpike(List<LYB> spike) {
        this.spike = spike;
    }
}
